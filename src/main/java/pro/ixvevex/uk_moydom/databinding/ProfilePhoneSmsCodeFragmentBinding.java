/*
 * Binds the fourteen child views of the profile_phone_sms_code_fragment layout, plus its
 * ConstraintLayout root, to final typed fields. inflate creates the view tree and delegates to
 * bind, and bind can also be used directly on an already inflated tree. bind looks up each child
 * by id in a fixed order and calls the private constructor only when every lookup succeeds. A
 * returned binding therefore never holds a null field, and a missing view instead raises a
 * NullPointerException that names its id.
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

/** A view binding for views in the profile_phone_sms_code_fragment layout file. */
public final class ProfilePhoneSmsCodeFragmentBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as MaterialTextView, not a button type, so the view bind finds under
   * profile_personal_change_button_send must be a MaterialTextView or a subclass of it.
   */
  @NonNull
  public final MaterialTextView profilePersonalChangeButtonSend;

  @NonNull
  public final TextInputEditText profilePhoneSmsCodeEtCode;

  @NonNull
  public final ProgressBar profilePhoneSmsCodeProgressbar;

  @NonNull
  public final MaterialTextView profilePhoneSmsCodeTextviewInfo;

  @NonNull
  public final MaterialTextView profilePhoneSmsCodeTextviewTitle;

  @NonNull
  public final TextInputLayout profilePhoneSmsCodeTilCode;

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
   * Private, so only bind creates instances, and only after every argument was found non-null; the
   * constructor stores references without further checks.
   */
  private ProfilePhoneSmsCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialTextView profilePersonalChangeButtonSend,
      @NonNull TextInputEditText profilePhoneSmsCodeEtCode,
      @NonNull ProgressBar profilePhoneSmsCodeProgressbar,
      @NonNull MaterialTextView profilePhoneSmsCodeTextviewInfo,
      @NonNull MaterialTextView profilePhoneSmsCodeTextviewTitle,
      @NonNull TextInputLayout profilePhoneSmsCodeTilCode, @NonNull MaterialButton resultButton,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull ImageView resultImage,
      @NonNull TextView resultText, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.profilePersonalChangeButtonSend = profilePersonalChangeButtonSend;
    this.profilePhoneSmsCodeEtCode = profilePhoneSmsCodeEtCode;
    this.profilePhoneSmsCodeProgressbar = profilePhoneSmsCodeProgressbar;
    this.profilePhoneSmsCodeTextviewInfo = profilePhoneSmsCodeTextviewInfo;
    this.profilePhoneSmsCodeTextviewTitle = profilePhoneSmsCodeTextviewTitle;
    this.profilePhoneSmsCodeTilCode = profilePhoneSmsCodeTilCode;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.profile_phone_sms_code_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws even though root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneSmsCodeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so when the block is left by a break it holds the id
    // of the lookup that failed, and the code after the block runs only in that case.
    missingId: {
      id = R.id.constraint_result;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking.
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

      // Example: if a plain TextView carries this id, the cast into MaterialTextView at this
      // assignment throws ClassCastException; if no view carries it, id stays set to this value
      // and the message names it.
      id = R.id.profile_personal_change_button_send;
      MaterialTextView profilePersonalChangeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeButtonSend == null) {
        break missingId;
      }

      id = R.id.profile_phone_sms_code_et_code;
      TextInputEditText profilePhoneSmsCodeEtCode = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSmsCodeEtCode == null) {
        break missingId;
      }

      id = R.id.profile_phone_sms_code_progressbar;
      ProgressBar profilePhoneSmsCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSmsCodeProgressbar == null) {
        break missingId;
      }

      id = R.id.profile_phone_sms_code_textview_info;
      MaterialTextView profilePhoneSmsCodeTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSmsCodeTextviewInfo == null) {
        break missingId;
      }

      id = R.id.profile_phone_sms_code_textview_title;
      MaterialTextView profilePhoneSmsCodeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSmsCodeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_phone_sms_code_til_code;
      TextInputLayout profilePhoneSmsCodeTilCode = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneSmsCodeTilCode == null) {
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

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires rootView
      // itself to be a ConstraintLayout, otherwise ClassCastException is thrown after all lookups
      // succeeded.
      return new ProfilePhoneSmsCodeFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, profilePersonalChangeButtonSend, profilePhoneSmsCodeEtCode,
          profilePhoneSmsCodeProgressbar, profilePhoneSmsCodeTextviewInfo,
          profilePhoneSmsCodeTextviewTitle, profilePhoneSmsCodeTilCode, resultButton, resultButtonClose,
          resultImage, resultText, topConstraint);
    }
    // getResourceName converts the failed numeric id into a package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The fields are declared non-null, so a missing view ends in this exception and no partially
    // filled binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
