/*
 * Gives final, typed references to the views of the bottom_sheet_comfort_time layout. Either
 * inflate overload builds the view tree from that layout and passes it to bind. bind resolves each
 * required child by ID and hands them all to the private constructor, so bind is the only route to
 * an instance. An instance built this way has no null view field, because a layout without one of
 * the IDs makes bind throw instead.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.material.button.MaterialButton;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetComfortTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton comfortTimeButtonSend;

  @NonNull
  public final ConstraintLayout fragmentAuthor;

  @NonNull
  public final CalendarView fragmentComfortTimeCalendarview;

  @NonNull
  public final ConstraintLayout fragmentComfortTimeConstraint;

  @NonNull
  public final View fragmentComfortTimeDeliverline;

  @NonNull
  public final RecyclerView fragmentComfortTimeRecycleviewTime;

  private BottomSheetComfortTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton comfortTimeButtonSend, @NonNull ConstraintLayout fragmentAuthor,
      @NonNull CalendarView fragmentComfortTimeCalendarview,
      @NonNull ConstraintLayout fragmentComfortTimeConstraint,
      @NonNull View fragmentComfortTimeDeliverline,
      @NonNull RecyclerView fragmentComfortTimeRecycleviewTime) {
    this.rootView = rootView;
    this.comfortTimeButtonSend = comfortTimeButtonSend;
    this.fragmentAuthor = fragmentAuthor;
    this.fragmentComfortTimeCalendarview = fragmentComfortTimeCalendarview;
    this.fragmentComfortTimeConstraint = fragmentComfortTimeConstraint;
    this.fragmentComfortTimeDeliverline = fragmentComfortTimeDeliverline;
    this.fragmentComfortTimeRecycleviewTime = fragmentComfortTimeRecycleviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetComfortTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetComfortTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build the root's layout
    // params from it while attaching is left to the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_comfort_time, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetComfortTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // Only a full set of views reaches the return inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing the earliest is reported. For
      // example, with both the send button and the recycler absent, the message names
      // comfort_time_button_send.
      id = R.id.comfort_time_button_send;
      MaterialButton comfortTimeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (comfortTimeButtonSend == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // the send button was found.
      ConstraintLayout fragmentAuthor = (ConstraintLayout) rootView;

      id = R.id.fragment_comfort_time_calendarview;
      CalendarView fragmentComfortTimeCalendarview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComfortTimeCalendarview == null) {
        break missingId;
      }

      id = R.id.fragment_comfort_time_constraint;
      ConstraintLayout fragmentComfortTimeConstraint = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComfortTimeConstraint == null) {
        break missingId;
      }

      id = R.id.fragment_comfort_time_deliverline;
      View fragmentComfortTimeDeliverline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComfortTimeDeliverline == null) {
        break missingId;
      }

      id = R.id.fragment_comfort_time_recycleview_time;
      RecyclerView fragmentComfortTimeRecycleviewTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentComfortTimeRecycleviewTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the argument order must match the
      // constructor's parameters.
      return new BottomSheetComfortTimeBinding((ConstraintLayout) rootView, comfortTimeButtonSend,
          fragmentAuthor, fragmentComfortTimeCalendarview, fragmentComfortTimeConstraint,
          fragmentComfortTimeDeliverline, fragmentComfortTimeRecycleviewTime);
    }
    // For example, if only the calendar view is absent, id is
    // R.id.fragment_comfort_time_calendarview at the break, and getResourceName returns it in the
    // package:id/fragment_comfort_time_calendarview form. Reusing the label's name for this local
    // is legal Java, since labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
