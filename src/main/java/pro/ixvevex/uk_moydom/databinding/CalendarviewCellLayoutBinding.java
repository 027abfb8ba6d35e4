/*
 * Binds the calendarview_cell_layout layout, a ConstraintLayout root with the two children dayIcon
 * and dayLabel. The inflate methods load the layout and pass its root to bind, which looks up both
 * children. bind then returns an instance holding both views, or throws naming the first one it
 * could not find.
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

public final class CalendarviewCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain ImageView, so bind accepts any ImageView subclass under the dayIcon id.
   */
  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final MaterialTextView dayLabel;

  private CalendarviewCellLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CalendarviewCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarviewCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the inflater's return value; the optional attach
    // happens on the next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.calendarview_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarviewCellLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // dayIcon is checked before dayLabel, so when both are absent the exception names dayIcon.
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

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException after both lookups succeed.
      return new CalendarviewCellLayoutBinding((ConstraintLayout) rootView, dayIcon, dayLabel);
    }
    // Turns the failed numeric id into its resource name, so the message reads id/dayIcon or
    // id/dayLabel instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
