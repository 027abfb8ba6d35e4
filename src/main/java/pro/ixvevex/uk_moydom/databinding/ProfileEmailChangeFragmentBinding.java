/*
 * Connects the email-change screen's inflated layout to typed references, one per view the layout
 * defines. Control runs from either inflate overload into bind. bind looks up every required child
 * by id in a fixed order and hands the results to the private constructor. That constructor only
 * stores them, so every instance that exists has all of its view references set. If any lookup
 * fails, bind throws before an object is created, and the message names the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * The only way to get an instance is through bind, directly or via inflate, because the
 * constructor is private. The binding holds references to views and does not own them; the view
 * tree keeps its own parent links.
 */
public final class ProfileEmailChangeFragmentBinding implements ViewBinding {
  /**
   * This is the view bind was given, after a cast to ConstraintLayout. A root of any other class
   * fails that cast in bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and is set once in the constructor. None can be null, because bind
   * returns only after each of its 23 lookups has found a view.
   */
  @NonNull
  public final ProgressBar chatProgressbarSend;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * The preloader container and its progress bar are separate lookups. Either one missing makes
   * bind fail, even if the other is present.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialButton profileEmailChangeButtonSend;

  @NonNull
  public final ConstraintLayout profileEmailChangeConstraintCurrentEmail;

  /**
   * The edit texts are stored apart from their TextInputLayout wrappers, which are found further
   * down.
   */
  @NonNull
  public final TextInputEditText profileEmailChangeEtEmail;

  @NonNull
  public final TextInputEditText profileEmailChangeEtPassword;

  @NonNull
  public final AppCompatImageView profileEmailChangeImageviewVerify;

  @NonNull
  public final MaterialTextView profileEmailChangeTextviewCurrentEmail;

  @NonNull
  public final MaterialTextView profileEmailChangeTextviewCurrentEmailTitle;

  @NonNull
  public final MaterialTextView profileEmailChangeTextviewTitle;

  @NonNull
  public final MaterialTextView profileEmailChangeTextviewVerify;

  @NonNull
  public final MaterialTextView profileEmailChangeTextviewVerifyStatus;

  @NonNull
  public final TextInputLayout profileEmailChangeTilEmail;

  @NonNull
  public final TextInputLayout profileEmailChangeTilPassword;

  /**
   * The result button, close button, image and text are found by their own ids, not reached
   * through constraintResult. That only requires them to be somewhere under the root.
   */
  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * This constructor does no lookups or checks of its own. It relies on bind having already
   * resolved each argument, and it keeps the arguments in the order bind passes them.
   */
  private ProfileEmailChangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar chatProgressbarSend, @NonNull ConstraintLayout constraintResult,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton profileEmailChangeButtonSend,
      @NonNull ConstraintLayout profileEmailChangeConstraintCurrentEmail,
      @NonNull TextInputEditText profileEmailChangeEtEmail,
      @NonNull TextInputEditText profileEmailChangeEtPassword,
      @NonNull AppCompatImageView profileEmailChangeImageviewVerify,
      @NonNull MaterialTextView profileEmailChangeTextviewCurrentEmail,
      @NonNull MaterialTextView profileEmailChangeTextviewCurrentEmailTitle,
      @NonNull MaterialTextView profileEmailChangeTextviewTitle,
      @NonNull MaterialTextView profileEmailChangeTextviewVerify,
      @NonNull MaterialTextView profileEmailChangeTextviewVerifyStatus,
      @NonNull TextInputLayout profileEmailChangeTilEmail,
      @NonNull TextInputLayout profileEmailChangeTilPassword, @NonNull MaterialButton resultButton,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull ImageView resultImage,
      @NonNull TextView resultText, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.chatProgressbarSend = chatProgressbarSend;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profileEmailChangeButtonSend = profileEmailChangeButtonSend;
    this.profileEmailChangeConstraintCurrentEmail = profileEmailChangeConstraintCurrentEmail;
    this.profileEmailChangeEtEmail = profileEmailChangeEtEmail;
    this.profileEmailChangeEtPassword = profileEmailChangeEtPassword;
    this.profileEmailChangeImageviewVerify = profileEmailChangeImageviewVerify;
    this.profileEmailChangeTextviewCurrentEmail = profileEmailChangeTextviewCurrentEmail;
    this.profileEmailChangeTextviewCurrentEmailTitle = profileEmailChangeTextviewCurrentEmailTitle;
    this.profileEmailChangeTextviewTitle = profileEmailChangeTextviewTitle;
    this.profileEmailChangeTextviewVerify = profileEmailChangeTextviewVerify;
    this.profileEmailChangeTextviewVerifyStatus = profileEmailChangeTextviewVerifyStatus;
    this.profileEmailChangeTilEmail = profileEmailChangeTilEmail;
    this.profileEmailChangeTilPassword = profileEmailChangeTilPassword;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  /**
   * This returns the same root instance on every call. It is the object bind received, not a fresh
   * lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false. The root is therefore inflated without a parent, and
   * LayoutInflater does not apply its layout_ params relative to any container.
   */
  @NonNull
  public static ProfileEmailChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true. That way inflate
    // returns the layout's own root rather than the parent, and attaching is done separately just
    // below. The parent still supplies layout params during inflation.
    View root = inflater.inflate(R.layout.profile_email_change_fragment, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, so only views inside this layout can satisfy the
    // lookups, even after the root is attached to a parent.
    return bind(root);
  }

