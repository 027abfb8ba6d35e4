/*
 * Gives typed access to the card_offer layout: a card view, two image views and three text views
 * under a ConstraintLayout root. inflate builds the tree from R.layout.card_offer and passes it to
 * bind, and bind can also wrap a tree the caller already holds. bind checks six IDs in field order
 * and builds the object only when every one resolves. Otherwise it throws a NullPointerException
 * with the first missing ID's resource name. The fields are public and final, so callers set
 * content on them directly but cannot replace them.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.card_notification_not_read_cardview, the same ID constant
   * CardNotificationNotReadBinding uses for its card.
   */
  @NonNull
  public final MaterialCardView cardNotificationNotReadCardview;

  @NonNull
  public final AppCompatImageView cardOfferImageviewLike;

  @NonNull
  public final AppCompatImageView cardOfferImageviewResult;

  @NonNull
  public final MaterialTextView cardOfferTextviewContent;

  @NonNull
  public final MaterialTextView cardOfferTextviewDate;

  @NonNull
  public final MaterialTextView cardOfferTextviewLikeCount;

  private CardOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardNotificationNotReadCardview,
      @NonNull AppCompatImageView cardOfferImageviewLike,
      @NonNull AppCompatImageView cardOfferImageviewResult,
      @NonNull MaterialTextView cardOfferTextviewContent,
      @NonNull MaterialTextView cardOfferTextviewDate,
      @NonNull MaterialTextView cardOfferTextviewLikeCount) {
    this.rootView = rootView;
    this.cardNotificationNotReadCardview = cardNotificationNotReadCardview;
    this.cardOfferImageviewLike = cardOfferImageviewLike;
    this.cardOfferImageviewResult = cardOfferImageviewResult;
    this.cardOfferTextviewContent = cardOfferTextviewContent;
    this.cardOfferTextviewDate = cardOfferTextviewDate;
    this.cardOfferTextviewLikeCount = cardOfferTextviewLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens here rather than in inflate, so the same root reaches bind either way. A
    // true flag with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.card_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID before the lookup, so a break leaves id pointing at exactly the
      // view that was not found.
      id = R.id.card_notification_not_read_cardview;
      MaterialCardView cardNotificationNotReadCardview = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadCardview == null) {
        break missingId;
      }

      id = R.id.card_offer_imageview_like;
      AppCompatImageView cardOfferImageviewLike = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferImageviewLike == null) {
        break missingId;
      }

      id = R.id.card_offer_imageview_result;
      AppCompatImageView cardOfferImageviewResult = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferImageviewResult == null) {
        break missingId;
      }

      id = R.id.card_offer_textview_content;
      MaterialTextView cardOfferTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferTextviewContent == null) {
        break missingId;
      }

      id = R.id.card_offer_textview_date;
      MaterialTextView cardOfferTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferTextviewDate == null) {
        break missingId;
      }

      id = R.id.card_offer_textview_like_count;
      MaterialTextView cardOfferTextviewLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferTextviewLikeCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; a different root type fails
      // with ClassCastException.
      return new CardOfferBinding((ConstraintLayout) rootView, cardNotificationNotReadCardview,
          cardOfferImageviewLike, cardOfferImageviewResult, cardOfferTextviewContent,
          cardOfferTextviewDate, cardOfferTextviewLikeCount);
    }
    // Example: a card_offer layout without card_offer_textview_date passes four lookups and breaks
    // at the fifth. The exception text is the prefix followed by that ID's full resource name, and
    // the like-count view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
