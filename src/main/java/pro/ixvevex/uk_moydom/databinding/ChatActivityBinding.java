/*
 * Binds the chat_activity layout: a root ConstraintLayout with twelve required descendants
 * covering the message list, input field, send and attach buttons, an embedded fragment container,
 * two progress bars and four ConstraintLayout sections. The inflate overloads produce the root and
 * pass it to bind, and bind resolves all twelve ids before the private constructor stores them in
 * final fields. A single missing id aborts binding with a NullPointerException naming it. No
 * listeners, visibility or state are set here, so the preloader and progress views start as the
 * layout defines them.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import pro.ixvevex.uk_moydom.R;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBottomConstraint;

  @NonNull
  public final AppCompatImageButton chatButtonAddFile;

  @NonNull
  public final AppCompatImageButton chatButtonSend;

  @NonNull
  public final ConstraintLayout chatConstraintAddFiles;

  @NonNull
  public final TextInputEditText chatEtMess;

  /**
   * Only the container view is bound. No fragment transaction happens in this class, and whatever
   * fragment it holds is managed elsewhere.
   */
  @NonNull
  public final FragmentContainerView chatFragmentAddFiles;

  /**
   * chat_progressbar_send and preloader_progressbar are two distinct ProgressBar fields, each
   * resolved by its own id.
   */
  @NonNull
  public final ProgressBar chatProgressbarSend;

  @NonNull
  public final RecyclerView chatRecyclerMess;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ConstraintLayout topConstraint;

  private ChatActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBottomConstraint,
      @NonNull AppCompatImageButton chatButtonAddFile,
      @NonNull AppCompatImageButton chatButtonSend,
      @NonNull ConstraintLayout chatConstraintAddFiles,
      @NonNull TextInputEditText chatEtMess,
      @NonNull FragmentContainerView chatFragmentAddFiles,
      @NonNull ProgressBar chatProgressbarSend,
      @NonNull RecyclerView chatRecyclerMess,
      @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar,
      @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.chatBottomConstraint = chatBottomConstraint;
    this.chatButtonAddFile = chatButtonAddFile;
    this.chatButtonSend = chatButtonSend;
    this.chatConstraintAddFiles = chatConstraintAddFiles;
    this.chatEtMess = chatEtMess;
    this.chatFragmentAddFiles = chatFragmentAddFiles;
    this.chatProgressbarSend = chatProgressbarSend;
    this.chatRecyclerMess = chatRecyclerMess;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButtonClose = resultButtonClose;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. To be visible it must be placed into a window or parent by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is always the chat root. When attachToParent
    // is true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Twelve lookups run in a fixed order and stop at the first miss. For example, if chat_et_mess
    // is absent, the four ids before it were found, id holds chat_et_mess, and the seven after it,
    // through top_constraint, are never checked.
    missingId: {
      id = R.id.chat_bottom_constraint;
      ConstraintLayout chatBottomConstraint = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomConstraint == null) {
        break missingId;
      }

      id = R.id.chat_button_add_file;
      AppCompatImageButton chatButtonAddFile = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonAddFile == null) {
        break missingId;
      }

      id = R.id.chat_button_send;
      AppCompatImageButton chatButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonSend == null) {
        break missingId;
      }

      id = R.id.chat_constraint_add_files;
      ConstraintLayout chatConstraintAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (chatConstraintAddFiles == null) {
        break missingId;
      }

      id = R.id.chat_et_mess;
      TextInputEditText chatEtMess = ViewBindings.findChildViewById(rootView, id);
      if (chatEtMess == null) {
        break missingId;
      }

      id = R.id.chat_fragment_add_files;
      // The FragmentContainerView is found by id like any other view. Its absence fails binding
      // even though no fragment is touched here.
      FragmentContainerView chatFragmentAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentAddFiles == null) {
        break missingId;
      }

      id = R.id.chat_progressbar_send;
      ProgressBar chatProgressbarSend = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressbarSend == null) {
        break missingId;
      }

      id = R.id.chat_recycler_mess;
      RecyclerView chatRecyclerMess = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerMess == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      id = R.id.preloader_progressbar;
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      // resultButtonClose is required on the same terms as the chat controls. A layout without
      // result_button_close cannot be bound.
      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only with all twelve views non-null. The root cast is the one remaining failure
      // point, and it throws ClassCastException for a root that is not a ConstraintLayout.
      return new ChatActivityBinding((ConstraintLayout) rootView, chatBottomConstraint,
          chatButtonAddFile, chatButtonSend, chatConstraintAddFiles, chatEtMess,
          chatFragmentAddFiles, chatProgressbarSend, chatRecyclerMess, preloaderConstraint,
          preloaderProgressbar, resultButtonClose, topConstraint);
    }
    // Only the first missing id appears in the message. Others further down the order stay
    // unreported until that one is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
