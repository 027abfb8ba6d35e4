/*
 * Maps the registration_step_three layout onto typed, final view fields. Either inflate overload
 * creates the view tree and sends its root to bind, which looks up eleven required children in a
 * fixed order and passes them to the private constructor. A root obtained elsewhere can go
 * straight to bind. The FragmentContainerView is looked up like any other child; bind does not
 * touch its fragments. A missing child stops construction with an exception naming it.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro.ixvevex.uk_moydom.R;

public final class RegistrationStepThreeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view given to bind, cast to ConstraintLayout, not a
   * child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is set once by the constructor and is non-null, because bind
   * builds an instance only after all eleven lookups succeed.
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
  public final TextInputEditText registrEtLsnumber;

  @NonNull
  public final FragmentContainerView registrFrameForSpinner;

  @NonNull
  public final TextInputLayout registrTilLsnumber;

  @NonNull
  public final MaterialButton registrTvBtnNext;

  @NonNull
  public final MaterialButton registrTvBtnSkip;

  @NonNull
  public final TextView registrTvStepTitle;

  @NonNull
  public final TextView registrTvTitle;

  /**
   * Parameter order has to match the call at the end of bind. Pairs share a type (two
   * MaterialButton, two TextView, two ConstraintLayout besides the root), so a swapped pair would
   * compile yet bind fields to the wrong views.
   */
  private RegistrationStepThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull TextInputEditText registrEtLsnumber,
      @NonNull FragmentContainerView registrFrameForSpinner,
      @NonNull TextInputLayout registrTilLsnumber, @NonNull MaterialButton registrTvBtnNext,
      @NonNull MaterialButton registrTvBtnSkip, @NonNull TextView registrTvStepTitle,
      @NonNull TextView registrTvTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.registrEtLsnumber = registrEtLsnumber;
    this.registrFrameForSpinner = registrFrameForSpinner;
    this.registrTilLsnumber = registrTilLsnumber;
    this.registrTvBtnNext = registrTvBtnNext;
    this.registrTvBtnSkip = registrTvBtnSkip;
    this.registrTvStepTitle = registrTvStepTitle;
    this.registrTvTitle = registrTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached layout. With no parent, the inflater gives the root no layout params,
    // and the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToRoot stays false so the returned view is the
    // layout root rather than parent, which is what bind must search.
    View root = inflater.inflate(R.layout.registration_step_three, parent, false);
    // parent is used without a check, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationStepThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return at the end of this block, so execution past it
    // always means a lookup failed. id then holds the id of that first failure; ids after it are
    // never looked up.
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

      id = R.id.registr_et_lsnumber;
      TextInputEditText registrEtLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (registrEtLsnumber == null) {
        break missingId;
      }

      id = R.id.registr_frame_for_spinner;
      FragmentContainerView registrFrameForSpinner = ViewBindings.findChildViewById(rootView, id);
      if (registrFrameForSpinner == null) {
        break missingId;
      }

      id = R.id.registr_til_lsnumber;
      TextInputLayout registrTilLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (registrTilLsnumber == null) {
        break missingId;
      }

      id = R.id.registr_tv_btn_next;
      MaterialButton registrTvBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (registrTvBtnNext == null) {
        break missingId;
      }

      id = R.id.registr_tv_btn_skip;
      MaterialButton registrTvBtnSkip = ViewBindings.findChildViewById(rootView, id);
      if (registrTvBtnSkip == null) {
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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view message.
      return new RegistrationStepThreeBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, registrEtLsnumber, registrFrameForSpinner,
          registrTilLsnumber, registrTvBtnNext, registrTvBtnSkip, registrTvStepTitle, registrTvTitle);
    }
    // Example: if registr_frame_for_spinner is absent, the six lookups before it succeed and id
    // holds R.id.registr_frame_for_spinner. The message then ends with a name of the form
    // package:id/registr_frame_for_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
