/*
 * Holds typed references to the views of the vote_detail_fragment layout so callers can reach them
 * without doing their own id lookups. Either inflate overload creates the layout and hands its
 * root to bind. bind looks up each required child by resource id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields.
 * The first lookup that returns null stops the sequence and becomes a NullPointerException naming
 * that id, so a binding is never built half-filled; getRoot returns the root view that bind
 * received, cast to ConstraintLayout.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Binding for the vote_detail_fragment layout. The root view is a ConstraintLayout, while
 * the child views are listed by their binding property names.
 */
public final class VoteDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view handed to bind, so a
   * binding built with bind on an existing view returns that same view rather than a new one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint_result view.
   */
  @NonNull
  public final ConstraintLayout constraintResult;

  /**
   * The constraint_result_not_access view.
   */
  @NonNull
  public final ConstraintLayout constraintResultNotAccess;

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
   * The result_button view.
   */
  @NonNull
  public final MaterialButton resultButton;

  /**
   * The result_button_close view.
   */
  @NonNull
  public final AppCompatImageButton resultButtonClose;

  /**
   * The result_button_close_not_access view.
   */
  @NonNull
  public final AppCompatImageButton resultButtonCloseNotAccess;

  /**
   * The result_button_not_access view.
   */
  @NonNull
  public final MaterialButton resultButtonNotAccess;

  /**
   * The result_image view.
   */
  @NonNull
  public final ImageView resultImage;

  /**
   * The result_image_not_access view.
   */
  @NonNull
  public final ImageView resultImageNotAccess;

  /**
   * The result_text view.
   */
  @NonNull
  public final TextView resultText;

  /**
   * The result_text_not_access view.
   */
  @NonNull
  public final TextView resultTextNotAccess;

  /**
   * The top_constraint view.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * The top_constraint_not_access view.
   */
  @NonNull
  public final ConstraintLayout topConstraintNotAccess;

  /**
   * The vote_detail_button_agenda view.
   */
  @NonNull
  public final MaterialButton voteDetailButtonAgenda;

  /**
   * The vote_detail_button_live_stream view.
   */
  @NonNull
  public final MaterialButton voteDetailButtonLiveStream;

  /**
   * The vote_detail_button_protocol view.
   */
  @NonNull
  public final MaterialButton voteDetailButtonProtocol;

  /**
   * The vote_detail_button_send view.
   */
  @NonNull
  public final MaterialButton voteDetailButtonSend;

  /**
   * The vote_detail_button_video view.
   */
  @NonNull
  public final MaterialButton voteDetailButtonVideo;

  /**
   * The vote_detail_constraint_vate_avatars view.
   */
  @NonNull
  public final ConstraintLayout voteDetailConstraintVateAvatars;

  /**
   * The vote_detail_constraint_video_count view.
   */
  @NonNull
  public final ConstraintLayout voteDetailConstraintVideoCount;

  /**
   * The vote_detail_image_video_count view.
   */
  @NonNull
  public final AppCompatImageView voteDetailImageVideoCount;

  /**
   * The vote_detail_recycleview_questions view.
   */
  @NonNull
  public final RecyclerView voteDetailRecycleviewQuestions;

  /**
   * The vote_detail_textview_period view.
   */
  @NonNull
  public final MaterialTextView voteDetailTextviewPeriod;

  /**
   * The vote_detail_textview_result_title view.
   */
  @NonNull
  public final MaterialTextView voteDetailTextviewResultTitle;

  /**
   * The vote_detail_textview_title view.
   */
  @NonNull
  public final MaterialTextView voteDetailTextviewTitle;

  /**
   * The vote_detail_textview_video_count view.
   */
  @NonNull
  public final MaterialTextView voteDetailTextviewVideoCount;

  /**
   * The vote_detail_textview_votes_count view.
   */
  @NonNull
  public final MaterialTextView voteDetailTextviewVotesCount;

  /**
   * The vote_imageview_avatar1 view.
   */
  @NonNull
  public final CircleImageView voteImageviewAvatar1;

  /**
   * The vote_imageview_avatar2 view.
   */
  @NonNull
  public final CircleImageView voteImageviewAvatar2;

  /**
   * The vote_imageview_avatar3 view.
   */
  @NonNull
  public final CircleImageView voteImageviewAvatar3;

  /**
   * The vote_textview_votes_count view.
   */
  @NonNull
  public final MaterialTextView voteTextviewVotesCount;

  /**
   * Private so that bind is the only way to build an instance, which means a binding exists only
   * after all of its lookups returned a non-null view. The argument order must match the call at
   * the end of bind exactly. Many parameters share a type, so swapping two ConstraintLayout or
   * MaterialButton arguments would still compile but tie fields to the wrong views.
   */
  private VoteDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult,
      @NonNull ConstraintLayout constraintResultNotAccess,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull AppCompatImageButton resultButtonCloseNotAccess,
      @NonNull MaterialButton resultButtonNotAccess, @NonNull ImageView resultImage,
      @NonNull ImageView resultImageNotAccess, @NonNull TextView resultText,
      @NonNull TextView resultTextNotAccess, @NonNull ConstraintLayout topConstraint,
      @NonNull ConstraintLayout topConstraintNotAccess,
      @NonNull MaterialButton voteDetailButtonAgenda,
      @NonNull MaterialButton voteDetailButtonLiveStream,
      @NonNull MaterialButton voteDetailButtonProtocol, @NonNull MaterialButton voteDetailButtonSend,
      @NonNull MaterialButton voteDetailButtonVideo,
      @NonNull ConstraintLayout voteDetailConstraintVateAvatars,
      @NonNull ConstraintLayout voteDetailConstraintVideoCount,
      @NonNull AppCompatImageView voteDetailImageVideoCount,
      @NonNull RecyclerView voteDetailRecycleviewQuestions,
      @NonNull MaterialTextView voteDetailTextviewPeriod,
      @NonNull MaterialTextView voteDetailTextviewResultTitle,
      @NonNull MaterialTextView voteDetailTextviewTitle,
      @NonNull MaterialTextView voteDetailTextviewVideoCount,
      @NonNull MaterialTextView voteDetailTextviewVotesCount,
      @NonNull CircleImageView voteImageviewAvatar1, @NonNull CircleImageView voteImageviewAvatar2,
      @NonNull CircleImageView voteImageviewAvatar3,
      @NonNull MaterialTextView voteTextviewVotesCount) {
    // Each assignment copies a reference into a final field, so the binding points at the same
    // view objects for its whole life; re-inflating the layout needs a new binding rather than an
    // update of this one.
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintResultNotAccess = constraintResultNotAccess;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultButtonCloseNotAccess = resultButtonCloseNotAccess;
    this.resultButtonNotAccess = resultButtonNotAccess;
    this.resultImage = resultImage;
    this.resultImageNotAccess = resultImageNotAccess;
    this.resultText = resultText;
    this.resultTextNotAccess = resultTextNotAccess;
    this.topConstraint = topConstraint;
    this.topConstraintNotAccess = topConstraintNotAccess;
    this.voteDetailButtonAgenda = voteDetailButtonAgenda;
    this.voteDetailButtonLiveStream = voteDetailButtonLiveStream;
    this.voteDetailButtonProtocol = voteDetailButtonProtocol;
    this.voteDetailButtonSend = voteDetailButtonSend;
    this.voteDetailButtonVideo = voteDetailButtonVideo;
    this.voteDetailConstraintVateAvatars = voteDetailConstraintVateAvatars;
    this.voteDetailConstraintVideoCount = voteDetailConstraintVideoCount;
    this.voteDetailImageVideoCount = voteDetailImageVideoCount;
    this.voteDetailRecycleviewQuestions = voteDetailRecycleviewQuestions;
    this.voteDetailTextviewPeriod = voteDetailTextviewPeriod;
    this.voteDetailTextviewResultTitle = voteDetailTextviewResultTitle;
    this.voteDetailTextviewTitle = voteDetailTextviewTitle;
    this.voteDetailTextviewVideoCount = voteDetailTextviewVideoCount;
    this.voteDetailTextviewVotesCount = voteDetailTextviewVotesCount;
    this.voteImageviewAvatar1 = voteImageviewAvatar1;
    this.voteImageviewAvatar2 = voteImageviewAvatar2;
    this.voteImageviewAvatar3 = voteImageviewAvatar3;
    this.voteTextviewVotesCount = voteTextviewVotesCount;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get a ConstraintLayout without
   * casting; the cast itself already happened in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for callers that have no parent container at hand.
   */
  @NonNull
  public static VoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root tag are dropped until the view is added somewhere that supplies its
    // own params.
    return inflate(inflater, null, false);
  }

  /**
   * Main inflation path; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static VoteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when it is true, LayoutInflater returns the
    // parent rather than the inflated view, and bind needs the layout's own root. The parent is
    // still passed so the root's layout params are built for that container type.
    View root = inflater.inflate(R.layout.vote_detail_fragment, parent, false);
    // Attaching is done by hand afterwards, which gives the same result as inflating with
    // attachToRoot true while keeping the returned view the layout root. If attachToParent is true
    // and parent is null, addView is called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root, attached or not, goes through the same lookups as a view supplied directly to
    // bind.
    return bind(root);
  }

  /**
   * Builds a binding around a view that already holds this layout. Lookups run in the order the
   * fields are declared. rootView must be a ConstraintLayout; otherwise the final cast fails with
   * ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static VoteDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Labeled block used as the single exit for failures: any null lookup breaks out past the
    // return, leaving id set to the resource id that failed. For example, if constraint_result and
    // constraint_result_not_access are found but constraint_top is not, id holds
    // R.id.constraint_top at the break and the message names constraint_top.
    missingId: {
      // Every lookup assigns id before searching, so at a break id names the view just tried,
      // never an earlier one.
      id = R.id.constraint_result;
      // findChildViewById searches below rootView and returns null when no view carries the id.
      // The typed result relies on the layout declaring a matching view class, because a view of
      // another class under the same id fails at this assignment with ClassCastException.
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.constraint_result_not_access;
      ConstraintLayout constraintResultNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintResultNotAccess == null) {
        break missingId;
      }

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

      // The result_ views and their _not_access counterparts are each required separately, so
      // removing one member of such a pair from the layout makes bind throw even if the other
      // remains.
      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.result_button_close_not_access;
      AppCompatImageButton resultButtonCloseNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonCloseNotAccess == null) {
        break missingId;
      }

      id = R.id.result_button_not_access;
      MaterialButton resultButtonNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonNotAccess == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_image_not_access;
      ImageView resultImageNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultImageNotAccess == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.result_text_not_access;
      TextView resultTextNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultTextNotAccess == null) {
        break missingId;
      }

      // top_constraint and constraint_top are distinct ids feeding distinct fields, topConstraint
      // and constraintTop; renaming either in the layout breaks only its own lookup.
      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.top_constraint_not_access;
      ConstraintLayout topConstraintNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintNotAccess == null) {
        break missingId;
      }

      id = R.id.vote_detail_button_agenda;
      MaterialButton voteDetailButtonAgenda = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailButtonAgenda == null) {
        break missingId;
      }

      id = R.id.vote_detail_button_live_stream;
      MaterialButton voteDetailButtonLiveStream = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailButtonLiveStream == null) {
        break missingId;
      }

      id = R.id.vote_detail_button_protocol;
      MaterialButton voteDetailButtonProtocol = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailButtonProtocol == null) {
        break missingId;
      }

      id = R.id.vote_detail_button_send;
      MaterialButton voteDetailButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailButtonSend == null) {
        break missingId;
      }

      id = R.id.vote_detail_button_video;
      MaterialButton voteDetailButtonVideo = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailButtonVideo == null) {
        break missingId;
      }

      // The field name follows this id's spelling exactly; changing the id in the layout without
      // changing this line makes the lookup return null and bind throw.
      id = R.id.vote_detail_constraint_vate_avatars;
      ConstraintLayout voteDetailConstraintVateAvatars = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailConstraintVateAvatars == null) {
        break missingId;
      }

      id = R.id.vote_detail_constraint_video_count;
      ConstraintLayout voteDetailConstraintVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailConstraintVideoCount == null) {
        break missingId;
      }

      id = R.id.vote_detail_image_video_count;
      AppCompatImageView voteDetailImageVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailImageVideoCount == null) {
        break missingId;
      }

      // The RecyclerView is bound only as a view; no adapter or layout manager is set here, so
      // code using the binding has to supply them.
      id = R.id.vote_detail_recycleview_questions;
      RecyclerView voteDetailRecycleviewQuestions = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailRecycleviewQuestions == null) {
        break missingId;
      }

      id = R.id.vote_detail_textview_period;
      MaterialTextView voteDetailTextviewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailTextviewPeriod == null) {
        break missingId;
      }

      id = R.id.vote_detail_textview_result_title;
      MaterialTextView voteDetailTextviewResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailTextviewResultTitle == null) {
        break missingId;
      }

      id = R.id.vote_detail_textview_title;
      MaterialTextView voteDetailTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailTextviewTitle == null) {
        break missingId;
      }

      id = R.id.vote_detail_textview_video_count;
      MaterialTextView voteDetailTextviewVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailTextviewVideoCount == null) {
        break missingId;
      }

      id = R.id.vote_detail_textview_votes_count;
      MaterialTextView voteDetailTextviewVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (voteDetailTextviewVotesCount == null) {
        break missingId;
      }

      // The three avatar views are separate required lookups, so the layout must contain all three
      // ids; a caller wanting fewer on screen has to hide them rather than remove them from the
      // layout.
      id = R.id.vote_imageview_avatar1;
      CircleImageView voteImageviewAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (voteImageviewAvatar1 == null) {
        break missingId;
      }

      id = R.id.vote_imageview_avatar2;
      CircleImageView voteImageviewAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (voteImageviewAvatar2 == null) {
        break missingId;
      }

      id = R.id.vote_imageview_avatar3;
      CircleImageView voteImageviewAvatar3 = ViewBindings.findChildViewById(rootView, id);
      if (voteImageviewAvatar3 == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means no break happened and every local declared
      // above is non-null.
      id = R.id.vote_textview_votes_count;
      MaterialTextView voteTextviewVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewVotesCount == null) {
        break missingId;
      }

      // None of the lookups above checks the root's own class, so a root of another type passes
      // all of them and then throws ClassCastException at this cast.
      return new VoteDetailFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintResultNotAccess, constraintTop, ivBack, preloaderConstraint,
          preloaderProgressbar, resultButton, resultButtonClose, resultButtonCloseNotAccess,
          resultButtonNotAccess, resultImage, resultImageNotAccess, resultText, resultTextNotAccess,
          topConstraint, topConstraintNotAccess, voteDetailButtonAgenda, voteDetailButtonLiveStream,
          voteDetailButtonProtocol, voteDetailButtonSend, voteDetailButtonVideo,
          voteDetailConstraintVateAvatars, voteDetailConstraintVideoCount,
          voteDetailImageVideoCount, voteDetailRecycleviewQuestions, voteDetailTextviewPeriod,
          voteDetailTextviewResultTitle, voteDetailTextviewTitle, voteDetailTextviewVideoCount,
          voteDetailTextviewVotesCount, voteImageviewAvatar1, voteImageviewAvatar2,
          voteImageviewAvatar3, voteTextviewVotesCount);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, ending in id/iv_back when the back view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