  /**
   * This is usable on a root that was inflated elsewhere, for example by a fragment. Each required
   * id is resolved in turn. The first one with no matching descendant ends the search and leads to
   * the exception at the end of the method.
   */
  @NonNull
  public static ProfileEmailChangeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block acts as a single failure exit. Any break jumps past the return to the
    // error code, and id still holds the lookup that failed.
    missingId: {
      id = R.id.chat_progressbar_send;
      // findChildViewById returns null when no descendant of rootView has the id, and the null
      // check relies on that. The generic return type is inferred from the declared local, so the
      // wrong view class under an id would fail with a ClassCastException instead of taking this
      // path.
      ProgressBar chatProgressbarSend = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressbarSend == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the earliest missing view is reported. For example,
      // if both iv_back and result_text are absent, the search stops at iv_back, the fourth
      // lookup, and the message names iv_back.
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

      // Every check follows the same three steps: set id, look the view up, break on null. A new
      // view added here must follow them too, or a failure would report the id of the previous
      // lookup.
      id = R.id.profile_email_change_button_send;
      MaterialButton profileEmailChangeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeButtonSend == null) {
        break missingId;
      }

      id = R.id.profile_email_change_constraint_current_email;
      ConstraintLayout profileEmailChangeConstraintCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeConstraintCurrentEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_change_et_email;
      TextInputEditText profileEmailChangeEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeEtEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_change_et_password;
      TextInputEditText profileEmailChangeEtPassword = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeEtPassword == null) {
        break missingId;
      }

      id = R.id.profile_email_change_imageview_verify;
      AppCompatImageView profileEmailChangeImageviewVerify = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeImageviewVerify == null) {
        break missingId;
      }

      id = R.id.profile_email_change_textview_current_email;
      MaterialTextView profileEmailChangeTextviewCurrentEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTextviewCurrentEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_change_textview_current_email_title;
      MaterialTextView profileEmailChangeTextviewCurrentEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTextviewCurrentEmailTitle == null) {
        break missingId;
      }

      id = R.id.profile_email_change_textview_title;
      MaterialTextView profileEmailChangeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_email_change_textview_verify;
      MaterialTextView profileEmailChangeTextviewVerify = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTextviewVerify == null) {
        break missingId;
      }

      id = R.id.profile_email_change_textview_verify_status;
      MaterialTextView profileEmailChangeTextviewVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTextviewVerifyStatus == null) {
        break missingId;
      }

      id = R.id.profile_email_change_til_email;
      TextInputLayout profileEmailChangeTilEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTilEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_change_til_password;
      TextInputLayout profileEmailChangeTilPassword = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailChangeTilPassword == null) {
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

      // This is the last lookup. Once it passes, all 23 views have been found and the constructor
      // can run.
      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // The root is cast here, after all the child lookups. A non-ConstraintLayout root is
      // therefore only detected once every child has been found.
      return new ProfileEmailChangeFragmentBinding((ConstraintLayout) rootView,
          chatProgressbarSend, constraintResult, constraintTop, ivBack, preloaderConstraint,
          preloaderProgressbar, profileEmailChangeButtonSend,
          profileEmailChangeConstraintCurrentEmail, profileEmailChangeEtEmail,
          profileEmailChangeEtPassword, profileEmailChangeImageviewVerify,
          profileEmailChangeTextviewCurrentEmail, profileEmailChangeTextviewCurrentEmailTitle,
          profileEmailChangeTextviewTitle, profileEmailChangeTextviewVerify,
          profileEmailChangeTextviewVerifyStatus, profileEmailChangeTilEmail,
          profileEmailChangeTilPassword, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint);
    }
    // This line is reached only through a break, so id is the failed lookup. getResourceName turns
    // it into a readable name of the form package:id/entry, which is easier to read than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException, not a null return. Callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
