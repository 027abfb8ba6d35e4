/*
 * Binds the registration_step_two layout to typed view references, so callers need no findViewById
 * calls of their own. Either inflate overload builds the view tree from that layout and hands its
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up sixteen required
 * children by id, in alphabetical order of their id names. It builds the binding only when all of
 * them are found, and otherwise throws NullPointerException naming the first missing id. The
 * resulting object just holds the references in final fields, and getRoot returns the root the
 * lookups ran against.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Instances are created only through bind, so every binding object has each field set to a view
 * found under its own root.
 */
public final class RegistrationStepTwoBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is typed ConstraintLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final TextInputEditText registrEtLastname;

  @NonNull
  public final TextInputEditText registrEtName;

  @NonNull
  public final TextInputEditText registrEtPhone;

  @NonNull
  public final TextInputEditText registrEtThirdname;

  @NonNull
  public final MaterialTextView registrTextviewPublicOffer;

  @NonNull
  public final TextInputLayout registrTilLastname;

  @NonNull
  public final TextInputLayout registrTilName;

  @NonNull
  public final TextInputLayout registrTilPhone;

  @NonNull
  public final TextInputLayout registrTilThirdname;

  @NonNull
  public final MaterialButton registrTvBtnNext;

  @NonNull
  public final TextView registrTvStepTitle;

  @NonNull
  public final TextView registrTvTitle;

  /**
   * Stores the references as given, with no checks, because bind has already rejected every null
   * before calling it.
   */
  private RegistrationStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull TextInputEditText registrEtLastname, @NonNull TextInputEditText registrEtName,
      @NonNull TextInputEditText registrEtPhone, @NonNull TextInputEditText registrEtThirdname,
      @NonNull MaterialTextView registrTextviewPublicOffer, @NonNull TextInputLayout registrTilLastname,
      @NonNull TextInputLayout registrTilName, @NonNull TextInputLayout registrTilPhone,
      @NonNull TextInputLayout registrTilThirdname, @NonNull MaterialButton registrTvBtnNext,
      @NonNull TextView registrTvStepTitle, @NonNull TextView registrTvTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.registrEtLastname = registrEtLastname;
    this.registrEtName = registrEtName;
    this.registrEtPhone = registrEtPhone;
    this.registrEtThirdname = registrEtThirdname;
    this.registrTextviewPublicOffer = registrTextviewPublicOffer;
    this.registrTilLastname = registrTilLastname;
    this.registrTilName = registrTilName;
    this.registrTilPhone = registrTilPhone;
    this.registrTilThirdname = registrTilThirdname;
    this.registrTvBtnNext = registrTvBtnNext;
    this.registrTvStepTitle = registrTvStepTitle;
    this.registrTvTitle = registrTvTitle;
  }

  /**
   * Returns the exact view bind received, which is the view a host must display for any of the
   * bound children to appear.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_* attributes on the layout's root element,
   * so the root has no parent-specific layout params until some container adds it.
   */
  @NonNull
  public static RegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException.
   */
  @NonNull
  public static RegistrationStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the layout's own root, which bind needs; with true,
    // inflate would return parent instead. Passing parent still lets the root's layout_*
    // attributes become params suited to that parent type.
    View root = inflater.inflate(R.layout.registration_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose children carry these ids: ViewBindings.findChildViewById searches the
   * root's children and their descendants but not the root itself, and returns null for a root
   * that is not a ViewGroup. For example, if iv_back and registr_tv_title are both missing,
   * constraint_top is found, the iv_back lookup fails, and the message names iv_back because it is
   * looked up first.
   */
  @NonNull
  public static RegistrationStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The block ends in a return, so the code after it is reached only by a break from a failed
    // lookup, with id still holding that lookup's id.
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

      id = R.id.registr_et_lastname;
      TextInputEditText registrEtLastname = ViewBindings.findChildViewById(rootView, id);
      if (registrEtLastname == null) {
        break missingId;
      }

      id = R.id.registr_et_name;
      TextInputEditText registrEtName = ViewBindings.findChildViewById(rootView, id);
      if (registrEtName == null) {
        break missingId;
      }

      id = R.id.registr_et_phone;
      TextInputEditText registrEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (registrEtPhone == null) {
        break missingId;
      }

      id = R.id.registr_et_thirdname;
      TextInputEditText registrEtThirdname = ViewBindings.findChildViewById(rootView, id);
      if (registrEtThirdname == null) {
        break missingId;
      }

      id = R.id.registr_textview_public_offer;
      MaterialTextView registrTextviewPublicOffer = ViewBindings.findChildViewById(rootView, id);
      if (registrTextviewPublicOffer == null) {
        break missingId;
      }

      id = R.id.registr_til_lastname;
      TextInputLayout registrTilLastname = ViewBindings.findChildViewById(rootView, id);
      if (registrTilLastname == null) {
        break missingId;
      }

      id = R.id.registr_til_name;
      TextInputLayout registrTilName = ViewBindings.findChildViewById(rootView, id);
      if (registrTilName == null) {
        break missingId;
      }

      id = R.id.registr_til_phone;
      TextInputLayout registrTilPhone = ViewBindings.findChildViewById(rootView, id);
      if (registrTilPhone == null) {
        break missingId;
      }

      id = R.id.registr_til_thirdname;
      TextInputLayout registrTilThirdname = ViewBindings.findChildViewById(rootView, id);
      if (registrTilThirdname == null) {
        break missingId;
      }

      id = R.id.registr_tv_btn_next;
      MaterialButton registrTvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (registrTvBtnNext == null) {
        break missingId;
      }

      id = R.id.registr_tv_step_title;
      TextView registrTvStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrTvStepTitle == null) {
        break missingId;
      }

      id = R.id.registr_tv_title;
      TextView registrTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (registrTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a tree whose root is not a
      // ConstraintLayout, even when every child was found.
      return new RegistrationStepTwoBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, registrEtLastname, registrEtName,
          registrEtPhone, registrEtThirdname, registrTextviewPublicOffer, registrTilLastname,
          registrTilName, registrTilPhone, registrTilThirdname, registrTvBtnNext,
          registrTvStepTitle, registrTvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
