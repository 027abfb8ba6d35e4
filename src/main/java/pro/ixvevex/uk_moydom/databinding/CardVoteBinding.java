/*
 * Binds the card_vote layout: a root ConstraintLayout with a button, a card, an avatar container,
 * three circular avatar images and three text views, nine children in all. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in turn and builds
 * the binding only if all nine are found, otherwise it throws. The avatar views are three separate
 * fields with no collection behind them, so the number of avatars is fixed at three by both the
 * layout and this class.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class CardVoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a plain field. No click listener is set anywhere in this class.
   */
  @NonNull
  public final MaterialButton cardVoteButtonJoin;

  @NonNull
  public final MaterialCardView voteCardVoteDetail;

  @NonNull
  public final ConstraintLayout voteConstraintAvatars;

  /**
   * Each of the three avatar fields is required, so a layout variant that drops one, say to show
   * fewer avatars, makes bind throw rather than leave a field null.
   */
  @NonNull
  public final CircleImageView voteImageviewAvatar1;

  @NonNull
  public final CircleImageView voteImageviewAvatar2;

  @NonNull
  public final CircleImageView voteImageviewAvatar3;

  @NonNull
  public final MaterialTextView voteTextviewPeriod;

  @NonNull
  public final MaterialTextView voteTextviewTheme;

  @NonNull
  public final MaterialTextView voteTextviewVotesCount;

  private CardVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardVoteButtonJoin,
      @NonNull MaterialCardView voteCardVoteDetail,
      @NonNull ConstraintLayout voteConstraintAvatars,
      @NonNull CircleImageView voteImageviewAvatar1,
      @NonNull CircleImageView voteImageviewAvatar2,
      @NonNull CircleImageView voteImageviewAvatar3,
      @NonNull MaterialTextView voteTextviewPeriod,
      @NonNull MaterialTextView voteTextviewTheme,
      @NonNull MaterialTextView voteTextviewVotesCount) {
    this.rootView = rootView;
    this.cardVoteButtonJoin = cardVoteButtonJoin;
    this.voteCardVoteDetail = voteCardVoteDetail;
    this.voteConstraintAvatars = voteConstraintAvatars;
    this.voteImageviewAvatar1 = voteImageviewAvatar1;
    this.voteImageviewAvatar2 = voteImageviewAvatar2;
    this.voteImageviewAvatar3 = voteImageviewAvatar3;
    this.voteTextviewPeriod = voteTextviewPeriod;
    this.voteTextviewTheme = voteTextviewTheme;
    this.voteTextviewVotesCount = voteTextviewVotesCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached from any parent. Nothing is shown until the caller places getRoot()
    // in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps inflate returning the card root itself. The attaching, when requested,
    // happens only through the addView call that follows.
    View root = inflater.inflate(R.layout.card_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Lookups proceed from the join button to the votes count. A break at any step carries the
    // current id out to the throw, and every lookup after that step is skipped.
    missingId: {
      id = R.id.card_vote_button_join;
      MaterialButton cardVoteButtonJoin = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteButtonJoin == null) {
        break missingId;
      }

      id = R.id.vote_card_vote_detail;
      MaterialCardView voteCardVoteDetail = ViewBindings.findChildViewById(rootView, id);
      if (voteCardVoteDetail == null) {
        break missingId;
      }

      id = R.id.vote_constraint_avatars;
      ConstraintLayout voteConstraintAvatars = ViewBindings.findChildViewById(rootView, id);
      if (voteConstraintAvatars == null) {
        break missingId;
      }

      // The three avatar lookups are independent. Finding avatar1 says nothing about avatar2, and
      // a missing avatar3 is reported as vote_imageview_avatar3 only once the first two have been
      // found.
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

      id = R.id.vote_textview_period;
      MaterialTextView voteTextviewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewPeriod == null) {
        break missingId;
      }

      id = R.id.vote_textview_theme;
      MaterialTextView voteTextviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewTheme == null) {
        break missingId;
      }

      id = R.id.vote_textview_votes_count;
      MaterialTextView voteTextviewVotesCount = ViewBindings.findChildViewById(rootView, id);
      if (voteTextviewVotesCount == null) {
        break missingId;
      }

      // The root is cast only at this point. A root of another ViewGroup type that holds all nine
      // ids ends in ClassCastException, not in the missing-view message.
      return new CardVoteBinding((ConstraintLayout) rootView, cardVoteButtonJoin,
          voteCardVoteDetail, voteConstraintAvatars, voteImageviewAvatar1, voteImageviewAvatar2,
          voteImageviewAvatar3, voteTextviewPeriod, voteTextviewTheme, voteTextviewVotesCount);
    }
    // The message uses the resource entry name, so it stays readable even though id is a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
