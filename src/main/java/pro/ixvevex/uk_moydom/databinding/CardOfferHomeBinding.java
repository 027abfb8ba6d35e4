/*
 * Collects the views of the card_offer_home layout under its ConstraintLayout root: a card, an
 * avatar container, a CircleImageView, an author name, a like container with its icon and counter,
 * and content and date text views. Both inflate overloads lead into bind. bind resolves the nine
 * required children by ID in field order and only then calls the private constructor. If any child
 * is absent, bind stops at the first gap and throws a NullPointerException carrying that ID's
 * resource name, so a returned binding never holds a null field.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class CardOfferHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardOfferConstraintLike;

  @NonNull
  public final MaterialCardView cardOfferHomeCardview;

  @NonNull
  public final CircleImageView cardOfferHomeCircleimageviewAvatar;

  @NonNull
  public final ConstraintLayout cardOfferHomeConstraintAvatar;

  @NonNull
  public final MaterialTextView cardOfferHomeTextviewAuthorName;

  @NonNull
  public final AppCompatImageView cardOfferImageviewLike;

  @NonNull
  public final MaterialTextView cardOfferTextviewContent;

  @NonNull
  public final MaterialTextView cardOfferTextviewDate;

  @NonNull
  public final MaterialTextView cardOfferTextviewLikeCount;

  private CardOfferHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardOfferConstraintLike,
      @NonNull MaterialCardView cardOfferHomeCardview,
      @NonNull CircleImageView cardOfferHomeCircleimageviewAvatar,
      @NonNull ConstraintLayout cardOfferHomeConstraintAvatar,
      @NonNull MaterialTextView cardOfferHomeTextviewAuthorName,
      @NonNull AppCompatImageView cardOfferImageviewLike,
      @NonNull MaterialTextView cardOfferTextviewContent,
      @NonNull MaterialTextView cardOfferTextviewDate,
      @NonNull MaterialTextView cardOfferTextviewLikeCount) {
    this.rootView = rootView;
    this.cardOfferConstraintLike = cardOfferConstraintLike;
    this.cardOfferHomeCardview = cardOfferHomeCardview;
    this.cardOfferHomeCircleimageviewAvatar = cardOfferHomeCircleimageviewAvatar;
    this.cardOfferHomeConstraintAvatar = cardOfferHomeConstraintAvatar;
    this.cardOfferHomeTextviewAuthorName = cardOfferHomeTextviewAuthorName;
    this.cardOfferImageviewLike = cardOfferImageviewLike;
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
  public static CardOfferHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOfferHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument here is always false. When attachToParent is true, the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_offer_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOfferHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checks run top to bottom. Each sets id first, so a failed lookup leaves id naming the
      // missing view for the error message.
      id = R.id.card_offer_constraint_like;
      ConstraintLayout cardOfferConstraintLike = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferConstraintLike == null) {
        break missingId;
      }

      id = R.id.card_offer_home_cardview;
      MaterialCardView cardOfferHomeCardview = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferHomeCardview == null) {
        break missingId;
      }

      id = R.id.card_offer_home_circleimageview_avatar;
      CircleImageView cardOfferHomeCircleimageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferHomeCircleimageviewAvatar == null) {
        break missingId;
      }

      id = R.id.card_offer_home_constraint_avatar;
      ConstraintLayout cardOfferHomeConstraintAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferHomeConstraintAvatar == null) {
        break missingId;
      }

      id = R.id.card_offer_home_textview_author_name;
      MaterialTextView cardOfferHomeTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferHomeTextviewAuthorName == null) {
        break missingId;
      }

      // From here on, the IDs are the same R.id constants CardOfferBinding looks up for its like
      // icon, content, date and like count, so both layouts use those ID names.
      id = R.id.card_offer_imageview_like;
      AppCompatImageView cardOfferImageviewLike = ViewBindings.findChildViewById(rootView, id);
      if (cardOfferImageviewLike == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. A different root type fails here
      // with ClassCastException rather than the NullPointerException below.
      return new CardOfferHomeBinding((ConstraintLayout) rootView, cardOfferConstraintLike,
          cardOfferHomeCardview, cardOfferHomeCircleimageviewAvatar, cardOfferHomeConstraintAvatar,
          cardOfferHomeTextviewAuthorName, cardOfferImageviewLike, cardOfferTextviewContent,
          cardOfferTextviewDate, cardOfferTextviewLikeCount);
    }
    // Example: if card_offer_home_circleimageview_avatar is missing, the first two lookups pass
    // and the third breaks out. The message is the fixed prefix followed by the avatar ID's full
    // resource name, and the remaining six IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
