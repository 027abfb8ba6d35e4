/*
 * Binds the poll_detail_answer_fragment layout to fourteen typed, final fields, so callers can
 * reach each child view without doing their own id lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up every required view by id in a fixed order
 * and constructs the object only once all of them are found. If any view is absent, binding stops
 * with a NullPointerException naming the first missing id, so no half-filled instance is ever
 * returned.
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

public final class PollDetailAnswerFragmentBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout, kept private and reachable only through getRoot; it is the very
   * view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Two buttons are bound from separate ids, poll_detail_button_choise and
   * poll_detail_button_close, and both must exist in the layout for bind to succeed.
   */
  @NonNull
  public final MaterialButton pollDetailButtonChoise;

  @NonNull
  public final MaterialButton pollDetailButtonClose;

  @NonNull
  public final ConstraintLayout pollDetailConstraintVateAvatars;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PollDetailAnswerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull MaterialButton pollDetailButtonChoise, @NonNull MaterialButton pollDetailButtonClose,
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
    this.pollDetailButtonChoise = pollDetailButtonChoise;
    this.pollDetailButtonClose = pollDetailButtonClose;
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

  /**
   * Returns the same root that bind was given; the other fields point at views beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the inflated root gets no layout params from a
   * parent until some container adds it.
   */
  @NonNull
  public static PollDetailAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollDetailAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attachToParent is true. A non-null parent still supplies the
    // root's layout params. With false, the inflater returns the inflated view itself rather than
    // the parent, and bind needs that view.
    View root = inflater.inflate(R.layout.poll_detail_answer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollDetailAnswerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id it was searching for. Success
    // returns from inside the block, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById searches rootView's descendants and returns null if none has the id. Its
      // generic result is cast to the local type, so a view of another class under this id throws
      // ClassCastException here.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Order decides the message: if poll_detail_button_choise is absent, constraint_top and
      // iv_back pass, id becomes this button's id, and the error names it even when later views
      // are missing too.
      id = R.id.poll_detail_button_choise;
      MaterialButton pollDetailButtonChoise = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailButtonChoise == null) {
        break missingId;
      }

      id = R.id.poll_detail_button_close;
      MaterialButton pollDetailButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailButtonClose == null) {
        break missingId;
      }

      id = R.id.poll_detail_constraint_vate_avatars;
      ConstraintLayout pollDetailConstraintVateAvatars = ViewBindings.findChildViewById(rootView, id);
      if (pollDetailConstraintVateAvatars == null) {
        break missingId;
      }

      id = R.id.poll_detail_recycleview_questions;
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

      return new PollDetailAnswerFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          pollDetailButtonChoise, pollDetailButtonClose, pollDetailConstraintVateAvatars,
          pollDetailRecycleviewQuestions, pollDetailTextviewPeriod, pollDetailTextviewTitle,
          pollImageviewAvatar1, pollImageviewAvatar2, pollImageviewAvatar3, pollTextviewVotesCount,
          preloaderConstraint, preloaderProgressbar);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/iv_back for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
