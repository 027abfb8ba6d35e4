/*
 * Gives typed access to the bottom_sheet_cleaning_rating layout: two rating bars with their title
 * text views, a text input and its layout, a send button, a title, and three constraint layouts,
 * one of which is the root. inflate builds the tree and calls bind on its root, or a caller can
 * bind a tree it already has. bind resolves every child by id in a fixed order and throws on the
 * first one missing. Otherwise it passes all of them to the private constructor. The finished
 * object holds final references only and reflects one view tree.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * Every public field is set once in the constructor and is non-null, because bind constructs the
 * object only after all lookups succeed.
 */
public final class BottomSheetCleaningRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cleaningRatingButtonSend;

  /**
   * The edit field and cleaningRatingTilKomment are separate lookups: the edit field is the view
   * that holds the typed text, and the TextInputLayout around it is the container that draws the
   * field's hint and decoration.
   */
  @NonNull
  public final TextInputEditText cleaningRatingKomment;

  @NonNull
  public final AppCompatRatingBar cleaningRatingRatingbarDvor;

  @NonNull
  public final AppCompatRatingBar cleaningRatingRatingbarPodezd;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleRatingDvor;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleRatingPodezd;

  @NonNull
  public final TextInputLayout cleaningRatingTilKomment;

  @NonNull
  public final ConstraintLayout contantRatingConstraint;

  @NonNull
  public final MaterialTextView fragmentTitle;

  /**
   * Refers to the root view itself, so it is the same object getRoot returns and needs no search.
   */
  @NonNull
  public final ConstraintLayout fragmentUserRating;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so instances come only from bind, which ensures that every argument belongs to the
   * same tree.
   */
  private BottomSheetCleaningRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cleaningRatingButtonSend,
      @NonNull TextInputEditText cleaningRatingKomment,
      @NonNull AppCompatRatingBar cleaningRatingRatingbarDvor,
      @NonNull AppCompatRatingBar cleaningRatingRatingbarPodezd,
      @NonNull MaterialTextView cleaningRatingTextviewTitleRatingDvor,
      @NonNull MaterialTextView cleaningRatingTextviewTitleRatingPodezd,
      @NonNull TextInputLayout cleaningRatingTilKomment,
      @NonNull ConstraintLayout contantRatingConstraint,
      @NonNull MaterialTextView fragmentTitle, @NonNull ConstraintLayout fragmentUserRating,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.cleaningRatingButtonSend = cleaningRatingButtonSend;
    this.cleaningRatingKomment = cleaningRatingKomment;
    this.cleaningRatingRatingbarDvor = cleaningRatingRatingbarDvor;
    this.cleaningRatingRatingbarPodezd = cleaningRatingRatingbarPodezd;
    this.cleaningRatingTextviewTitleRatingDvor = cleaningRatingTextviewTitleRatingDvor;
    this.cleaningRatingTextviewTitleRatingPodezd = cleaningRatingTextviewTitleRatingPodezd;
    this.cleaningRatingTilKomment = cleaningRatingTilKomment;
    this.contantRatingConstraint = contantRatingConstraint;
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
  public static BottomSheetCleaningRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left detached and without container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCleaningRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here: with attach set, the inflater would return the parent rather than
    // the inflated root, and bind would then search the parent. The parent is passed only to build
    // matching layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_cleaning_rating, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCleaningRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the first
    // absent view. For example, if only the second rating bar is missing, three lookups succeed
    // and id holds R.id.cleaning_rating_ratingbar_podezd when the block is left.
    missingId: {
      id = R.id.cleaning_rating_button_send;
      MaterialButton cleaningRatingButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingButtonSend == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_komment;
      TextInputEditText cleaningRatingKomment = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingKomment == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_ratingbar_dvor;
      AppCompatRatingBar cleaningRatingRatingbarDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingRatingbarDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_ratingbar_podezd;
      AppCompatRatingBar cleaningRatingRatingbarPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingRatingbarPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_rating_dvor;
      MaterialTextView cleaningRatingTextviewTitleRatingDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleRatingDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_rating_podezd;
      MaterialTextView cleaningRatingTextviewTitleRatingPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleRatingPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_til_komment;
      TextInputLayout cleaningRatingTilKomment = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTilKomment == null) {
        break missingId;
      }

      id = R.id.contant_rating_constraint;
      ConstraintLayout contantRatingConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contantRatingConstraint == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      MaterialTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // The root is taken without a lookup, and id keeps the previous value. A root of another
      // type fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout fragmentUserRating = (ConstraintLayout) rootView;

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      return new BottomSheetCleaningRatingBinding((ConstraintLayout) rootView,
          cleaningRatingButtonSend, cleaningRatingKomment, cleaningRatingRatingbarDvor,
          cleaningRatingRatingbarPodezd, cleaningRatingTextviewTitleRatingDvor,
          cleaningRatingTextviewTitleRatingPodezd, cleaningRatingTilKomment,
          contantRatingConstraint, fragmentTitle, fragmentUserRating, topConstraint);
    }
    // Reached only by a break. getResourceName maps the id to its package:type/entry name so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
