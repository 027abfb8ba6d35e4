/*
 * Binds the apartment-edit screen's layout to typed view references. inflate builds the tree from
 * R.layout.profile_apartment_edit_fragment and passes its root to bind. bind finds ten required
 * child views by id, in a fixed order, and hands them with the root to the private constructor.
 * The set matches the add screen's views plus a MaterialTextView for deletion, looked up between
 * the address container and the title. Fields are final and set once, and any absent view aborts
 * binding with an exception that names its id.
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
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class ProfileApartmentEditFragmentBinding implements ViewBinding {
  /**
   * Private root of the bound tree, exposed only via getRoot. The public views below are all
   * descendants found from it.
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
  public final MaterialButton profileApartmentEditBtnSave;

  @NonNull
  public final TextInputEditText profileApartmentEditEtLsnumber;

  @NonNull
  public final FragmentContainerView profileApartmentEditFragmentAddress;

  @NonNull
  public final MaterialTextView profileApartmentEditTextviewDelete;

  @NonNull
  public final TextView profileApartmentEditTextviewTitle;

  @NonNull
  public final TextInputLayout profileApartmentEditTilLsnumber;

  /**
   * Only bind calls this, after each of the ten views has been found, so no field is ever stored
   * as null.
   */
  private ProfileApartmentEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton profileApartmentEditBtnSave,
      @NonNull TextInputEditText profileApartmentEditEtLsnumber,
      @NonNull FragmentContainerView profileApartmentEditFragmentAddress,
      @NonNull MaterialTextView profileApartmentEditTextviewDelete,
      @NonNull TextView profileApartmentEditTextviewTitle,
      @NonNull TextInputLayout profileApartmentEditTilLsnumber) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profileApartmentEditBtnSave = profileApartmentEditBtnSave;
    this.profileApartmentEditEtLsnumber = profileApartmentEditEtLsnumber;
    this.profileApartmentEditFragmentAddress = profileApartmentEditFragmentAddress;
    this.profileApartmentEditTextviewDelete = profileApartmentEditTextviewDelete;
    this.profileApartmentEditTextviewTitle = profileApartmentEditTextviewTitle;
    this.profileApartmentEditTilLsnumber = profileApartmentEditTilLsnumber;
  }

  /**
   * Hands back the same ConstraintLayout bind was given, the container of every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root carries no container layout params and is left unattached.
   */
  @NonNull
  public static ProfileApartmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach false and attached afterwards by addView, so layout
   * params come from parent either way. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ProfileApartmentEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_apartment_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and the missing-view check live in bind, so both entry points behave alike when the
    // layout lacks a view.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all ten ids. The search stops at the first id
   * that yields no view, so later views are not looked up.
   */
  @NonNull
  public static ProfileApartmentEditFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves the block before the return is reached, landing on the throw with id set to
    // the view that was not found.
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

      id = R.id.profile_apartment_edit_btn_save;
      MaterialButton profileApartmentEditBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditBtnSave == null) {
        break missingId;
      }

      id = R.id.profile_apartment_edit_et_lsnumber;
      TextInputEditText profileApartmentEditEtLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditEtLsnumber == null) {
        break missingId;
      }

      id = R.id.profile_apartment_edit_fragment_address;
      FragmentContainerView profileApartmentEditFragmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditFragmentAddress == null) {
        break missingId;
      }

      // The delete text view is checked after the address container, so a layout missing both
      // reports the container first.
      id = R.id.profile_apartment_edit_textview_delete;
      MaterialTextView profileApartmentEditTextviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditTextviewDelete == null) {
        break missingId;
      }

      id = R.id.profile_apartment_edit_textview_title;
      TextView profileApartmentEditTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_apartment_edit_til_lsnumber;
      TextInputLayout profileApartmentEditTilLsnumber = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentEditTilLsnumber == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded. The root is cast to ConstraintLayout here, and any
      // other root type throws ClassCastException.
      return new ProfileApartmentEditFragmentBinding((ConstraintLayout) rootView, constraintTop,
          ivBack, preloaderConstraint, preloaderProgressbar, profileApartmentEditBtnSave,
          profileApartmentEditEtLsnumber, profileApartmentEditFragmentAddress,
          profileApartmentEditTextviewDelete, profileApartmentEditTextviewTitle,
          profileApartmentEditTilLsnumber);
    }
    // id is still the last value assigned, which is the failing lookup. For example, if only the
    // delete view is absent, the message ends in
    // pro.ixvevex.uk_moydom:id/profile_apartment_edit_textview_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
