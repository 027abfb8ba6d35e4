/*
 * Connects the chat_house_fragment layout to typed references for fifteen of its child views plus
 * the root. Both inflate methods end in bind, and callers can also pass an already inflated root
 * straight to bind. Bind looks up each child by id in a fixed order. Only when every lookup
 * succeeds does it call the private constructor, so a built instance never holds a null view. A
 * missing view ends the build with an exception that names its id, so no partial binding is ever
 * returned.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Holds no logic beyond storing the views. Every field is final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ChatHouseFragmentBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed only through getRoot.
   */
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
  public final ConstraintLayout chatConstraintReply;

  @NonNull
  public final TextInputEditText chatEtMess;

  @NonNull
  public final FragmentContainerView chatFragmentAddFiles;

  @NonNull
  public final AppCompatImageView chatImageviewReplyClose;

  @NonNull
  public final ProgressBar chatProgressbarSend;

  @NonNull
  public final RecyclerView chatRecyclerMess;

  @NonNull
  public final MaterialTextView chatTextviewReply;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialTextView textviewInfo;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private so the only way in is through bind, which checks every argument before calling here;
   * the constructor itself stores the views without further checks.
   */
  private ChatHouseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBottomConstraint,
      @NonNull AppCompatImageButton chatButtonAddFile, @NonNull AppCompatImageButton chatButtonSend,
      @NonNull ConstraintLayout chatConstraintAddFiles,
      @NonNull ConstraintLayout chatConstraintReply, @NonNull TextInputEditText chatEtMess,
      @NonNull FragmentContainerView chatFragmentAddFiles,
      @NonNull AppCompatImageView chatImageviewReplyClose,
      @NonNull ProgressBar chatProgressbarSend, @NonNull RecyclerView chatRecyclerMess,
      @NonNull MaterialTextView chatTextviewReply, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull MaterialTextView textviewInfo,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.chatBottomConstraint = chatBottomConstraint;
    this.chatButtonAddFile = chatButtonAddFile;
    this.chatButtonSend = chatButtonSend;
    this.chatConstraintAddFiles = chatConstraintAddFiles;
    this.chatConstraintReply = chatConstraintReply;
    this.chatEtMess = chatEtMess;
    this.chatFragmentAddFiles = chatFragmentAddFiles;
    this.chatImageviewReplyClose = chatImageviewReplyClose;
    this.chatProgressbarSend = chatProgressbarSend;
    this.chatRecyclerMess = chatRecyclerMess;
    this.chatTextviewReply = chatTextviewReply;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.textviewInfo = textviewInfo;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHouseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatHouseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // rather than the parent, and that root is what bind needs. A parent, if given, is still used
    // to build the root's layout params. When attachToParent is true the parent must not be null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.chat_house_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatHouseFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is assigned before its lookup, so after a break the variable still holds the failing
    // id. The lookup order decides which id gets reported: if both chat_et_mess and top_constraint
    // are absent, the message names chat_et_mess.
    missingId: {
      id = R.id.chat_bottom_constraint;
      // The search covers the descendants of rootView and yields null when no view carries the id,
      // which is the case the check below catches.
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

      id = R.id.chat_constraint_reply;
      ConstraintLayout chatConstraintReply = ViewBindings.findChildViewById(rootView, id);
      if (chatConstraintReply == null) {
        break missingId;
      }

      id = R.id.chat_et_mess;
      TextInputEditText chatEtMess = ViewBindings.findChildViewById(rootView, id);
      if (chatEtMess == null) {
        break missingId;
      }

      id = R.id.chat_fragment_add_files;
      FragmentContainerView chatFragmentAddFiles = ViewBindings.findChildViewById(rootView, id);
      if (chatFragmentAddFiles == null) {
        break missingId;
      }

      id = R.id.chat_imageview_reply_close;
      AppCompatImageView chatImageviewReplyClose = ViewBindings.findChildViewById(rootView, id);
      if (chatImageviewReplyClose == null) {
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

      id = R.id.chat_textview_reply;
      MaterialTextView chatTextviewReply = ViewBindings.findChildViewById(rootView, id);
      if (chatTextviewReply == null) {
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

      id = R.id.textview_info;
      MaterialTextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast throws ClassCastException if the
      // root given to bind is not a ConstraintLayout.
      return new ChatHouseFragmentBinding((ConstraintLayout) rootView, chatBottomConstraint,
          chatButtonAddFile, chatButtonSend, chatConstraintAddFiles, chatConstraintReply,
          chatEtMess, chatFragmentAddFiles, chatImageviewReplyClose, chatProgressbarSend,
          chatRecyclerMess, chatTextviewReply, preloaderConstraint, preloaderProgressbar,
          textviewInfo, topConstraint);
    }
    // Reached only through a break. Turns the numeric id back into its full resource name, of the
    // form package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
