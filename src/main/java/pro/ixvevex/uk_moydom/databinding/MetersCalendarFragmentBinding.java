/*
 * Wraps the meters_calendar_fragment layout in one object with six typed view fields, among them a
 * CalendarView from the applandeo library and a SwipeRefreshLayout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required id, throws naming the first absent one,
 * and otherwise passes all the views to the private constructor. It follows the same pattern as
 * the other binding classes here and uses the same constraint_top, iv_back, preloader_constraint
 * and preloader_progressbar ids.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import pro.ixvevex.uk_moydom.R;

/**
 * The type Meters calendar fragment binding.
 */
public final class MetersCalendarFragmentBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, which casts it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Library calendar widget; bind checks only that a view with this id exists and sets up no
   * calendar state.
   */
  @NonNull
  public final CalendarView metersCalendarCalendarview;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Called only from bind after each view has been found, so every field is non-null.
   */
  private MetersCalendarFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull CalendarView metersCalendarCalendarview,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.metersCalendarCalendarview = metersCalendarCalendarview;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate meters calendar fragment binding.
   *
   * @param inflater the inflater
   * @return the meters calendar fragment binding
   */
  @NonNull
  public static MetersCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is created detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate meters calendar fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the meters calendar fragment binding
   */
  @NonNull
  public static MetersCalendarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching happens on the
    // next lines, so bind gets the layout's own root.
    View root = inflater.inflate(R.layout.meters_calendar_fragment, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind meters calendar fragment binding.
   *
   * @param rootView the root view
   * @return the meters calendar fragment binding
   */
  @NonNull
  public static MetersCalendarFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the view that failed.
      // swiperefresh is checked last, so it is reported only when the five earlier views are all
      // present.
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.meters_calendar_calendarview;
      CalendarView metersCalendarCalendarview = ViewBindings.findChildViewById(rootView, id);
      if (metersCalendarCalendarview == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      id = R.id.preloader_progressbar;
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise a ClassCastException is
      // raised here after all lookups passed.
      return new MetersCalendarFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          metersCalendarCalendarview, preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // The failing id is turned into its full resource name, such as
    // pro.ixvevex.uk_moydom:id/swiperefresh, for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
