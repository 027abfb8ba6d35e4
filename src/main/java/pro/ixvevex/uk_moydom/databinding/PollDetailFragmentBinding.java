/*
 * Binds the poll_detail_fragment layout to thirteen typed, final fields. It follows the same steps
 * as PollDetailAnswerFragmentBinding, but requires only one button, poll_detail_bitton_close,
 * instead of two. inflate creates the view tree and forwards its root to bind, which resolves each
 * id in a fixed order. The instance is built only when all thirteen views are found; otherwise a
 * NullPointerException names the first id not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class PollDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the id poll_detail_bitton_close, spelled exactly so in both the field and the
   * resource id.
   */
  @NonNull
  public final MaterialButton pollDetailBittonClose;

  @NonNull
  public final ConstraintLayout pollDetailConstraintVateAvatars;

  /**
   * bind only checks that this view exists; no adapter or layout manager is set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView pollDetailRecycleviewQuestions;

  @NonNull
  public final MaterialTextView pollDetailTextviewPeriod;

  @NonNull
  public final MaterialTextView pollDetailTextviewTitle;

  @NonNull
  public final CircleImageView pollImageviewAvatar1;

  @NonNull
  public final CircleImageView pollImageviewAvatar2;

  @NonNull
  public final CircleImageView pollImageviewAvatar3;

  @NonNull
  public final MaterialTextView pollTextviewVotesCount;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Takes the root plus thirteen views in field order; only bind calls it, after every lookup has
   * succeeded.
   */
  private PollDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull MaterialButton pollDetailBittonClose,
      @NonNull ConstraintLayout pollDetailConstraintVateAvatars,
      @NonNull RecyclerView pollDetailRecycleviewQuestions,
      @NonNull MaterialTextView pollDetailTextviewPeriod,
      @NonNull MaterialTextView pollDetailTextviewTitle, @NonNull CircleImageView pollImageviewAvatar1,
      @NonNull CircleImageView pollImageviewAvatar2, @NonNull CircleImageView pollImageviewAvatar3,
      @NonNull MaterialTextView pollTextviewVotesCount,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.pollDetailBittonClose = pollDetailBittonClose;
    this.pollDetailConstraintVateAvatars = pollDetailConstraintVateAvatars;
    this.pollDetailRecycleviewQuestions = pollDetailRecycleviewQuestions;
    this.pollDetailTextviewPeriod = pollDetailTextviewPeriod;
    this.pollDetailTextviewTitle = pollDetailTextviewTitle;
    this.pollImageviewAvatar1 = pollImageviewAvatar1;
    this.pollImageviewAvatar2 = pollImageviewAvatar2;
    this.pollImageviewAvatar3 = pollImageviewAvatar3;
    this.pollTextviewVotesCount = pollTextviewVotesCount;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static PollDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever the caller asked. A non-null parent only supplies
    // layout params, and the inflater then returns the new root instead of the parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.poll_detail_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added as the parent's last child after inflation
      // has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out, the variable
    // names exactly the view that was not found.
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

      // Example: with constraint_top and iv_back present but poll_detail_bitton_close missing, id
      // holds the close button's id when the block is left. The thrown message then reads "Missing
      // required view with ID: " followed by that id's resource name.
      id = R.id.poll_detail_bitton_close;
      MaterialButton pollDetailBittonClose = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailBittonClose == null) {
        break missingId;
      }

      id = R.id.poll_detail_constraint_vate_avatars;
      ConstraintLayout pollDetailConstraintVateAvatars = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailConstraintVateAvatars == null) {
        break missingId;
      }

      id = R.id.poll_detail_recycleview_questions;
      // A view found under this id that is not a RecyclerView fails with ClassCastException at
      // this assignment, not with the missing-view error.
      RecyclerView pollDetailRecycleviewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailRecycleviewQuestions == null) {
        break missingId;
      }

      id = R.id.poll_detail_textview_period;
      MaterialTextView pollDetailTextviewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailTextviewPeriod == null) {
        break missingId;
      }

      id = R.id.poll_detail_textview_title;
      MaterialTextView pollDetailTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailTextviewTitle == null) {
        break missingId;
      }

      id = R.id.poll_imageview_avatar1;
      CircleImageView pollImageviewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (pollImageviewAvatar1 == null) {
        break missingId;
      }

      id = R.id.poll_imageview_avatar2;
      CircleImageView pollImageviewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (pollImageviewAvatar2 == null) {
        break missingId;
      }

      id = R.id.poll_imageview_avatar3;
      CircleImageView pollImageviewAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (pollImageviewAvatar3 == null) {
        break missingId;
      }

      id = R.id.poll_textview_votes_count;
      MaterialTextView pollTextviewVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (pollTextviewVotesCount == null) {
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

      // Reached only when all thirteen lookups returned views; the root cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new PollDetailFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          pollDetailBittonClose, pollDetailConstraintVateAvatars, pollDetailRecycleviewQuestions,
          pollDetailTextviewPeriod, pollDetailTextviewTitle, pollImageviewAvatar1,
          pollImageviewAvatar2, pollImageviewAvatar3, pollTextviewVotesCount, preloaderConstraint,
          preloaderProgressbar);
    }
    // Runs only after a break; getResourceName maps id to its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
