/*
 * Binds the card_service_icon layout: a nested constraint layout, an image view and a material
 * text view under a ConstraintLayout root. Each inflate overload inflates the layout and hands the
 * root to bind. bind finds the three children by id in a fixed order and builds an immutable
 * instance only when all are present; otherwise it throws naming the first missing id.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardServiceIconBinding implements ViewBinding {
  /**
   * Root of the icon card, handed out by getRoot; it must be a ConstraintLayout because bind casts
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardServiceIconConstraint;

  @NonNull
  public final AppCompatImageView cardServiceIconImageview;

  @NonNull
  public final MaterialTextView cardServiceIconTextview;

  /**
   * Private and called only from bind once all three views are found, so none of the public fields
   * can be null.
   */
  private CardServiceIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardServiceIconConstraint,
      @NonNull AppCompatImageView cardServiceIconImageview,
      @NonNull MaterialTextView cardServiceIconTextview) {
    this.rootView = rootView;
    this.cardServiceIconConstraint = cardServiceIconConstraint;
    this.cardServiceIconImageview = cardServiceIconImageview;
    this.cardServiceIconTextview = cardServiceIconTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root element are not kept; the
   * three-argument overload keeps them.
   */
  @NonNull
  public static CardServiceIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; a true attachToParent makes this method call
   * addView on parent, which must then be non-null.
   */
  @NonNull
  public static CardServiceIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_service_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The constraint layout is checked first, so if it and card_service_icon_textview are both
   * missing, the message names card_service_icon_constraint.
   */
  @NonNull
  public static CardServiceIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_service_icon_constraint;
      ConstraintLayout cardServiceIconConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceIconConstraint == null) {
        break missingId;
      }

      id = R.id.card_service_icon_imageview;
      AppCompatImageView cardServiceIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceIconImageview == null) {
        break missingId;
      }

      id = R.id.card_service_icon_textview;
      MaterialTextView cardServiceIconTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceIconTextview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast of rootView is the last step that
      // can fail.
      return new CardServiceIconBinding((ConstraintLayout) rootView, cardServiceIconConstraint,
          cardServiceIconImageview, cardServiceIconTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
