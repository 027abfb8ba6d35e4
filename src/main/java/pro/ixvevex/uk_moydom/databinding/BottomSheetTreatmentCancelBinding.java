/*
 * Binds the views of the bottom_sheet_treatment_cancel layout to typed fields, so callers reach
 * them without their own id lookups. Both inflate methods end in bind, and a caller that already
 * holds the view tree can call bind directly. bind looks up every required child by id in a fixed
 * order. It either returns an instance whose fields are all non-null or throws an exception naming
 * the first id it could not find. getRoot and fragmentUserRating return the same ConstraintLayout
 * object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetTreatmentCancelBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private, so getRoot from ViewBinding is the only way to
   * read it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetTreatmentCancelButSend;

  @NonNull
  public final TextInputEditText bottomSheetTreatmentCancelEtKomment;

  @NonNull
  public final TextInputLayout bottomSheetTreatmentCancelTilKomment;

  @NonNull
  public final ConstraintLayout conctraintTreatmentCancel;

  @NonNull
  public final MaterialTextView fragmentTitle;

  /**
   * Holds the root view itself rather than a child, because bind fills it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout fragmentUserRating;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private BottomSheetTreatmentCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetTreatmentCancelButSend,
      @NonNull TextInputEditText bottomSheetTreatmentCancelEtKomment,
      @NonNull TextInputLayout bottomSheetTreatmentCancelTilKomment,
      @NonNull ConstraintLayout conctraintTreatmentCancel,
      @NonNull MaterialTextView fragmentTitle, @NonNull ConstraintLayout fragmentUserRating,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.bottomSheetTreatmentCancelButSend = bottomSheetTreatmentCancelButSend;
    this.bottomSheetTreatmentCancelEtKomment = bottomSheetTreatmentCancelEtKomment;
    this.bottomSheetTreatmentCancelTilKomment = bottomSheetTreatmentCancelTilKomment;
    this.conctraintTreatmentCancel = conctraintTreatmentCancel;
    this.fragmentTitle = fragmentTitle;
    this.fragmentUserRating = fragmentUserRating;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTreatmentCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout attributes against,
    // so a caller that adds the root to a container later may need to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTreatmentCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so bind receives the layout root and not the
    // parent. Passing parent still lets the root's layout attributes be resolved against it.
    View root = inflater.inflate(R.layout.bottom_sheet_treatment_cancel, parent, false);
    // Calls addView on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTreatmentCancelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before its search, so after a break id holds the one that failed. If both
    // bottom_sheet_treatment_cancel_but_send and fragment_title are missing, only the former is
    // reported, because it is checked first.
    missingId: {
      id = R.id.bottom_sheet_treatment_cancel_but_send;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // declared type at this assignment, so a view of another class under this id fails with
      // ClassCastException instead of the missing-view error.
      MaterialButton bottomSheetTreatmentCancelButSend = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTreatmentCancelButSend == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_treatment_cancel_et_komment;
      TextInputEditText bottomSheetTreatmentCancelEtKomment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTreatmentCancelEtKomment == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_treatment_cancel_til_komment;
      TextInputLayout bottomSheetTreatmentCancelTilKomment = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTreatmentCancelTilKomment == null) {
        break missingId;
      }

      id = R.id.conctraint_treatment_cancel;
      ConstraintLayout conctraintTreatmentCancel = ViewBindings.findChildViewById(rootView, id);
      if (conctraintTreatmentCancel == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      MaterialTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // Cast directly from the root instead of looked up; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout fragmentUserRating = (ConstraintLayout) rootView;

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so the constructor never sees null.
      return new BottomSheetTreatmentCancelBinding((ConstraintLayout) rootView,
          bottomSheetTreatmentCancelButSend, bottomSheetTreatmentCancelEtKomment,
          bottomSheetTreatmentCancelTilKomment, conctraintTreatmentCancel, fragmentTitle,
          fragmentUserRating, topConstraint);
    }
    // getResourceName turns the numeric id into package:type/entry form, ending in
    // id/top_constraint when that view is the missing one, so the message names the view instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
