/*
 * Binds the calendarview_comforttime_cell_layout layout, a ConstraintLayout root with children
 * dayIcon and dayLabel. It uses the same two ids as CalendarviewCellLayoutBinding. bind checks
 * only those ids and the root type, so either class can bind a tree that has both children; the
 * two classes differ in which layout inflate loads. bind returns the two views or throws naming
 * the first missing id.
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

public final class CalendarviewComforttimeCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final MaterialTextView dayLabel;

  /**
   * Private, so instances come only from bind, with both children already found.
   */
  private CalendarviewComforttimeCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dayIcon, @NonNull MaterialTextView dayLabel) {
    this.rootView = rootView;
    this.dayIcon = dayIcon;
    this.dayLabel = dayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarviewComforttimeCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewComforttimeCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. The parent, if any,
    // only supplies layout params until the manual attach below.
    View root = inflater.inflate(R.layout.calendarview_comforttime_cell_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewComforttimeCellLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // dayIcon is looked up first, so if both children are missing the exception names dayIcon and
    // dayLabel is never checked.
    missingId: {
      id = R.id.dayIcon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      MaterialTextView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new CalendarviewComforttimeCellLayoutBinding((ConstraintLayout) rootView, dayIcon,
          dayLabel);
    }
    // getResourceName resolves the id left from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
