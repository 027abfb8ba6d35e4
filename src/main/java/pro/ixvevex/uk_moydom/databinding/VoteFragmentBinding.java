/*
 * Gives typed access to the views of the vote_fragment layout. inflate creates the layout and
 * passes its root to bind. bind looks up each required child by id in declaration order and calls
 * the private constructor only when all were found. A missing view ends the lookups at once and is
 * reported as a NullPointerException naming its id, and getRoot returns the root that bind
 * received as a ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import pro.ixvevex.uk_moydom.R;

/**
 * Binding for the vote_fragment layout. The root view is a ConstraintLayout, while
 * the child views are listed by their binding property names.
 */
public final class VoteFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint_top view.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * The iv_back view.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The preloader_constraint view.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  /**
   * The preloader_progressbar view.
   */
  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * The swiperefresh view.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * The vote_constraint_access view.
   */
  @NonNull
  public final ConstraintLayout voteConstraintAccess;

  /**
   * The vote_imageview_access view.
   */
  @NonNull
  public final AppCompatImageView voteImageviewAccess;

  /**
   * The vote_rb_active_vote view.
   */
  @NonNull
  public final RadioButton voteRbActiveVote;

  /**
   * The vote_rb_archive_vote view.
   */
  @NonNull
  public final RadioButton voteRbArchiveVote;

  /**
   * The vote_recycleview_votes view.
   */
  @NonNull
  public final RecyclerView voteRecycleviewVotes;

  /**
   * The vote_switch_type_votes view.
   */
  @NonNull
  public final SegmentedGroup voteSwitchTypeVotes;

  /**
   * The vote_textview_access_content view.
   */
  @NonNull
  public final MaterialTextView voteTextviewAccessContent;

  /**
   * The vote_textview_access_title view.
   */
  @NonNull
  public final MaterialTextView voteTextviewAccessTitle;

  /**
   * The vote_textview_title view.
   */
  @NonNull
  public final MaterialTextView voteTextviewTitle;

  /**
   * Only bind calls this, once all lookups have succeeded. The parameter order must match that
   * call, since same-typed neighbours such as the two RadioButtons or the three MaterialTextViews
   * would still compile if swapped but would tie fields to the wrong views.
   */
  private VoteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull ConstraintLayout voteConstraintAccess,
      @NonNull AppCompatImageView voteImageviewAccess, @NonNull RadioButton voteRbActiveVote,
      @NonNull RadioButton voteRbArchiveVote, @NonNull RecyclerView voteRecycleviewVotes,
      @NonNull SegmentedGroup voteSwitchTypeVotes, @NonNull MaterialTextView voteTextviewAccessContent,
      @NonNull MaterialTextView voteTextviewAccessTitle, @NonNull MaterialTextView voteTextviewTitle) {
    // Final fields keep the binding tied to these exact view instances for its whole life.
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
    this.voteConstraintAccess = voteConstraintAccess;
    this.voteImageviewAccess = voteImageviewAccess;
    this.voteRbActiveVote = voteRbActiveVote;
    this.voteRbArchiveVote = voteRbArchiveVote;
    this.voteRecycleviewVotes = voteRecycleviewVotes;
    this.voteSwitchTypeVotes = voteSwitchTypeVotes;
    this.voteTextviewAccessContent = voteTextviewAccessContent;
    this.voteTextviewAccessTitle = voteTextviewAccessTitle;
    this.voteTextviewTitle = voteTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root and not the parent; passing
    // parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.vote_fragment, parent, false);
    // Attaching is done by hand and needs a non-null parent whenever attachToParent is true;
    // otherwise addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Break target for failures, where id keeps the id of the view whose lookup returned null. If
    // swiperefresh is absent, the four lookups before it succeed, id is R.id.swiperefresh at the
    // break, and the exception names it.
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

      // The SwipeRefreshLayout is looked up like any other child; the binding attaches no refresh
      // listener to it.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.vote_constraint_access;
      ConstraintLayout voteConstraintAccess = ViewBindings.findChildViewById(rootView, id);
      if (voteConstraintAccess == null) {
        break missingId;
      }

      id = R.id.vote_imageview_access;
      AppCompatImageView voteImageviewAccess = ViewBindings.findChildViewById(rootView, id);
      if (voteImageviewAccess == null) {
        break missingId;
      }

      // The two RadioButtons and the SegmentedGroup are stored as separate fields; the binding
      // itself sets no checked state or listeners on them.
      id = R.id.vote_rb_active_vote;
      RadioButton voteRbActiveVote = ViewBindings.findChildViewById(rootView, id);
      if (voteRbActiveVote == null) {
        break missingId;
      }

      id = R.id.vote_rb_archive_vote;
      RadioButton voteRbArchiveVote = ViewBindings.findChildViewById(rootView, id);
      if (voteRbArchiveVote == null) {
        break missingId;
      }

      id = R.id.vote_recycleview_votes;
      RecyclerView voteRecycleviewVotes = ViewBindings.findChildViewById(rootView, id);
      if (voteRecycleviewVotes == null) {
        break missingId;
      }

      id = R.id.vote_switch_type_votes;
      SegmentedGroup voteSwitchTypeVotes = ViewBindings.findChildViewById(rootView, id);
      if (voteSwitchTypeVotes == null) {
        break missingId;
      }

      id = R.id.vote_textview_access_content;
      MaterialTextView voteTextviewAccessContent = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewAccessContent == null) {
        break missingId;
      }

      id = R.id.vote_textview_access_title;
      MaterialTextView voteTextviewAccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewAccessTitle == null) {
        break missingId;
      }

      id = R.id.vote_textview_title;
      MaterialTextView voteTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewTitle == null) {
        break missingId;
      }

      // The root's class is not checked by any lookup above, so a root that is not a
      // ConstraintLayout passes them all and fails here with ClassCastException.
      return new VoteFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, swiperefresh, voteConstraintAccess,
          voteImageviewAccess, voteRbActiveVote, voteRbArchiveVote, voteRecycleviewVotes,
          voteSwitchTypeVotes, voteTextviewAccessContent, voteTextviewAccessTitle,
          voteTextviewTitle);
    }
    // Reached only via a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
