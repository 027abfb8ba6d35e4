/*
 * Binds the apartment-add screen's layout to typed view references. inflate builds the tree from
 * R.layout.profile_apartment_add_fragment and hands its root to bind. bind looks up nine required
 * child views by id and passes them, with the root, to the private constructor. Every field is
 * final, so a binding stays tied to the one tree it was built from. A missing view stops
 * construction with an exception naming the absent id, so a partly filled binding is never
 * returned.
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

public final class ProfileApartmentAddFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; the public fields all
   * point to views found beneath it.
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
  public final MaterialButton profileApartmentAddBtnSave;

  @NonNull
  public final TextInputEditText profileApartmentAddEtLsnumber;

  @NonNull
  public final FragmentContainerView profileApartmentAddFragmentAddress;

  @NonNull
  public final TextView profileApartmentAddTextviewTitle;

  @NonNull
  public final TextInputLayout profileApartmentAddTilLsnumber;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found in the tree.
   */
  private ProfileApartmentAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton profileApartmentAddBtnSave,
      @NonNull TextInputEditText profileApartmentAddEtLsnumber,
      @NonNull FragmentContainerView profileApartmentAddFragmentAddress,
      @NonNull TextView profileApartmentAddTextviewTitle,
      @NonNull TextInputLayout profileApartmentAddTilLsnumber) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profileApartmentAddBtnSave = profileApartmentAddBtnSave;
    this.profileApartmentAddEtLsnumber = profileApartmentAddEtLsnumber;
    this.profileApartmentAddFragmentAddress = profileApartmentAddFragmentAddress;
    this.profileApartmentAddTextviewTitle = profileApartmentAddTextviewTitle;
    this.profileApartmentAddTilLsnumber = profileApartmentAddTilLsnumber;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast, the top of the tree holding every
   * other bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ProfileApartmentAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent but with attach false lets the root take layout params from parent,
   * and attaching is then done by hand. When attachToParent is true, parent must be non-null,
   * since addView is called on it.
   */
  @NonNull
  public static ProfileApartmentAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_apartment_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups go through bind, so inflating and binding an existing root fail the same way
    // when a view is missing.
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first one not found ends the search. rootView
   * must be a ConstraintLayout, because the constructor call casts it.
   */
  @NonNull
  public static ProfileApartmentAddFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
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

      id = R.id.profile_apartment_add_btn_save;
      MaterialButton profileApartmentAddBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentAddBtnSave == null) {
        break missingId;
      }

      id = R.id.profile_apartment_add_et_lsnumber;
      TextInputEditText profileApartmentAddEtLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentAddEtLsnumber == null) {
        break missingId;
      }

      id = R.id.profile_apartment_add_fragment_address;
      FragmentContainerView profileApartmentAddFragmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentAddFragmentAddress == null) {
        break missingId;
      }

      id = R.id.profile_apartment_add_textview_title;
      TextView profileApartmentAddTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentAddTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_apartment_add_til_lsnumber;
      TextInputLayout profileApartmentAddTilLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentAddTilLsnumber == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view. The cast throws ClassCastException if
      // rootView is some other kind of view.
      return new ProfileApartmentAddFragmentBinding((ConstraintLayout) rootView, constraintTop,
          ivBack, preloaderConstraint, preloaderProgressbar, profileApartmentAddBtnSave,
          profileApartmentAddEtLsnumber, profileApartmentAddFragmentAddress,
          profileApartmentAddTextviewTitle, profileApartmentAddTilLsnumber);
    }
    // getResourceName turns the numeric id into package:type/name form. For example, if
    // constraint_top is found but the back arrow is not, the message ends in
    // pro.ixvevex.uk_moydom:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
