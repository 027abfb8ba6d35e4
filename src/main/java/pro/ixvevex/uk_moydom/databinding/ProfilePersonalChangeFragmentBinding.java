/*
 * Binds the views of the profile_personal_change_fragment layout to typed fields, so callers reach
 * them without repeated id lookups. Callers get an instance in one of two ways: through inflate,
 * which inflates the layout and hands the root to bind, or through bind directly on a view that
 * already holds the layout. bind resolves all twenty-one child views by id in a fixed order and
 * calls the private constructor only once every one is found, so no public field of a returned
 * instance is null. If any view is absent, no binding is produced and a NullPointerException names
 * the first missing id.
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

/** A view binding for views in the profile_personal_change_fragment layout file. */
public final class ProfilePersonalChangeFragmentBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot; bind fills it by casting
   * whatever view it receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is final and assigned once in the constructor, after bind has confirmed that
   * the matching view exists under the root.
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
  public final MaterialButton profilePersonalChangeButtonSend;

  @NonNull
  public final TextInputEditText profilePersonalChangeEtLastname;

  @NonNull
  public final TextInputEditText profilePersonalChangeEtName;

  @NonNull
  public final TextInputEditText profilePersonalChangeEtPhone;

  @NonNull
  public final TextInputEditText profilePersonalChangeEtThirdname;

  @NonNull
  public final MaterialTextView profilePersonalChangeTextviewPhoneChange;

  @NonNull
  public final MaterialTextView profilePersonalChangeTextviewTitle;

  @NonNull
  public final TextInputLayout profilePersonalChangeTilLastname;

  @NonNull
  public final TextInputLayout profilePersonalChangeTilName;

  @NonNull
  public final TextInputLayout profilePersonalChangeTilPhone;

  @NonNull
  public final TextInputLayout profilePersonalChangeTilThirdname;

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
   * Private, so instances arise only through bind, which guarantees each argument was found; the
   * constructor only stores references and does no checks of its own.
   */
  private ProfilePersonalChangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull MaterialButton profilePersonalChangeButtonSend,
      @NonNull TextInputEditText profilePersonalChangeEtLastname,
      @NonNull TextInputEditText profilePersonalChangeEtName,
      @NonNull TextInputEditText profilePersonalChangeEtPhone,
      @NonNull TextInputEditText profilePersonalChangeEtThirdname,
      @NonNull MaterialTextView profilePersonalChangeTextviewPhoneChange,
      @NonNull MaterialTextView profilePersonalChangeTextviewTitle,
      @NonNull TextInputLayout profilePersonalChangeTilLastname,
      @NonNull TextInputLayout profilePersonalChangeTilName,
      @NonNull TextInputLayout profilePersonalChangeTilPhone,
      @NonNull TextInputLayout profilePersonalChangeTilThirdname, @NonNull MaterialButton resultButton,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull ImageView resultImage,
      @NonNull TextView resultText, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profilePersonalChangeButtonSend = profilePersonalChangeButtonSend;
    this.profilePersonalChangeEtLastname = profilePersonalChangeEtLastname;
    this.profilePersonalChangeEtName = profilePersonalChangeEtName;
    this.profilePersonalChangeEtPhone = profilePersonalChangeEtPhone;
    this.profilePersonalChangeEtThirdname = profilePersonalChangeEtThirdname;
    this.profilePersonalChangeTextviewPhoneChange = profilePersonalChangeTextviewPhoneChange;
    this.profilePersonalChangeTextviewTitle = profilePersonalChangeTextviewTitle;
    this.profilePersonalChangeTilLastname = profilePersonalChangeTilLastname;
    this.profilePersonalChangeTilName = profilePersonalChangeTilName;
    this.profilePersonalChangeTilPhone = profilePersonalChangeTilPhone;
    this.profilePersonalChangeTilThirdname = profilePersonalChangeTilThirdname;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the same root view that was passed to bind, typed as ConstraintLayout rather than View
   * through a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is no container to build layout params from, and nothing is attached,
   * so the caller must place getRoot() into a view hierarchy itself.
   */
  @NonNull
  public static ProfilePersonalChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePersonalChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested, so the parent
    // only supplies layout params here and inflate returns the layout root rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.profile_personal_change_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; null with true throws a NullPointerException at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout: a different root type can pass every lookup and
   * then fail with ClassCastException at the cast in the final return.
   */
  @NonNull
  public static ProfilePersonalChangeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break id holds exactly the id that failed;
    // the block otherwise ends in a return, so the code after it runs only on failure.
    missingId: {
      id = R.id.constraint_result;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants and
      // returns null when nothing matches; the result is cast to the declared type, so a view of
      // the wrong class under this id throws ClassCastException instead of breaking.
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // Example: if only iv_back is absent, the first two lookups succeed, id equals R.id.iv_back
      // when the break happens, and the message ends with that id's resource name in
      // package:id/iv_back form.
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

      id = R.id.profile_personal_change_button_send;
      MaterialButton profilePersonalChangeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeButtonSend == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_et_lastname;
      TextInputEditText profilePersonalChangeEtLastname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeEtLastname == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_et_name;
      TextInputEditText profilePersonalChangeEtName = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeEtName == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_et_phone;
      TextInputEditText profilePersonalChangeEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeEtPhone == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_et_thirdname;
      TextInputEditText profilePersonalChangeEtThirdname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeEtThirdname == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_textview_phone_change;
      MaterialTextView profilePersonalChangeTextviewPhoneChange = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTextviewPhoneChange == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_textview_title;
      MaterialTextView profilePersonalChangeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_til_lastname;
      TextInputLayout profilePersonalChangeTilLastname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTilLastname == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_til_name;
      TextInputLayout profilePersonalChangeTilName = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTilName == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_til_phone;
      TextInputLayout profilePersonalChangeTilPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTilPhone == null) {
        break missingId;
      }

      id = R.id.profile_personal_change_til_thirdname;
      TextInputLayout profilePersonalChangeTilThirdname = ViewBindings.findChildViewById(rootView, id);
      if (profilePersonalChangeTilThirdname == null) {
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

      // Reached only when all twenty-one lookups returned non-null; the arguments follow the
      // constructor's parameter order, which matches the field order.
      return new ProfilePersonalChangeFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, preloaderConstraint, preloaderProgressbar,
          profilePersonalChangeButtonSend, profilePersonalChangeEtLastname,
          profilePersonalChangeEtName, profilePersonalChangeEtPhone,
          profilePersonalChangeEtThirdname, profilePersonalChangeTextviewPhoneChange,
          profilePersonalChangeTextviewTitle, profilePersonalChangeTilLastname,
          profilePersonalChangeTilName, profilePersonalChangeTilPhone, profilePersonalChangeTilThirdname,
          resultButton, resultButtonClose, resultImage, resultText, topConstraint);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name for the
    // message; it throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the absence because every field is declared non-null; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
