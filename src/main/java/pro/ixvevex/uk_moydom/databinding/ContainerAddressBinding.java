/*
 * Binds the container_address layout, whose required children are an apartment edit text, its
 * TextInputLayout and four MaterialSpinner views. inflate creates the root and passes it to bind.
 * bind looks up the six ids in a fixed order and calls the private constructor only when all are
 * found; the first absent one ends binding with a NullPointerException that names it. The binding
 * only holds references and sets no adapters, hints or text.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tiper.MaterialSpinner;

import pro.ixvevex.uk_moydom.R;

public final class ContainerAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * editEtApartment and tilApartment are found separately by id. bind does not check that the edit
   * text actually sits inside that TextInputLayout.
   */
  @NonNull
  public final TextInputEditText editEtApartment;

  /**
   * The four spinners share one type, so only the constructor's positional order keeps each field
   * matched to its own view. Swapping two arguments in bind would still compile.
   */
  @NonNull
  public final MaterialSpinner spinnerCity;

  @NonNull
  public final MaterialSpinner spinnerHouse;

  @NonNull
  public final MaterialSpinner spinnerStreet;

  @NonNull
  public final MaterialSpinner spinnerTypeApartment;

  @NonNull
  public final TextInputLayout tilApartment;

  private ContainerAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editEtApartment, @NonNull MaterialSpinner spinnerCity,
      @NonNull MaterialSpinner spinnerHouse, @NonNull MaterialSpinner spinnerStreet,
      @NonNull MaterialSpinner spinnerTypeApartment, @NonNull TextInputLayout tilApartment) {
    this.rootView = rootView;
    this.editEtApartment = editEtApartment;
    this.spinnerCity = spinnerCity;
    this.spinnerHouse = spinnerHouse;
    this.spinnerStreet = spinnerStreet;
    this.spinnerTypeApartment = spinnerTypeApartment;
    this.tilApartment = tilApartment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. With attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.container_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before searching, so after a break id is the missing view's id.
    // edit_et_apartment is checked first and til_apartment last, so if both were missing the error
    // would name edit_et_apartment.
    missingId: {
      id = R.id.edit_et_apartment;
      TextInputEditText editEtApartment = ViewBindings.findChildViewById(rootView, id);
      if (editEtApartment == null) {
        break missingId;
      }

      id = R.id.spinner_city;
      MaterialSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_house;
      MaterialSpinner spinnerHouse = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHouse == null) {
        break missingId;
      }

      id = R.id.spinner_street;
      MaterialSpinner spinnerStreet = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStreet == null) {
        break missingId;
      }

      id = R.id.spinner_type_apartment;
      MaterialSpinner spinnerTypeApartment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTypeApartment == null) {
        break missingId;
      }

      id = R.id.til_apartment;
      TextInputLayout tilApartment = ViewBindings.findChildViewById(rootView, id);
      if (tilApartment == null) {
        break missingId;
      }

      // The root cast is not guarded: a view that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ContainerAddressBinding((ConstraintLayout) rootView, editEtApartment, spinnerCity,
          spinnerHouse, spinnerStreet, spinnerTypeApartment, tilApartment);
    }
    // The resource name makes the message readable. For example, a missing street spinner produces
    // a message ending in id/spinner_street.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
