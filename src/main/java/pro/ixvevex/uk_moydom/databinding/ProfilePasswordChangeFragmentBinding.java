/*
 * Binds the profile_password_change_fragment layout. inflate builds the view tree, then bind looks
 * up 18 child views by id in a fixed sequence. It either hands all of them, with the root, to the
 * private constructor or throws naming the first id it could not find. The fields give typed,
 * non-null access to the password inputs and their TextInputLayout wrappers, the send and result
 * controls, the preloader and the top containers. Nothing here reads or writes their contents.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Follows the same contract as ProfileFragmentBinding: it is constructed only by bind, exposes its
 * root through getRoot, and every field is final and non-null.
 */
public final class ProfilePasswordChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and lookups follow the ids in alphabetical order, which is why constraint_result comes
   * before constraint_top.
   */
  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialButton profilePasswordChangeButtonSend;

  /**
   * Each TextInputEditText has a matching TextInputLayout field further down. The two are separate
   * views under separate ids and are looked up independently.
   */
  @NonNull
  public final TextInputEditText profilePasswordChangeEtCurrentPassword;

  @NonNull
  public final TextInputEditText profilePasswordChangeEtNewPassword;

  @NonNull
  public final TextInputEditText profilePasswordChangeEtNewReplyPassword;

  @NonNull
  public final MaterialTextView profilePasswordChangeTextviewTitle;

  @NonNull
  public final TextInputLayout profilePasswordChangeTilCurrentPassword;

  @NonNull
  public final TextInputLayout profilePasswordChangeTilNewPassword;

  @NonNull
  public final TextInputLayout profilePasswordChangeTilNewReplyPassword;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  /**
   * topConstraint and constraintTop are distinct fields bound to different ids, top_constraint and
   * constraint_top. Both ids must exist in the layout.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Parameters follow the lookup order in bind. Several share a type, such as the three
   * TextInputEditText ones, so reordering arguments would compile while storing the wrong views.
   */
  private ProfilePasswordChangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton profilePasswordChangeButtonSend,
      @NonNull TextInputEditText profilePasswordChangeEtCurrentPassword,
      @NonNull TextInputEditText profilePasswordChangeEtNewPassword,
      @NonNull TextInputEditText profilePasswordChangeEtNewReplyPassword,
      @NonNull MaterialTextView profilePasswordChangeTextviewTitle,
      @NonNull TextInputLayout profilePasswordChangeTilCurrentPassword,
      @NonNull TextInputLayout profilePasswordChangeTilNewPassword,
      @NonNull TextInputLayout profilePasswordChangeTilNewReplyPassword,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profilePasswordChangeButtonSend = profilePasswordChangeButtonSend;
    this.profilePasswordChangeEtCurrentPassword = profilePasswordChangeEtCurrentPassword;
    this.profilePasswordChangeEtNewPassword = profilePasswordChangeEtNewPassword;
    this.profilePasswordChangeEtNewReplyPassword = profilePasswordChangeEtNewReplyPassword;
    this.profilePasswordChangeTextviewTitle = profilePasswordChangeTextviewTitle;
    this.profilePasswordChangeTilCurrentPassword = profilePasswordChangeTilCurrentPassword;
    this.profilePasswordChangeTilNewPassword = profilePasswordChangeTilNewPassword;
    this.profilePasswordChangeTilNewReplyPassword = profilePasswordChangeTilNewReplyPassword;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ProfilePasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent throws NullPointerException at addView before bind
   * runs.
   */
  @NonNull
  public static ProfilePasswordChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still given to the inflater so the root's layout attributes are resolved against
    // it, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.profile_password_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks an expected id, the exception from bind arrives after the root may
    // already sit in parent.
    return bind(root);
  }

  /**
   * Looks only among the descendants of rootView, so rootView itself is not matched even if it
   * carries one of these ids.
   */
  @NonNull
  public static ProfilePasswordChangeFragmentBinding bind(@NonNull View rootView) {
    // Rewritten before every lookup. After a break it names the missing view, and the exception
    // message is built from it.
    int id;
    // A break skips the return and lands on the throw. Example: if every id up to
    // result_button_close is found but R.id.result_image is absent, id holds result_image's value
    // and the message ends in id/result_image.
    missingId: {
      id = R.id.constraint_result;
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.profile_password_change_button_send;
      MaterialButton profilePasswordChangeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeButtonSend == null) {
        break missingId;
      }

      // A view under this id of another class throws ClassCastException on this assignment,
      // because the generic lookup's return is cast to the declared type.
      id = R.id.profile_password_change_et_current_password;
      TextInputEditText profilePasswordChangeEtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeEtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_change_et_new_password;
      TextInputEditText profilePasswordChangeEtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeEtNewPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_change_et_new_reply_password;
      TextInputEditText profilePasswordChangeEtNewReplyPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeEtNewReplyPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_change_textview_title;
      MaterialTextView profilePasswordChangeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_password_change_til_current_password;
      TextInputLayout profilePasswordChangeTilCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeTilCurrentPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_change_til_new_password;
      TextInputLayout profilePasswordChangeTilNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeTilNewPassword == null) {
        break missingId;
      }

      id = R.id.profile_password_change_til_new_reply_password;
      TextInputLayout profilePasswordChangeTilNewReplyPassword = ViewBindings.findChildViewById(rootView, id);
      if (profilePasswordChangeTilNewReplyPassword == null) {
        break missingId;
      }

      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // This is the last check; the binding is constructed only after it passes.
      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; otherwise
      // ClassCastException is raised here.
      return new ProfilePasswordChangeFragmentBinding((ConstraintLayout) rootView,
          constraintResult, constraintTop, ivBack, preloaderConstraint, preloaderProgressbar,
          profilePasswordChangeButtonSend, profilePasswordChangeEtCurrentPassword,
          profilePasswordChangeEtNewPassword, profilePasswordChangeEtNewReplyPassword,
          profilePasswordChangeTextviewTitle, profilePasswordChangeTilCurrentPassword,
          profilePasswordChangeTilNewPassword, profilePasswordChangeTilNewReplyPassword,
          resultButton, resultButtonClose, resultImage, resultText, topConstraint);
    }
    // Turns the numeric id into its full resource name for the message; reached only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
