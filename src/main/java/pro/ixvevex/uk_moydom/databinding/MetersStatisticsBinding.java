/*
 * Collects the views of the meters_statistics layout into final non-null fields after one search
 * at bind time, so callers use each widget directly. Both inflate overloads end in bind, and bind
 * can also wrap a tree inflated elsewhere. Fifteen ids are searched below the root, while the root
 * itself fills two fields, rootView and metersStatisticsConstraintRoot, with no search. The first
 * id not found stops the bind with a NullPointerException naming it, so a binding exists only with
 * every field set.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Binds the meters_statistics layout, whose root doubles as metersStatisticsConstraintRoot: the
 * collapsible title with the two totals, and the chart with its five axis labels and the year list.
 */
public final class MetersStatisticsBinding implements ViewBinding {
  /**
   * Same object as metersStatisticsConstraintRoot; this private field backs getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a value bind has already
   * checked for null.
   */
  @NonNull
  public final ConstraintLayout metersStatisticsConstraintChart;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is the root under a second name
   * rather than a child view.
   */
  @NonNull
  public final ConstraintLayout metersStatisticsConstraintRoot;

  @NonNull
  public final ConstraintLayout metersStatisticsConstraintTitle;

  @NonNull
  public final ConstraintLayout metersStatisticsConstraintTitleValueOne;

  @NonNull
  public final ConstraintLayout metersStatisticsConstraintTitleValueTwo;

  @NonNull
  public final AppCompatImageView metersStatisticsImageviewDropdown;

  @NonNull
  public final RecyclerView metersStatisticsRecycleviewChart;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewChartXAxis1;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewChartXAxis2;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewChartXAxis3;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewChartXAxis4;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewChartXAxis5;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewTitleValueOne;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewTitleValueTwo;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewValueValueOne;

  @NonNull
  public final MaterialTextView metersStatisticsTextviewValueValueTwo;

