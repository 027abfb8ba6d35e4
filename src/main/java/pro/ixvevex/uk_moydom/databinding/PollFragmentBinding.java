/*
 * Binds the poll_fragment layout to ten typed, final fields: two radio buttons, a SegmentedGroup
 * and a SwipeRefreshLayout alongside the list, title and preloader views. inflate creates the tree
 * and hands its root to bind. bind looks up each id in a fixed order and constructs the instance
 * only when all ten views are present. Otherwise it throws a NullPointerException for the first
 * absent id.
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

public final class PollFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Both radio buttons are looked up from the root like any other view. They are found wherever
   * they sit beneath it, including inside the SegmentedGroup if nested there.
   */
  @NonNull
  public final RadioButton pollRbActivePoll;

  @NonNull
  public final RadioButton pollRbArchivePoll;

  @NonNull
  public final RecyclerView pollRecycleviewPolls;

  @NonNull
  public final SegmentedGroup pollSwitchTypePolls;

  @NonNull
  public final MaterialTextView pollTextviewTitle;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * The SwipeRefreshLayout is only a descendant; the root is still a ConstraintLayout, which bind
   * casts to.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Only bind calls this, with the root and all ten views already found.
   */
  private PollFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RadioButton pollRbActivePoll, @NonNull RadioButton pollRbArchivePoll,
      @NonNull RecyclerView pollRecycleviewPolls, @NonNull SegmentedGroup pollSwitchTypePolls,
      @NonNull MaterialTextView pollTextviewTitle, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.pollRbActivePoll = pollRbActivePoll;
    this.pollRbArchivePoll = pollRbArchivePoll;
    this.pollRecycleviewPolls = pollRecycleviewPolls;
    this.pollSwitchTypePolls = pollSwitchTypePolls;
    this.pollTextviewTitle = pollTextviewTitle;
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
   * Same as the three-argument inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static PollFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root. A given parent
    // still shapes its layout params, and attaching happens by hand just below.
    View root = inflater.inflate(R.layout.poll_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.poll_rb_active_poll;
      // Example: if poll_rb_active_poll is missing, the block is left with id equal to that id, so
      // the error names it even if poll_rb_archive_poll is missing as well.
      RadioButton pollRbActivePoll = ViewBindings.findChildViewById(rootView, id);
      if (pollRbActivePoll == null) {
        break missingId;
      }

      id = R.id.poll_rb_archive_poll;
      RadioButton pollRbArchivePoll = ViewBindings.findChildViewById(rootView, id);
      if (pollRbArchivePoll == null) {
        break missingId;
      }

      id = R.id.poll_recycleview_polls;
      RecyclerView pollRecycleviewPolls = ViewBindings.findChildViewById(rootView, id);
      if (pollRecycleviewPolls == null) {
        break missingId;
      }

      id = R.id.poll_switch_type_polls;
      // The lookup casts to SegmentedGroup, so the view under this id must be that class or a
      // subclass.
      SegmentedGroup pollSwitchTypePolls = ViewBindings.findChildViewById(rootView, id);
      if (pollSwitchTypePolls == null) {
        break missingId;
      }

      id = R.id.poll_textview_title;
      MaterialTextView pollTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollTextviewTitle == null) {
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

      // All ten lookups succeeded; only the cast of rootView can still fail here.
      return new PollFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          pollRbActivePoll, pollRbArchivePoll, pollRecycleviewPolls, pollSwitchTypePolls,
          pollTextviewTitle, preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // getResourceName gives the readable name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
