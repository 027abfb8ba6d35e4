/*
 * Binds the card_schedule layout, a ConstraintLayout root holding one image view and two material
 * text views. Each inflate overload inflates the layout and passes the root to bind, which finds
 * the three children by id in a fixed order. It builds the immutable binding only when all three
 * are present and otherwise throws naming the first missing id.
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

public final class CardScheduleBinding implements ViewBinding {
  /**
   * Root of the schedule card; since bind casts the supplied view to ConstraintLayout, only a root
   * of that class can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cardScheduleImageviewToday;

  @NonNull
  public final MaterialTextView cardScheduleTextviewDayOfWeek;

  @NonNull
  public final MaterialTextView cardScheduleTextviewTimePeriod;

  /**
   * Private, so instances come only from bind, after all three views were found.
   */
  private CardScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardScheduleImageviewToday,
      @NonNull MaterialTextView cardScheduleTextviewDayOfWeek,
      @NonNull MaterialTextView cardScheduleTextviewTimePeriod) {
    this.rootView = rootView;
    this.cardScheduleImageviewToday = cardScheduleImageviewToday;
    this.cardScheduleTextviewDayOfWeek = cardScheduleTextviewDayOfWeek;
    this.cardScheduleTextviewTimePeriod = cardScheduleTextviewTimePeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the layout params on the root element are not built; prefer the
   * three-argument form inside a list or container.
   */
  @NonNull
  public static CardScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent serves only for layout params during inflation; the view is attached by the explicit
   * addView call, which needs a non-null parent.
   */
  @NonNull
  public static CardScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image view is checked first, so a layout missing both it and
   * card_schedule_textview_time_period reports card_schedule_imageview_today.
   */
  @NonNull
  public static CardScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_schedule_imageview_today;
      // Assigning to an AppCompatImageView local means a view of another class under this id
      // throws ClassCastException rather than the missing-view error.
      AppCompatImageView cardScheduleImageviewToday = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleImageviewToday == null) {
        break missingId;
      }

      id = R.id.card_schedule_textview_day_of_week;
      MaterialTextView cardScheduleTextviewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleTextviewDayOfWeek == null) {
        break missingId;
      }

      id = R.id.card_schedule_textview_time_period;
      MaterialTextView cardScheduleTextviewTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (cardScheduleTextviewTimePeriod == null) {
        break missingId;
      }

      // The root cast runs only after the three lookups succeed, so a wrong root class is reported
      // after a missing child, never before.
      return new CardScheduleBinding((ConstraintLayout) rootView, cardScheduleImageviewToday,
          cardScheduleTextviewDayOfWeek, cardScheduleTextviewTimePeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
