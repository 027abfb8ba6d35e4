/*
 * Gives typed access to the views of the master_jobs_fragment layout. The layout holds two radio
 * buttons inside a SegmentedGroup, an add button, a jobs RecyclerView, a SwipeRefreshLayout, a
 * no-jobs panel with image, text and button, and a preloader pair. Callers inflate the layout or
 * pass an existing tree to bind. bind resolves thirteen child IDs in a fixed order and stores them
 * in final fields. A single missing view aborts the whole bind with a NullPointerException that
 * names it.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import pro.ixvevex.uk_moydom.R;

/**
 * An instance is only produced by bind and only after all thirteen views were found, so no field
 * is ever null.
 */
public final class MasterJobsFragmentBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two radio buttons are bound separately from the SegmentedGroup that holds them, so callers
   * can read each one's checked state directly.
   */
  @NonNull
  public final RadioButton jobsRbActive;

  @NonNull
  public final RadioButton jobsRbArchive;

  @NonNull
  public final MaterialButton masterJobsButtonNoJobs;

  @NonNull
  public final ConstraintLayout masterJobsConstraintNoJobs;

  @NonNull
  public final ConstraintLayout masterJobsFragmentConstraintTop;

  @NonNull
  public final AppCompatImageButton masterJobsFragmentImagebuttonJobAdd;

  @NonNull
  public final RecyclerView masterJobsFragmentRecyclerJobs;

  @NonNull
  public final AppCompatImageView masterJobsImageviewNoJobs;

  @NonNull
  public final SegmentedGroup masterJobsSwitchTypeJobs;

  @NonNull
  public final MaterialTextView masterJobsTextviewNoJobs;

  /**
   * Same IDs as the preloader pair in MasterContactsFragmentBinding; both layouts must define
   * them.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Field named after the swiperefresh ID as it stands.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Takes all thirteen views in the order bind found them; it only assigns and does no validation.
   */
  private MasterJobsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton jobsRbActive, @NonNull RadioButton jobsRbArchive,
      @NonNull MaterialButton masterJobsButtonNoJobs,
      @NonNull ConstraintLayout masterJobsConstraintNoJobs,
      @NonNull ConstraintLayout masterJobsFragmentConstraintTop,
      @NonNull AppCompatImageButton masterJobsFragmentImagebuttonJobAdd,
      @NonNull RecyclerView masterJobsFragmentRecyclerJobs,
      @NonNull AppCompatImageView masterJobsImageviewNoJobs,
      @NonNull SegmentedGroup masterJobsSwitchTypeJobs,
      @NonNull MaterialTextView masterJobsTextviewNoJobs,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.jobsRbActive = jobsRbActive;
    this.jobsRbArchive = jobsRbArchive;
    this.masterJobsButtonNoJobs = masterJobsButtonNoJobs;
    this.masterJobsConstraintNoJobs = masterJobsConstraintNoJobs;
    this.masterJobsFragmentConstraintTop = masterJobsFragmentConstraintTop;
    this.masterJobsFragmentImagebuttonJobAdd = masterJobsFragmentImagebuttonJobAdd;
    this.masterJobsFragmentRecyclerJobs = masterJobsFragmentRecyclerJobs;
    this.masterJobsImageviewNoJobs = masterJobsImageviewNoJobs;
    this.masterJobsSwitchTypeJobs = masterJobsSwitchTypeJobs;
    this.masterJobsTextviewNoJobs = masterJobsTextviewNoJobs;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterJobsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterJobsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false; the attachment, if requested, happens in the next step so
    // that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.master_jobs_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws here, before bind is reached.
      parent.addView(root);
    }
    // Any missing child surfaces here as bind's NullPointerException, after the tree may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static MasterJobsFragmentBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its ID is reported.
    int id;
    // Thirteen checks in this order; for example, if both jobs_rb_archive and swiperefresh are
    // missing, the message names jobs_rb_archive.
    missingId: {
      id = R.id.jobs_rb_active;
      // findChildViewById looks only at views below rootView and returns null when the ID is
      // absent.
      RadioButton jobsRbActive = ViewBindings.findChildViewById(rootView, id);
      if (jobsRbActive == null) {
        break missingId;
      }

      id = R.id.jobs_rb_archive;
      RadioButton jobsRbArchive = ViewBindings.findChildViewById(rootView, id);
      if (jobsRbArchive == null) {
        break missingId;
      }

      id = R.id.master_jobs_button_no_jobs;
      MaterialButton masterJobsButtonNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsButtonNoJobs == null) {
        break missingId;
      }

      id = R.id.master_jobs_constraint_no_jobs;
      ConstraintLayout masterJobsConstraintNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsConstraintNoJobs == null) {
        break missingId;
      }

      id = R.id.master_jobs_fragment_constraint_top;
      ConstraintLayout masterJobsFragmentConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsFragmentConstraintTop == null) {
        break missingId;
      }

      id = R.id.master_jobs_fragment_imagebutton_job_add;
      AppCompatImageButton masterJobsFragmentImagebuttonJobAdd = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsFragmentImagebuttonJobAdd == null) {
        break missingId;
      }

      id = R.id.master_jobs_fragment_recycler_jobs;
      RecyclerView masterJobsFragmentRecyclerJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsFragmentRecyclerJobs == null) {
        break missingId;
      }

      id = R.id.master_jobs_imageview_no_jobs;
      AppCompatImageView masterJobsImageviewNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsImageviewNoJobs == null) {
        break missingId;
      }

      id = R.id.master_jobs_switch_type_jobs;
      // Typed as SegmentedGroup, so the view with this ID must be of that class or a subclass.
      SegmentedGroup masterJobsSwitchTypeJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsSwitchTypeJobs == null) {
        break missingId;
      }

      id = R.id.master_jobs_textview_no_jobs;
      MaterialTextView masterJobsTextviewNoJobs = ViewBindings.findChildViewById(rootView, id);
      if (masterJobsTextviewNoJobs == null) {
        break missingId;
      }

      // Found by ID anywhere below rootView, so the preloader views can sit at any depth in the
      // tree.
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

      // Runs only when every lookup succeeded; a root that is not a ConstraintLayout makes the
      // cast throw ClassCastException.
      return new MasterJobsFragmentBinding((ConstraintLayout) rootView, jobsRbActive, jobsRbArchive,
          masterJobsButtonNoJobs, masterJobsConstraintNoJobs, masterJobsFragmentConstraintTop,
          masterJobsFragmentImagebuttonJobAdd, masterJobsFragmentRecyclerJobs,
          masterJobsImageviewNoJobs, masterJobsSwitchTypeJobs, masterJobsTextviewNoJobs,
          preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // id holds the failed lookup's ID, e.g. master_jobs_switch_type_jobs, which getResourceName
    // renders as "package:id/master_jobs_switch_type_jobs".
    String missingId = rootView.getResources().getResourceName(id);
    // The name is appended to a fixed prefix, and the method throws instead of returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