  /**
   * Private, so bind is the only way to build one; rootView and metersStatisticsConstraintRoot
   * arrive as the same reference.
   */
  private MetersStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout metersStatisticsConstraintChart,
      @NonNull ConstraintLayout metersStatisticsConstraintRoot,
      @NonNull ConstraintLayout metersStatisticsConstraintTitle,
      @NonNull ConstraintLayout metersStatisticsConstraintTitleValueOne,
      @NonNull ConstraintLayout metersStatisticsConstraintTitleValueTwo,
      @NonNull AppCompatImageView metersStatisticsImageviewDropdown,
      @NonNull RecyclerView metersStatisticsRecycleviewChart,
      @NonNull MaterialTextView metersStatisticsTextviewChartXAxis1,
      @NonNull MaterialTextView metersStatisticsTextviewChartXAxis2,
      @NonNull MaterialTextView metersStatisticsTextviewChartXAxis3,
      @NonNull MaterialTextView metersStatisticsTextviewChartXAxis4,
      @NonNull MaterialTextView metersStatisticsTextviewChartXAxis5,
      @NonNull MaterialTextView metersStatisticsTextviewTitleValueOne,
      @NonNull MaterialTextView metersStatisticsTextviewTitleValueTwo,
      @NonNull MaterialTextView metersStatisticsTextviewValueValueOne,
      @NonNull MaterialTextView metersStatisticsTextviewValueValueTwo) {
    this.rootView = rootView;
    this.metersStatisticsConstraintChart = metersStatisticsConstraintChart;
    this.metersStatisticsConstraintRoot = metersStatisticsConstraintRoot;
    this.metersStatisticsConstraintTitle = metersStatisticsConstraintTitle;
    this.metersStatisticsConstraintTitleValueOne = metersStatisticsConstraintTitleValueOne;
    this.metersStatisticsConstraintTitleValueTwo = metersStatisticsConstraintTitleValueTwo;
    this.metersStatisticsImageviewDropdown = metersStatisticsImageviewDropdown;
    this.metersStatisticsRecycleviewChart = metersStatisticsRecycleviewChart;
    this.metersStatisticsTextviewChartXAxis1 = metersStatisticsTextviewChartXAxis1;
    this.metersStatisticsTextviewChartXAxis2 = metersStatisticsTextviewChartXAxis2;
    this.metersStatisticsTextviewChartXAxis3 = metersStatisticsTextviewChartXAxis3;
    this.metersStatisticsTextviewChartXAxis4 = metersStatisticsTextviewChartXAxis4;
    this.metersStatisticsTextviewChartXAxis5 = metersStatisticsTextviewChartXAxis5;
    this.metersStatisticsTextviewTitleValueOne = metersStatisticsTextviewTitleValueOne;
    this.metersStatisticsTextviewTitleValueTwo = metersStatisticsTextviewTitleValueTwo;
    this.metersStatisticsTextviewValueValueOne = metersStatisticsTextviewValueValueOne;
    this.metersStatisticsTextviewValueValueTwo = metersStatisticsTextviewValueValueTwo;
  }

  /**
   * Returns the root bind was given, typed as ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attach; the root then has no
   * parent-derived layout params until it is added somewhere.
   */
  @NonNull
  public static MetersStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used for addView with no
   * check.
   */
  @NonNull
  public static MetersStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false still lets the inflater create layout
    // params of the parent's kind for the root, while the add is left to the next step.
    View root = inflater.inflate(R.layout.meters_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the add, so if a view is missing the exception leaves root already
    // inside parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first absent id aborts the whole bind.
   */
  @NonNull
  public static MetersStatisticsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Control leaves this block normally only through the return at its end, so the lines after it
    // run only after a break.
    missingId: {
      // id is overwritten just before each search, so after a break it holds the id of the view
      // not found; for example, with the chart present but the title missing, it ends as
      // R.id.meters_statistics_constraint_title.
      id = R.id.meters_statistics_constraint_chart;
      // The generic result is cast on assignment, so a view with this id but of another class
      // fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout metersStatisticsConstraintChart = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsConstraintChart == null) {
        break missingId;
      }

      // This cast runs after only the chart lookup, so a root that is not a ConstraintLayout fails
      // here with ClassCastException; id keeps the chart's value because no search happens on this
      // line.
      ConstraintLayout metersStatisticsConstraintRoot = (ConstraintLayout) rootView;

      id = R.id.meters_statistics_constraint_title;
      ConstraintLayout metersStatisticsConstraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsConstraintTitle == null) {
        break missingId;
      }

      id = R.id.meters_statistics_constraint_title_value_one;
      ConstraintLayout metersStatisticsConstraintTitleValueOne = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsConstraintTitleValueOne == null) {
        break missingId;
      }

      id = R.id.meters_statistics_constraint_title_value_two;
      ConstraintLayout metersStatisticsConstraintTitleValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsConstraintTitleValueTwo == null) {
        break missingId;
      }

      id = R.id.meters_statistics_imageview_dropdown;
      AppCompatImageView metersStatisticsImageviewDropdown = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsImageviewDropdown == null) {
        break missingId;
      }

      // The chart RecyclerView is only found here; bind sets neither an adapter nor a layout
      // manager on it.
      id = R.id.meters_statistics_recycleview_chart;
      RecyclerView metersStatisticsRecycleviewChart = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsRecycleviewChart == null) {
        break missingId;
      }

      // The five axis labels run from 0 (axis1) to the chart maximum (axis5).
      id = R.id.meters_statistics_textview_chart_x_axis1;
      MaterialTextView metersStatisticsTextviewChartXAxis1 = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewChartXAxis1 == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_chart_x_axis2;
      MaterialTextView metersStatisticsTextviewChartXAxis2 = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewChartXAxis2 == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_chart_x_axis3;
      MaterialTextView metersStatisticsTextviewChartXAxis3 = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewChartXAxis3 == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_chart_x_axis4;
      MaterialTextView metersStatisticsTextviewChartXAxis4 = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewChartXAxis4 == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_chart_x_axis5;
      MaterialTextView metersStatisticsTextviewChartXAxis5 = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewChartXAxis5 == null) {
        break missingId;
      }

      // These text views are searched separately from the two title_value ConstraintLayouts above;
      // the order of the searches decides only which missing id gets reported first.
      id = R.id.meters_statistics_textview_title_value_one;
      MaterialTextView metersStatisticsTextviewTitleValueOne = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewTitleValueOne == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_title_value_two;
      MaterialTextView metersStatisticsTextviewTitleValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewTitleValueTwo == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_value_value_one;
      MaterialTextView metersStatisticsTextviewValueValueOne = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewValueValueOne == null) {
        break missingId;
      }

      id = R.id.meters_statistics_textview_value_value_two;
      MaterialTextView metersStatisticsTextviewValueValueTwo = ViewBindings.findChildViewById(rootView, id);
      if (metersStatisticsTextviewValueValueTwo == null) {
        break missingId;
      }

      // Reached after all fifteen searches succeed; rootView is cast again and passed twice, once
      // as the root and once as metersStatisticsConstraintRoot.
      return new MetersStatisticsBinding((ConstraintLayout) rootView,
          metersStatisticsConstraintChart, metersStatisticsConstraintRoot,
          metersStatisticsConstraintTitle, metersStatisticsConstraintTitleValueOne,
          metersStatisticsConstraintTitleValueTwo, metersStatisticsImageviewDropdown,
          metersStatisticsRecycleviewChart, metersStatisticsTextviewChartXAxis1,
          metersStatisticsTextviewChartXAxis2, metersStatisticsTextviewChartXAxis3,
          metersStatisticsTextviewChartXAxis4, metersStatisticsTextviewChartXAxis5,
          metersStatisticsTextviewTitleValueOne, metersStatisticsTextviewTitleValueTwo,
          metersStatisticsTextviewValueValueOne, metersStatisticsTextviewValueValueTwo);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing third
    // axis label gives a message ending in :id/meters_statistics_textview_chart_x_axis3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means a caller gets either a binding with every field set or
    // this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
