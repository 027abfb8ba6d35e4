/*
 * Turns the bottom_sheet_address layout into one object holding typed references to its views.
 * Callers either inflate the layout through one of the inflate overloads, both of which end in
 * bind, or hand an already inflated root straight to bind. bind looks up each required child by id
 * in a fixed order and builds the holder only when every lookup succeeds; otherwise it throws,
 * naming the first id it could not find. The root ConstraintLayout is kept twice, as the private
 * rootView behind getRoot and as the public fragmentAdress.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tiper.MaterialSpinner;

import pro.ixvevex.uk_moydom.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps pointing at the views of the root it was built from.
 */
public final class BottomSheetAddressBinding implements ViewBinding {
    public final TextInputEditText addressEtApartment;
    public final TextInputLayout addressTilApartment;
    public final MaterialButton adressButtonSend;
    public final MaterialSpinner adressSpinnerCity;
    public final MaterialSpinner adressSpinnerHouse;
    public final MaterialSpinner adressSpinnerStreet;
    public final MaterialTextView authorTitle;
    public final ConstraintLayout contantAuthorConstraint;
    /**
     * Same object as rootView: bind casts the root itself instead of searching for it among the
     * children.
     */
    public final ConstraintLayout fragmentAdress;
    private final ConstraintLayout rootView;
    public final MaterialSpinner spinnerGroup;
    public final ConstraintLayout topConstraint;

    /**
     * Stores each argument as given; bind passes the cast root both as rootView2 and as
     * fragmentAdress2.
     */
    private BottomSheetAddressBinding(ConstraintLayout rootView2, TextInputEditText addressEtApartment2, TextInputLayout addressTilApartment2, MaterialButton adressButtonSend2, MaterialSpinner adressSpinnerCity2, MaterialSpinner adressSpinnerHouse2, MaterialSpinner adressSpinnerStreet2, MaterialTextView authorTitle2, ConstraintLayout contantAuthorConstraint2, ConstraintLayout fragmentAdress2, MaterialSpinner spinnerGroup2, ConstraintLayout topConstraint2) {
        this.rootView = rootView2;
        this.addressEtApartment = addressEtApartment2;
        this.addressTilApartment = addressTilApartment2;
        this.adressButtonSend = adressButtonSend2;
        this.adressSpinnerCity = adressSpinnerCity2;
        this.adressSpinnerHouse = adressSpinnerHouse2;
        this.adressSpinnerStreet = adressSpinnerStreet2;
        this.authorTitle = authorTitle2;
        this.contantAuthorConstraint = contantAuthorConstraint2;
        this.fragmentAdress = fragmentAdress2;
        this.spinnerGroup = spinnerGroup2;
        this.topConstraint = topConstraint2;
    }

    /**
     * Satisfies ViewBinding by returning the layout's outermost view, the same instance exposed as
     * fragmentAdress.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, and the root is
     * left unattached.
     */
    public static BottomSheetAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params and inflate
        // returns the layout's own root; with true it would return parent, and bind would then
        // search the wrong view.
        View root = inflater.inflate(R.layout.bottom_sheet_address, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetAddressBinding bind(View rootView2) {
        // id is set before each lookup, so when one returns null and control falls through to the
        // throw, id names that view. For example, if adress_spinner_house is absent, id was just
        // set to R.id.adress_spinner_house and every later lookup is skipped.
        int id = R.id.address_et_apartment;
        TextInputEditText addressEtApartment2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.address_et_apartment);
        if (addressEtApartment2 != null) {
            id = R.id.address_til_apartment;
            TextInputLayout addressTilApartment2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.address_til_apartment);
            if (addressTilApartment2 != null) {
                id = R.id.adress_button_send;
                MaterialButton adressButtonSend2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.adress_button_send);
                if (adressButtonSend2 != null) {
                    id = R.id.adress_spinner_city;
                    MaterialSpinner adressSpinnerCity2 = (MaterialSpinner) ViewBindings.findChildViewById(rootView2, R.id.adress_spinner_city);
                    if (adressSpinnerCity2 != null) {
                        id = R.id.adress_spinner_house;
                        MaterialSpinner adressSpinnerHouse2 = (MaterialSpinner) ViewBindings.findChildViewById(rootView2, R.id.adress_spinner_house);
                        if (adressSpinnerHouse2 != null) {
                            id = R.id.adress_spinner_street;
                            MaterialSpinner adressSpinnerStreet2 = (MaterialSpinner) ViewBindings.findChildViewById(rootView2, R.id.adress_spinner_street);
                            if (adressSpinnerStreet2 != null) {
                                id = R.id.author_title;
                                MaterialTextView authorTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, R.id.author_title);
                                if (authorTitle2 != null) {
                                    id = R.id.contant_author_constraint;
                                    ConstraintLayout contantAuthorConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.contant_author_constraint);
                                    if (contantAuthorConstraint2 != null) {
                                        // The root is cast, not searched for, so a root that is
                                        // not a ConstraintLayout fails here with
                                        // ClassCastException instead of the missing-view error.
                                        ConstraintLayout fragmentAdress2 = (ConstraintLayout) rootView2;
                                        id = R.id.spinner_group;
                                        MaterialSpinner spinnerGroup2 = (MaterialSpinner) ViewBindings.findChildViewById(rootView2, R.id.spinner_group);
                                        if (spinnerGroup2 != null) {
                                            id = R.id.top_constraint;
                                            ConstraintLayout topConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.top_constraint);
                                            if (topConstraint2 != null) {
                                                // Reached only when every lookup returned non-null;
                                                // the cast root is passed twice, filling both
                                                // rootView and fragmentAdress.
                                                return new BottomSheetAddressBinding(fragmentAdress2, addressEtApartment2, addressTilApartment2, adressButtonSend2, adressSpinnerCity2, adressSpinnerHouse2, adressSpinnerStreet2, authorTitle2, contantAuthorConstraint2, fragmentAdress2, spinnerGroup2, topConstraint2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the package:type/entry form, so a missing top_constraint gives
        // "Missing required view with ID: pro.ixvevex.uk_moydom:id/top_constraint". Throwing here
        // means a caller never receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
