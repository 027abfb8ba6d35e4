/*
 * Binds the views of the ps_service_my_list layout, among them a RecyclerView, a
 * SwipeRefreshLayout, a SegmentedGroup and two RadioButtons, to typed public fields. inflate hands
 * the inflated root to bind, which checks ten child ids in a fixed order and builds the instance
 * only when all are found. Otherwise bind throws a NullPointerException that names the first
 * missing id.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import pro.ixvevex.uk_moydom.R;

/**
 * ViewBinding implementation for R.layout.ps_service_my_list.
 */
public final class PsServiceMyListBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot and cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Each radio button is bound by its own id, so code can read or set its checked state through
   * these fields directly.
   */
  @NonNull
  public final RadioButton jobsRbActive;

  @NonNull
  public final RadioButton jobsRbArchive;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final RecyclerView psServiceMyListRecyclerJobs;

  /**
   * Declared with the SegmentedGroup type from the info.hoang8f library, so the view under
   * ps_service_my_list_switch_type_jobs must be of that class or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SegmentedGroup psServiceMyListSwitchTypeJobs;

  @NonNull
  public final MaterialTextView psServiceMyListTextviewTitle;

  /**
   * Named after the id swiperefresh as it stands and required like every other field.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private so that only bind constructs it, after all ten lookups have succeeded. References are
   * stored without checks.
   */
  private PsServiceMyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RadioButton jobsRbActive, @NonNull RadioButton jobsRbArchive,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull RecyclerView psServiceMyListRecyclerJobs,
      @NonNull SegmentedGroup psServiceMyListSwitchTypeJobs,
      @NonNull MaterialTextView psServiceMyListTextviewTitle,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.jobsRbActive = jobsRbActive;
    this.jobsRbArchive = jobsRbArchive;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.psServiceMyListRecyclerJobs = psServiceMyListRecyclerJobs;
    this.psServiceMyListSwitchTypeJobs = psServiceMyListSwitchTypeJobs;
    this.psServiceMyListTextviewTitle = psServiceMyListTextviewTitle;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Returns the same root object every time.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static PsServiceMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsServiceMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, while parent still supplies layout
    // params. The addView below does the attaching.
    View root = inflater.inflate(R.layout.ps_service_my_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast at the return fails after the lookups.
   */
  @NonNull
  public static PsServiceMyListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out to the error code, with id still set to the failing resource.
    missingId: {
      // id is assigned before every lookup. For example, if swiperefresh alone is absent, id is
      // R.id.swiperefresh when the message is built.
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

      id = R.id.jobs_rb_active;
      RadioButton jobsRbActive = ViewBindings.findChildViewById(rootView, id);
      if (jobsRbActive == null) {
        break missingId;
      }

      id = R.id.jobs_rb_archive;
      RadioButton jobsRbArchive = ViewBindings.findChildViewById(rootView, id);
      if (jobsRbArchive == null) {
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

      id = R.id.ps_service_my_list_recycler_jobs;
      RecyclerView psServiceMyListRecyclerJobs = ViewBindings.findChildViewById(rootView, id);
      if (psServiceMyListRecyclerJobs == null) {
        break missingId;
      }

      id = R.id.ps_service_my_list_switch_type_jobs;
      SegmentedGroup psServiceMyListSwitchTypeJobs = ViewBindings.findChildViewById(rootView, id);
      if (psServiceMyListSwitchTypeJobs == null) {
        break missingId;
      }

      id = R.id.ps_service_my_list_textview_title;
      MaterialTextView psServiceMyListTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (psServiceMyListTextviewTitle == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The only normal exit, reached once every view is found. The arguments are passed by
      // position, in the constructor's order.
      return new PsServiceMyListBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          jobsRbActive, jobsRbArchive, preloaderConstraint, preloaderProgressbar,
          psServiceMyListRecyclerJobs, psServiceMyListSwitchTypeJobs, psServiceMyListTextviewTitle,
          swiperefresh);
    }
    // Reached only by a break. getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding ever exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
