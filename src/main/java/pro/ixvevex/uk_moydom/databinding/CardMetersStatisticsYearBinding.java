/*
 * Binds the card_meters_statistics_year layout, giving typed access to a RecyclerView, a year text
 * view and a plain View. The inflate overloads create the view tree and pass it to bind. bind
 * looks up the three ids in order and builds the binding only when all of them are present;
 * otherwise it throws with the name of the missing id.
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

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardMetersStatisticsYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardMetersStatisticsYearRecycleview;

  @NonNull
  public final MaterialTextView cardMetersStatisticsYearTextviewYear;

  /**
   * Declared as View, the broadest type, so bind accepts any kind of view that carries this id.
   */
  @NonNull
  public final View cardMetersStatisticsYearViewChartYAxis;

  private CardMetersStatisticsYearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardMetersStatisticsYearRecycleview,
      @NonNull MaterialTextView cardMetersStatisticsYearTextviewYear,
      @NonNull View cardMetersStatisticsYearViewChartYAxis) {
    this.rootView = rootView;
    this.cardMetersStatisticsYearRecycleview = cardMetersStatisticsYearRecycleview;
    this.cardMetersStatisticsYearTextviewYear = cardMetersStatisticsYearTextviewYear;
    this.cardMetersStatisticsYearViewChartYAxis = cardMetersStatisticsYearViewChartYAxis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersStatisticsYearBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose own layout attributes were not resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersStatisticsYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_meters_statistics_year, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersStatisticsYearBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if only the y-axis view is missing, the first two lookups succeed, id is set to
    // R.id.card_meters_statistics_year_view_chart_YAxis, and the break carries that id to the
    // throw.
    missingId: {
      id = R.id.card_meters_statistics_year_recycleview;
      RecyclerView cardMetersStatisticsYearRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsYearRecycleview == null) {
        break missingId;
      }

      id = R.id.card_meters_statistics_year_textview_year;
      MaterialTextView cardMetersStatisticsYearTextviewYear = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsYearTextviewYear == null) {
        break missingId;
      }

      id = R.id.card_meters_statistics_year_view_chart_YAxis;
      View cardMetersStatisticsYearViewChartYAxis = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersStatisticsYearViewChartYAxis == null) {
        break missingId;
      }

      // The RecyclerView is stored as found; no adapter or layout manager is set on it here.
      return new CardMetersStatisticsYearBinding((ConstraintLayout) rootView,
          cardMetersStatisticsYearRecycleview, cardMetersStatisticsYearTextviewYear,
          cardMetersStatisticsYearViewChartYAxis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
