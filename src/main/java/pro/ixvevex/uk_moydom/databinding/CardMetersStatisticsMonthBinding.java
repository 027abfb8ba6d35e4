/*
 * Binds the card_meters_statistics_month layout and exposes an inner ConstraintLayout, a month
 * text view and two ImageViews as fields. Instances come only from bind, which is reached directly
 * or through either inflate overload. bind requires all four views and throws otherwise, so code
 * that uses the fields needs no null checks.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardMetersStatisticsMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id, distinct from rootView; the root is never searched by
   * findChildViewById, so this id must belong to a descendant.
   */
  @NonNull
  public final ConstraintLayout cardMetersStatisticsMonthConstraint;

  @NonNull
  public final MaterialTextView cardMetersStatisticsMonthTextviewMonth;

  /**
   * Typed as plain ImageView, so a view of any ImageView subclass with this id satisfies the
   * lookup. A view of an unrelated type fails at the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ImageView cardMetersStatisticsMonthViewValue1;

  @NonNull
  public final ImageView cardMetersStatisticsMonthViewValue2;

  private CardMetersStatisticsMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardMetersStatisticsMonthConstraint,
      @NonNull MaterialTextView cardMetersStatisticsMonthTextviewMonth,
      @NonNull ImageView cardMetersStatisticsMonthViewValue1,
      @NonNull ImageView cardMetersStatisticsMonthViewValue2) {
    this.rootView = rootView;
    this.cardMetersStatisticsMonthConstraint = cardMetersStatisticsMonthConstraint;
    this.cardMetersStatisticsMonthTextviewMonth = cardMetersStatisticsMonthTextviewMonth;
    this.cardMetersStatisticsMonthViewValue1 = cardMetersStatisticsMonthViewValue1;
    this.cardMetersStatisticsMonthViewValue2 = cardMetersStatisticsMonthViewValue2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersStatisticsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; attaching is left to the addView branch.
    View root = inflater.inflate(R.layout.card_meters_statistics_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersStatisticsMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is constraint, month text, first value view, second value view. The first null
    // breaks out with id set to that view's id and skips the remaining lookups.
    missingId: {
      id = R.id.card_meters_statistics_month_constraint;
      ConstraintLayout cardMetersStatisticsMonthConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsMonthConstraint == null) {
        break missingId;
      }

      id = R.id.card_meters_statistics_month_textview_month;
      MaterialTextView cardMetersStatisticsMonthTextviewMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsMonthTextviewMonth == null) {
        break missingId;
      }

      id = R.id.card_meters_statistics_month_view_value1;
      ImageView cardMetersStatisticsMonthViewValue1 = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsMonthViewValue1 == null) {
        break missingId;
      }

      id = R.id.card_meters_statistics_month_view_value2;
      ImageView cardMetersStatisticsMonthViewValue2 = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsMonthViewValue2 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a ConstraintLayout or the
      // cast throws.
      return new CardMetersStatisticsMonthBinding((ConstraintLayout) rootView,
          cardMetersStatisticsMonthConstraint, cardMetersStatisticsMonthTextviewMonth,
          cardMetersStatisticsMonthViewValue1, cardMetersStatisticsMonthViewValue2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception whose message ends with the resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
