/*
 * Holds typed references to the views of the offer_detail_fragment layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind searches the inflated
 * tree for each of twenty-five required ids in a fixed order, and only when every one is found
 * does it pass them all to the private constructor. The first absent id stops the search and
 * becomes a NullPointerException naming that resource, so a binding never exists with a missing
 * field. The root itself must be a ConstraintLayout, because bind casts it before construction.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Every field is final and set once from the views bind found. A binding therefore keeps pointing
 * at the same view objects for as long as it is held, and it does not follow a tree inflated
 * later.
 */
public final class OfferDetailFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fulfils the ViewBinding contract. It is the
   * same view object passed to bind, typed as ConstraintLayout after the cast there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.constraintLayout among the root's descendants like every other child, so it is a
   * separate view from the root even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton offerDetailButtonChat;

  @NonNull
  public final MaterialButton offerDetailButtonLike;

  @NonNull
  public final CircleImageView offerDetailCircleimageviewAvatar;

  @NonNull
  public final ConstraintLayout offerDetailConstraintAvatar;

  @NonNull
  public final ConstraintLayout offerDetailConstraintComment;

  @NonNull
  public final ConstraintLayout offerDetailConstraintLike;

  @NonNull
  public final ConstraintLayout offerDetailConstraintSwitchLike;

  @NonNull
  public final ConstraintLayout offerDetailConstraintSwitchTitle;

  @NonNull
  public final MaterialTextView offerDetailContent;

  @NonNull
  public final MaterialTextView offerDetailDate;

  /**
   * The binding holds only the container view. Any fragment shown inside it is added through a
   * FragmentManager, not through this class.
   */
  @NonNull
  public final FragmentContainerView offerDetailFragmentFiles;

  @NonNull
  public final AppCompatImageView offerDetailImageviewLike;

  @NonNull
  public final AppCompatImageView offerDetailImageviewStatus;

  @NonNull
  public final MaterialTextView offerDetailTextviewAuthorName;

  @NonNull
  public final MaterialTextView offerDetailTextviewCommentContent;

  @NonNull
  public final MaterialTextView offerDetailTextviewCommentDate;

  @NonNull
  public final MaterialTextView offerDetailTextviewCommentTitle;

  @NonNull
  public final MaterialTextView offerDetailTextviewDate;

  @NonNull
  public final MaterialTextView offerDetailTextviewLike;

  @NonNull
  public final MaterialTextView offerDetailTextviewStatus;

  /**
   * Both preloader views are required ids like the rest, so a layout variant without them fails
   * bind even if the caller never uses them.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private, so instances come only from bind or the inflate overloads. Arguments must follow the
   * order bind looked them up in. Many parameters share the type ConstraintLayout or
   * MaterialTextView, so swapping two of them would still compile and silently bind the wrong
   * views.
   */
  private OfferDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton offerDetailButtonChat,
      @NonNull MaterialButton offerDetailButtonLike,
      @NonNull CircleImageView offerDetailCircleimageviewAvatar,
      @NonNull ConstraintLayout offerDetailConstraintAvatar,
      @NonNull ConstraintLayout offerDetailConstraintComment,
      @NonNull ConstraintLayout offerDetailConstraintLike,
      @NonNull ConstraintLayout offerDetailConstraintSwitchLike,
      @NonNull ConstraintLayout offerDetailConstraintSwitchTitle,
      @NonNull MaterialTextView offerDetailContent, @NonNull MaterialTextView offerDetailDate,
      @NonNull FragmentContainerView offerDetailFragmentFiles,
      @NonNull AppCompatImageView offerDetailImageviewLike,
      @NonNull AppCompatImageView offerDetailImageviewStatus,
      @NonNull MaterialTextView offerDetailTextviewAuthorName,
      @NonNull MaterialTextView offerDetailTextviewCommentContent,
      @NonNull MaterialTextView offerDetailTextviewCommentDate,
      @NonNull MaterialTextView offerDetailTextviewCommentTitle,
      @NonNull MaterialTextView offerDetailTextviewDate,
      @NonNull MaterialTextView offerDetailTextviewLike,
      @NonNull MaterialTextView offerDetailTextviewStatus,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    // No null checks here: bind has already established that every argument is non-null before
    // calling this.
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.offerDetailButtonChat = offerDetailButtonChat;
    this.offerDetailButtonLike = offerDetailButtonLike;
    this.offerDetailCircleimageviewAvatar = offerDetailCircleimageviewAvatar;
    this.offerDetailConstraintAvatar = offerDetailConstraintAvatar;
    this.offerDetailConstraintComment = offerDetailConstraintComment;
    this.offerDetailConstraintLike = offerDetailConstraintLike;
    this.offerDetailConstraintSwitchLike = offerDetailConstraintSwitchLike;
    this.offerDetailConstraintSwitchTitle = offerDetailConstraintSwitchTitle;
    this.offerDetailContent = offerDetailContent;
    this.offerDetailDate = offerDetailDate;
    this.offerDetailFragmentFiles = offerDetailFragmentFiles;
    this.offerDetailImageviewLike = offerDetailImageviewLike;
    this.offerDetailImageviewStatus = offerDetailImageviewStatus;
    this.offerDetailTextviewAuthorName = offerDetailTextviewAuthorName;
    this.offerDetailTextviewCommentContent = offerDetailTextviewCommentContent;
    this.offerDetailTextviewCommentDate = offerDetailTextviewCommentDate;
    this.offerDetailTextviewCommentTitle = offerDetailTextviewCommentTitle;
    this.offerDetailTextviewDate = offerDetailTextviewDate;
    this.offerDetailTextviewLike = offerDetailTextviewLike;
    this.offerDetailTextviewStatus = offerDetailTextviewStatus;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, not a copy, so adding it to or removing it from a parent
    // moves the same tree the public fields point into.
    return rootView;
  }

  @NonNull
  public static OfferDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout_ attributes on the root element are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind needs the layout root. The parent is
    // used here only to build the root's layout params.
    View root = inflater.inflate(R.layout.offer_detail_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree was inflated from this layout, not only one inflated here. It
   * either returns a complete binding or throws; it never returns null.
   */
  @NonNull
  public static OfferDetailFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code. A successful run
    // returns from inside the block and never reaches the throw.
    missingId: {
      // id is assigned before each lookup, so at a break it holds exactly the id that was not
      // found. For example, if constraintLayout is found but constraint_top is not, the block
      // exits with id equal to R.id.constraint_top.
      id = R.id.constraintLayout;
      // The lookup is generic in its return type, so the declared variable type decides the cast.
      // A view with this id but of an unrelated class throws ClassCastException here instead of
      // producing the missing-view message.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.offer_detail_button_chat;
      MaterialButton offerDetailButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailButtonChat == null) {
        break missingId;
      }

      id = R.id.offer_detail_button_like;
      MaterialButton offerDetailButtonLike = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailButtonLike == null) {
        break missingId;
      }

      id = R.id.offer_detail_circleimageview_avatar;
      // The avatar must be a CircleImageView or a subclass in the layout for this assignment to
      // succeed.
      CircleImageView offerDetailCircleimageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailCircleimageviewAvatar == null) {
        break missingId;
      }

      id = R.id.offer_detail_constraint_avatar;
      ConstraintLayout offerDetailConstraintAvatar = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailConstraintAvatar == null) {
        break missingId;
      }

      id = R.id.offer_detail_constraint_comment;
      ConstraintLayout offerDetailConstraintComment = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailConstraintComment == null) {
        break missingId;
      }

      id = R.id.offer_detail_constraint_like;
      ConstraintLayout offerDetailConstraintLike = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailConstraintLike == null) {
        break missingId;
      }

      id = R.id.offer_detail_constraint_switch_like;
      ConstraintLayout offerDetailConstraintSwitchLike = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailConstraintSwitchLike == null) {
        break missingId;
      }

      id = R.id.offer_detail_constraint_switch_title;
      ConstraintLayout offerDetailConstraintSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailConstraintSwitchTitle == null) {
        break missingId;
      }

      id = R.id.offer_detail_content;
      MaterialTextView offerDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailContent == null) {
        break missingId;
      }

      id = R.id.offer_detail_date;
      MaterialTextView offerDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailDate == null) {
        break missingId;
      }

      id = R.id.offer_detail_fragment_files;
      // Found as a plain view like the others. bind does not check whether any fragment is present
      // inside the container.
      FragmentContainerView offerDetailFragmentFiles = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailFragmentFiles == null) {
        break missingId;
      }

      id = R.id.offer_detail_imageview_like;
      AppCompatImageView offerDetailImageviewLike = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailImageviewLike == null) {
        break missingId;
      }

      id = R.id.offer_detail_imageview_status;
      AppCompatImageView offerDetailImageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailImageviewStatus == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_author_name;
      MaterialTextView offerDetailTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewAuthorName == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_comment_content;
      MaterialTextView offerDetailTextviewCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewCommentContent == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_comment_date;
      MaterialTextView offerDetailTextviewCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewCommentDate == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_comment_title;
      MaterialTextView offerDetailTextviewCommentTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewCommentTitle == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_date;
      // offer_detail_textview_date is a different id from offer_detail_date, which was looked up
      // earlier; both must exist.
      MaterialTextView offerDetailTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewDate == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_like;
      MaterialTextView offerDetailTextviewLike = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewLike == null) {
        break missingId;
      }

      id = R.id.offer_detail_textview_status;
      MaterialTextView offerDetailTextviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailTextviewStatus == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      id = R.id.preloader_progressbar;
      // This is the last lookup. Only after it succeeds are all twenty-five references known to be
      // non-null.
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A root of another type
      // therefore passes every lookup and then fails with ClassCastException rather than the
      // missing-view message.
      return new OfferDetailFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          constraintTop, ivBack, offerDetailButtonChat, offerDetailButtonLike,
          offerDetailCircleimageviewAvatar, offerDetailConstraintAvatar,
          offerDetailConstraintComment, offerDetailConstraintLike,
          offerDetailConstraintSwitchLike, offerDetailConstraintSwitchTitle, offerDetailContent,
          offerDetailDate, offerDetailFragmentFiles, offerDetailImageviewLike,
          offerDetailImageviewStatus, offerDetailTextviewAuthorName,
          offerDetailTextviewCommentContent, offerDetailTextviewCommentDate,
          offerDetailTextviewCommentTitle, offerDetailTextviewDate, offerDetailTextviewLike,
          offerDetailTextviewStatus, preloaderConstraint, preloaderProgressbar);
    }
    // getResourceName returns the full package:type/entry form, so a missing constraint_top yields
    // a name ending in :id/constraint_top instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is unchecked, so no signature warns callers. A mismatch between this class
    // and the layout surfaces only at runtime, on the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
