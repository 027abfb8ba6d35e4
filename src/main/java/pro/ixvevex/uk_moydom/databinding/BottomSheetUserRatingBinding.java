/*
 * Binds the views of the bottom_sheet_user_rating layout to eleven typed public fields. Ten of the
 * fields come from id lookups under the root, and one, fragmentUserRating, is the root itself.
 * Both inflate methods load the layout and pass its root to bind. bind checks the ids in a fixed
 * order and stops at the first one that is absent. In that case it throws an exception naming that
 * id, so a returned instance never has a null field.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetUserRatingBinding implements ViewBinding {
  /**
   * Root of the bound tree, handed out by getRoot; the same object as fragmentUserRating.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contantAuthorConstraint;

  @NonNull
  public final MaterialTextView fragmentTitle;

  /**
   * Not a separate child: bind casts the root into this field, so it and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout fragmentUserRating;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final MaterialButton userRatingButtonSend;

  @NonNull
  public final ConstraintLayout userRatingConstraintOtherCauses;

  /**
   * The TextInputEditText under user_rating_komment; it and userRatingTilKomment come from two
   * independent lookups, and either one missing makes bind throw.
   */
  @NonNull
  public final TextInputEditText userRatingKomment;

  @NonNull
  public final LinearLayout userRatingLinearlayoutForCheckbox;

  /**
   * AppCompatRatingBar extends the platform RatingBar, so the standard rating getters and
   * listeners apply to this field.
   */
  @NonNull
  public final AppCompatRatingBar userRatingRatingbar;

  @NonNull
  public final MaterialTextView userRatingTextviewOtherCausesTitle;

  @NonNull
  public final TextInputLayout userRatingTilKomment;

  /**
   * Private, so instances come only from bind, after all ten lookups have returned non-null.
   */
  private BottomSheetUserRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contantAuthorConstraint, @NonNull MaterialTextView fragmentTitle,
      @NonNull ConstraintLayout fragmentUserRating, @NonNull ConstraintLayout topConstraint,
      @NonNull MaterialButton userRatingButtonSend,
      @NonNull ConstraintLayout userRatingConstraintOtherCauses,
      @NonNull TextInputEditText userRatingKomment, @NonNull LinearLayout userRatingLinearlayoutForCheckbox,
      @NonNull AppCompatRatingBar userRatingRatingbar,
      @NonNull MaterialTextView userRatingTextviewOtherCausesTitle,
      @NonNull TextInputLayout userRatingTilKomment) {
    this.rootView = rootView;
    this.contantAuthorConstraint = contantAuthorConstraint;
    this.fragmentTitle = fragmentTitle;
    this.fragmentUserRating = fragmentUserRating;
    this.topConstraint = topConstraint;
    this.userRatingButtonSend = userRatingButtonSend;
    this.userRatingConstraintOtherCauses = userRatingConstraintOtherCauses;
    this.userRatingKomment = userRatingKomment;
    this.userRatingLinearlayoutForCheckbox = userRatingLinearlayoutForCheckbox;
    this.userRatingRatingbar = userRatingRatingbar;
    this.userRatingTextviewOtherCausesTitle = userRatingTextviewOtherCausesTitle;
    this.userRatingTilKomment = userRatingTilKomment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root's layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUserRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root that bind
    // expects. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.bottom_sheet_user_rating, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUserRatingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of these checks decides which id is reported. If contant_author_constraint and
    // user_rating_til_komment are both absent, the message names contant_author_constraint, the
    // first in the sequence.
    missingId: {
      id = R.id.contant_author_constraint;
      ConstraintLayout contantAuthorConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contantAuthorConstraint == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      MaterialTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. If contant_author_constraint or fragment_title is missing,
      // the missing-view error fires before a wrong root type could raise ClassCastException here.
      ConstraintLayout fragmentUserRating = (ConstraintLayout) rootView;

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.user_rating_button_send;
      MaterialButton userRatingButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (userRatingButtonSend == null) {
        break missingId;
      }

      id = R.id.user_rating_constraint_other_causes;
      ConstraintLayout userRatingConstraintOtherCauses = ViewBindings.findChildViewById(rootView, id);
      if (userRatingConstraintOtherCauses == null) {
        break missingId;
      }

      id = R.id.user_rating_komment;
      TextInputEditText userRatingKomment = ViewBindings.findChildViewById(rootView, id);
      if (userRatingKomment == null) {
        break missingId;
      }

      id = R.id.user_rating_linearlayout_for_checkbox;
      LinearLayout userRatingLinearlayoutForCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userRatingLinearlayoutForCheckbox == null) {
        break missingId;
      }

      id = R.id.user_rating_ratingbar;
      // A view of another class under this id causes a ClassCastException at this assignment, not
      // the missing-view error.
      AppCompatRatingBar userRatingRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (userRatingRatingbar == null) {
        break missingId;
      }

      id = R.id.user_rating_textview_other_causes_title;
      MaterialTextView userRatingTextviewOtherCausesTitle = ViewBindings.findChildViewById(rootView, id);
      if (userRatingTextviewOtherCausesTitle == null) {
        break missingId;
      }

      id = R.id.user_rating_til_komment;
      TextInputLayout userRatingTilKomment = ViewBindings.findChildViewById(rootView, id);
      if (userRatingTilKomment == null) {
        break missingId;
      }

      // Only reached after all ten lookups passed; the root is cast again for the private rootView
      // field.
      return new BottomSheetUserRatingBinding((ConstraintLayout) rootView,
          contantAuthorConstraint, fragmentTitle, fragmentUserRating, topConstraint,
          userRatingButtonSend, userRatingConstraintOtherCauses, userRatingKomment,
          userRatingLinearlayoutForCheckbox, userRatingRatingbar, userRatingTextviewOtherCausesTitle,
          userRatingTilKomment);
    }
    // Resolves the numeric id of the failed lookup to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
