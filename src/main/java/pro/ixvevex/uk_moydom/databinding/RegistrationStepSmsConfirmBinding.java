/*
 * Binds the registration_step_sms_confirm layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind, which resolves ten required children and hands them to the
 * private constructor. bind is also the entry point for a root inflated elsewhere. It refuses to
 * build a partial binding and throws on the first child it cannot find. The result holds only
 * final references, so it never changes after creation.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class RegistrationStepSmsConfirmBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Unlike the child fields, it is the view passed to bind itself,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ten public view fields from here on are assigned once by the constructor. They are
   * non-null because bind calls the constructor only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final TextInputEditText registrPhoneSmsCodeEtCode;

  @NonNull
  public final ProgressBar registrPhoneSmsCodeProgressbar;

  @NonNull
  public final MaterialTextView registrPhoneSmsCodeTextviewInfo;

  @NonNull
  public final MaterialTextView registrPhoneSmsCodeTextviewTitle;

  @NonNull
  public final TextInputLayout registrPhoneSmsCodeTilCode;

  @NonNull
  public final MaterialTextView registrResendSmsButton;

  /**
   * The argument order must match the call at the end of bind. Several parameters share a type
   * (three MaterialTextView, two ProgressBar, two ConstraintLayout besides the root), so swapping
   * two of them would still compile but wire fields to the wrong views.
   */
  private RegistrationStepSmsConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull TextInputEditText registrPhoneSmsCodeEtCode,
      @NonNull ProgressBar registrPhoneSmsCodeProgressbar,
      @NonNull MaterialTextView registrPhoneSmsCodeTextviewInfo,
      @NonNull MaterialTextView registrPhoneSmsCodeTextviewTitle,
      @NonNull TextInputLayout registrPhoneSmsCodeTilCode,
      @NonNull MaterialTextView registrResendSmsButton) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.registrPhoneSmsCodeEtCode = registrPhoneSmsCodeEtCode;
    this.registrPhoneSmsCodeProgressbar = registrPhoneSmsCodeProgressbar;
    this.registrPhoneSmsCodeTextviewInfo = registrPhoneSmsCodeTextviewInfo;
    this.registrPhoneSmsCodeTextviewTitle = registrPhoneSmsCodeTextviewTitle;
    this.registrPhoneSmsCodeTilCode = registrPhoneSmsCodeTilCode;
    this.registrResendSmsButton = registrResendSmsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepSmsConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached layout: without a parent, the inflater creates no layout params for
    // the root and does not attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepSmsConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself; with true it would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.registration_step_sms_confirm, parent, false);
    // parent is dereferenced here, so a null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepSmsConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup leaves this block by break, which skips the return and drops to the
    // error code below with id set to the missing view. Lookups run in a fixed order, so only the
    // first absent view is reported.
    missingId: {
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

      id = R.id.registr_phone_sms_code_et_code;
      TextInputEditText registrPhoneSmsCodeEtCode = ViewBindings.findChildViewById(rootView, id);
      if (registrPhoneSmsCodeEtCode == null) {
        break missingId;
      }

      id = R.id.registr_phone_sms_code_progressbar;
      ProgressBar registrPhoneSmsCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (registrPhoneSmsCodeProgressbar == null) {
        break missingId;
      }

      id = R.id.registr_phone_sms_code_textview_info;
      MaterialTextView registrPhoneSmsCodeTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (registrPhoneSmsCodeTextviewInfo == null) {
        break missingId;
      }

      id = R.id.registr_phone_sms_code_textview_title;
      MaterialTextView registrPhoneSmsCodeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrPhoneSmsCodeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.registr_phone_sms_code_til_code;
      TextInputLayout registrPhoneSmsCodeTilCode = ViewBindings.findChildViewById(rootView, id);
      if (registrPhoneSmsCodeTilCode == null) {
        break missingId;
      }

      id = R.id.registr_resend_sms_button;
      MaterialTextView registrResendSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (registrResendSmsButton == null) {
        break missingId;
      }

      // The root is not searched for but cast, so this binding works only when the layout's top
      // element is a ConstraintLayout.
      return new RegistrationStepSmsConfirmBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, registrPhoneSmsCodeEtCode,
          registrPhoneSmsCodeProgressbar, registrPhoneSmsCodeTextviewInfo,
          registrPhoneSmsCodeTextviewTitle, registrPhoneSmsCodeTilCode, registrResendSmsButton);
    }
    // Example: if the first four lookups succeed and registr_phone_sms_code_et_code is absent, id
    // holds that id. The NullPointerException message then ends with its full resource name, of
    // the form package:id/registr_phone_sms_code_et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
