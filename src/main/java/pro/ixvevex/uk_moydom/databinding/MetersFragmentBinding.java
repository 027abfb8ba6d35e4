/*
 * Wraps the meters_fragment layout in one object with nine typed views: a RecyclerView, three
 * MaterialTextViews, a SwipeRefreshLayout, and the top bar and preloader views shared by name with
 * the other binding classes here. inflate builds the tree and passes its root to bind. bind looks
 * up each required id in a fixed order and either throws on the first missing one or passes all
 * nine views to the private constructor. The object holds these references and nothing else, and
 * every field is set once and never changes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * The type Meters fragment binding.
 */
public final class MetersFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot; it is a ConstraintLayout because bind
   * casts the given view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView metersRecycleview;

  @NonNull
  public final MaterialTextView metersTextviewHistory;

  @NonNull
  public final MaterialTextView metersTextviewInfo;

  @NonNull
  public final MaterialTextView metersTextviewTitle;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Bound from the swiperefresh id, which the calendar binding also uses; each binding looks it up
   * only below its own root.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Reached only through bind after every lookup returned a view, so no argument is null.
   */
  private MetersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView metersRecycleview, @NonNull MaterialTextView metersTextviewHistory,
      @NonNull MaterialTextView metersTextviewInfo, @NonNull MaterialTextView metersTextviewTitle,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.metersRecycleview = metersRecycleview;
    this.metersTextviewHistory = metersTextviewHistory;
    this.metersTextviewInfo = metersTextviewInfo;
    this.metersTextviewTitle = metersTextviewTitle;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Gives back the root passed to bind, unchanged, for the caller to attach or return as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate meters fragment binding.
   *
   * @param inflater the inflater
   * @return the meters fragment binding
   */
  @NonNull
  public static MetersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate meters fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the meters fragment binding
   */
  @NonNull
  public static MetersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies the root's layout parameters; attachment is done by
    // hand below, so bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.meters_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws with root already added to
    // parent.
    return bind(root);
  }

  /**
   * Bind meters fragment binding.
   *
   * @param rootView the root view
   * @return the meters fragment binding
   */
  @NonNull
  public static MetersFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each id is written before its lookup, so a break leaves id naming the failed view. Because
      // checks run top to bottom, with meters_textview_history and swiperefresh both missing, the
      // history text view is the one reported.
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

      id = R.id.meters_recycleview;
      RecyclerView metersRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (metersRecycleview == null) {
        break missingId;
      }

      id = R.id.meters_textview_history;
      MaterialTextView metersTextviewHistory = ViewBindings.findChildViewById(rootView, id);
      if (metersTextviewHistory == null) {
        break missingId;
      }

      id = R.id.meters_textview_info;
      MaterialTextView metersTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (metersTextviewInfo == null) {
        break missingId;
      }

      id = R.id.meters_textview_title;
      MaterialTextView metersTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (metersTextviewTitle == null) {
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

      // Only reached once all nine views are found. The cast raises ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MetersFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          metersRecycleview, metersTextviewHistory, metersTextviewInfo, metersTextviewTitle,
          preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // The numeric id becomes a readable name such as
    // pro.ixvevex.uk_moydom:id/meters_textview_history for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps partly bound objects from
    // reaching callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
