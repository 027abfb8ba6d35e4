/*
 * Gives typed access to the views of the registration_step_one layout: inflate builds the layout
 * and passes its root to bind, bind finds twelve required children under that root, and the
 * private constructor stores them in final fields. A caller can inflate a fresh layout or call
 * bind on a root it already holds. Both paths end in bind, so both fail the same way when a child
 * is absent. Nothing is reassigned after construction, so one instance mirrors one view tree.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class RegistrationStepOneBinding implements ViewBinding {
  /**
   * Root of the layout, held privately and handed out by getRoot. It is not found by id; bind
   * casts the view it was given to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a child that bind found under the matching id. bind throws before
   * construction when any lookup fails, so none of these is null on a built instance.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputEditText registrEtLogin;

  @NonNull
  public final TextInputEditText registrEtPass;

  @NonNull
  public final TextInputEditText registrEtPassRetry;

  @NonNull
  public final MaterialTextView registrTextviewPublicOffer;

  @NonNull
  public final TextInputLayout registrTilLogin;

  @NonNull
  public final TextInputLayout registrTilPass;

  @NonNull
  public final TextInputLayout registrTilPassRetry;

  @NonNull
  public final MaterialButton registrTvBtnNext;

  @NonNull
  public final TextView registrTvStepTitle;

  @NonNull
  public final TextView registrTvTitle;

  /**
   * Private, so instances come only from bind. It stores references without checks because bind
   * has already rejected every missing view.
   */
  private RegistrationStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull TextInputEditText registrEtLogin, @NonNull TextInputEditText registrEtPass,
      @NonNull TextInputEditText registrEtPassRetry,
      @NonNull MaterialTextView registrTextviewPublicOffer,
      @NonNull TextInputLayout registrTilLogin, @NonNull TextInputLayout registrTilPass,
      @NonNull TextInputLayout registrTilPassRetry, @NonNull MaterialButton registrTvBtnNext,
      @NonNull TextView registrTvStepTitle, @NonNull TextView registrTvTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.registrEtLogin = registrEtLogin;
    this.registrEtPass = registrEtPass;
    this.registrEtPassRetry = registrEtPassRetry;
    this.registrTextviewPublicOffer = registrTextviewPublicOffer;
    this.registrTilLogin = registrTilLogin;
    this.registrTilPass = registrTilPass;
    this.registrTilPassRetry = registrTilPassRetry;
    this.registrTvBtnNext = registrTvBtnNext;
    this.registrTvStepTitle = registrTvStepTitle;
    this.registrTvTitle = registrTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root and leaves it detached;
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is done by
    // hand because inflating with attach set to true returns the parent instead of the layout
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.registration_step_one, parent, false);
    // parent is used directly here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return. Reaching the code after the
    // block therefore means id still holds the first id that was not found; later ids are never
    // checked.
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

      id = R.id.registr_et_login;
      TextInputEditText registrEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (registrEtLogin == null) {
        break missingId;
      }

      id = R.id.registr_et_pass;
      TextInputEditText registrEtPass = ViewBindings.findChildViewById(rootView, id);
      if (registrEtPass == null) {
        break missingId;
      }

      id = R.id.registr_et_pass_retry;
      TextInputEditText registrEtPassRetry = ViewBindings.findChildViewById(rootView, id);
      if (registrEtPassRetry == null) {
        break missingId;
      }

      id = R.id.registr_textview_public_offer;
      MaterialTextView registrTextviewPublicOffer = ViewBindings.findChildViewById(rootView, id);
      if (registrTextviewPublicOffer == null) {
        break missingId;
      }

      id = R.id.registr_til_login;
      TextInputLayout registrTilLogin = ViewBindings.findChildViewById(rootView, id);
      if (registrTilLogin == null) {
        break missingId;
      }

      id = R.id.registr_til_pass;
      TextInputLayout registrTilPass = ViewBindings.findChildViewById(rootView, id);
      if (registrTilPass == null) {
        break missingId;
      }

      id = R.id.registr_til_pass_retry;
      TextInputLayout registrTilPassRetry = ViewBindings.findChildViewById(rootView, id);
      if (registrTilPassRetry == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      return new RegistrationStepOneBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          registrEtLogin, registrEtPass, registrEtPassRetry, registrTextviewPublicOffer,
          registrTilLogin, registrTilPass, registrTilPassRetry, registrTvBtnNext, registrTvStepTitle,
          registrTvTitle);
    }
    // Example: if constraint_top is found but iv_back is not, id holds R.id.iv_back.
    // getResourceName then yields a name of the form package:id/iv_back, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
