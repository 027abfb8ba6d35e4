/*
 * Builds a typed holder for the bottom_sheet_author layout: a send button, four text inputs each
 * paired with its TextInputLayout, a title, and two inner constraint layouts. Creation always goes
 * through bind, either directly on an existing root or via the inflate overloads, which inflate
 * the layout, optionally attach it to a parent, and then call bind. bind checks the required ids
 * in a fixed order and constructs the binding only when all are found, so every public field is
 * non-null in any instance that exists. The first absent id makes bind throw with that view's
 * resource name. The root ConstraintLayout is stored both as rootView and as fragmentAuthor.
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

import pro.ixvevex.uk_moydom.R;

/**
 * The private constructor leaves bind as the only factory, and the fields are final, so a binding
 * stays tied to the views it was created with.
 */
public final class BottomSheetAuthorBinding implements ViewBinding {
    public final MaterialButton authorButtonSend;
    public final TextInputEditText authorEtLastname;
    public final TextInputEditText authorEtName;
    public final TextInputEditText authorEtPhone;
    public final TextInputEditText authorEtThirdname;
    public final TextInputLayout authorTilLastname;
    public final TextInputLayout authorTilName;
    public final TextInputLayout authorTilPhone;
    public final TextInputLayout authorTilThirdname;
    public final MaterialTextView authorTitle;
    public final ConstraintLayout contantAuthorConstraint;
    /**
     * The layout root itself, the same instance getRoot returns, obtained by casting rather than
     * by id lookup.
     */
    public final ConstraintLayout fragmentAuthor;
    private final ConstraintLayout rootView;
    public final ConstraintLayout topConstraint;

    /**
     * Assigns every argument unchanged; bind passes the cast root both as rootView2 and as
     * fragmentAuthor2, so the two fields never differ.
     */
    private BottomSheetAuthorBinding(ConstraintLayout rootView2, MaterialButton authorButtonSend2, TextInputEditText authorEtLastname2, TextInputEditText authorEtName2, TextInputEditText authorEtPhone2, TextInputEditText authorEtThirdname2, TextInputLayout authorTilLastname2, TextInputLayout authorTilName2, TextInputLayout authorTilPhone2, TextInputLayout authorTilThirdname2, MaterialTextView authorTitle2, ConstraintLayout contantAuthorConstraint2, ConstraintLayout fragmentAuthor2, ConstraintLayout topConstraint2) {
        this.rootView = rootView2;
        this.authorButtonSend = authorButtonSend2;
        this.authorEtLastname = authorEtLastname2;
        this.authorEtName = authorEtName2;
        this.authorEtPhone = authorEtPhone2;
        this.authorEtThirdname = authorEtThirdname2;
        this.authorTilLastname = authorTilLastname2;
        this.authorTilName = authorTilName2;
        this.authorTilPhone = authorTilPhone2;
        this.authorTilThirdname = authorTilThirdname2;
        this.authorTitle = authorTitle2;
        this.contantAuthorConstraint = contantAuthorConstraint2;
        this.fragmentAuthor = fragmentAuthor2;
        this.topConstraint = topConstraint2;
    }

    /**
     * Satisfies ViewBinding by handing back the outermost view of the layout, which is also
     * fragmentAuthor.
     */
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null parent means the inflater has no container from which to derive layout params for the
     * root, and nothing gets attached.
     */
    public static BottomSheetAuthorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetAuthorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root instead of
        // parent, which bind needs in order to search the right subtree; parent still supplies
        // layout params when present.
        View root = inflater.inflate(R.layout.bottom_sheet_author, parent, false);
        // Attachment is done here rather than by the inflater; parent must be non-null whenever
        // attachToParent is true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a ConstraintLayout root whose descendants include all the ids below; each lookup
     * through ViewBindings.findChildViewById yields null for an absent id, which skips the
     * remaining lookups.
     */
    public static BottomSheetAuthorBinding bind(View rootView2) {
        // id is updated before each lookup, so at the throw it names the first view that was not
        // found. For example, if author_et_phone is missing, the button, last-name and name
        // lookups succeed, id is set to R.id.author_et_phone, the lookup fails, and control goes
        // straight to the throw.
        int id = R.id.author_button_send;
        MaterialButton authorButtonSend2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.author_button_send);
        if (authorButtonSend2 != null) {
            id = R.id.author_et_lastname;
            TextInputEditText authorEtLastname2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.author_et_lastname);
            if (authorEtLastname2 != null) {
                id = R.id.author_et_name;
                TextInputEditText authorEtName2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.author_et_name);
                if (authorEtName2 != null) {
                    id = R.id.author_et_phone;
                    TextInputEditText authorEtPhone2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.author_et_phone);
                    if (authorEtPhone2 != null) {
                        id = R.id.author_et_thirdname;
                        TextInputEditText authorEtThirdname2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.author_et_thirdname);
                        if (authorEtThirdname2 != null) {
                            id = R.id.author_til_lastname;
                            TextInputLayout authorTilLastname2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.author_til_lastname);
                            if (authorTilLastname2 != null) {
                                id = R.id.author_til_name;
                                TextInputLayout authorTilName2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.author_til_name);
                                if (authorTilName2 != null) {
                                    id = R.id.author_til_phone;
                                    TextInputLayout authorTilPhone2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.author_til_phone);
                                    if (authorTilPhone2 != null) {
                                        id = R.id.author_til_thirdname;
                                        TextInputLayout authorTilThirdname2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.author_til_thirdname);
                                        if (authorTilThirdname2 != null) {
                                            id = R.id.author_title;
                                            MaterialTextView authorTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, R.id.author_title);
                                            if (authorTitle2 != null) {
                                                id = R.id.contant_author_constraint;
                                                ConstraintLayout contantAuthorConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.contant_author_constraint);
                                                if (contantAuthorConstraint2 != null) {
                                                    // The root is cast, not looked up, so a root of a
                                                    // different type fails with ClassCastException here,
                                                    // after the eleven preceding lookups have succeeded.
                                                    ConstraintLayout fragmentAuthor2 = (ConstraintLayout) rootView2;
                                                    id = R.id.top_constraint;
                                                    ConstraintLayout topConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.top_constraint);
                                                    if (topConstraint2 != null) {
                                                        // Runs only when all lookups returned non-null; the
                                                        // root is passed twice, as rootView2 and as
                                                        // fragmentAuthor2, matching the constructor's order.
                                                        return new BottomSheetAuthorBinding(fragmentAuthor2, authorButtonSend2, authorEtLastname2, authorEtName2, authorEtPhone2, authorEtThirdname2, authorTilLastname2, authorTilName2, authorTilPhone2, authorTilThirdname2, authorTitle2, contantAuthorConstraint2, fragmentAuthor2, topConstraint2);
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
            }
        }
        // getResourceName returns the package:type/entry form, giving a message such as "Missing
        // required view with ID: pro.ixvevex.uk_moydom:id/author_et_phone". Throwing means a
        // partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
