/*
 * Binds the card_poll layout: a join button, a detail card, three material text views, a
 * constraint layout and three circular avatar images. Each inflate overload inflates the layout
 * and hands the root to bind. bind looks up all nine children by id and builds an immutable
 * instance only when every one is present; otherwise it throws with the first missing id. All
 * public fields are final and set once, so they keep referring to the same views for the life of
 * the binding.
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

public final class CardPollBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which a caller uses to place the whole card in a
   * container or adapter item.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardPollButtonJoin;

  @NonNull
  public final MaterialCardView cardPollDetail;

  @NonNull
  public final MaterialTextView cardPollTextviewPeriod;

  @NonNull
  public final MaterialTextView cardPollTextviewPollsCount;

  @NonNull
  public final MaterialTextView cardPollTextviewTheme;

  @NonNull
  public final ConstraintLayout pollConstraintAvatars;

  /**
   * The three avatar fields are separate CircleImageView references, and bind requires all three
   * ids to exist even if a caller fills only some of them.
   */
  @NonNull
  public final CircleImageView pollImageviewAvatar1;

  @NonNull
  public final CircleImageView pollImageviewAvatar2;

  @NonNull
  public final CircleImageView pollImageviewAvatar3;

  /**
   * The constructor is private, so bind is the only way to get an instance, and no field can be
   * null.
   */
  private CardPollBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardPollButtonJoin, @NonNull MaterialCardView cardPollDetail,
      @NonNull MaterialTextView cardPollTextviewPeriod,
      @NonNull MaterialTextView cardPollTextviewPollsCount,
      @NonNull MaterialTextView cardPollTextviewTheme,
      @NonNull ConstraintLayout pollConstraintAvatars,
      @NonNull CircleImageView pollImageviewAvatar1, @NonNull CircleImageView pollImageviewAvatar2,
      @NonNull CircleImageView pollImageviewAvatar3) {
    this.rootView = rootView;
    this.cardPollButtonJoin = cardPollButtonJoin;
    this.cardPollDetail = cardPollDetail;
    this.cardPollTextviewPeriod = cardPollTextviewPeriod;
    this.cardPollTextviewPollsCount = cardPollTextviewPollsCount;
    this.cardPollTextviewTheme = cardPollTextviewTheme;
    this.pollConstraintAvatars = pollConstraintAvatars;
    this.pollImageviewAvatar1 = pollImageviewAvatar1;
    this.pollImageviewAvatar2 = pollImageviewAvatar2;
    this.pollImageviewAvatar3 = pollImageviewAvatar3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout params declared on the root element are dropped until the view
   * is added to a container.
   */
  @NonNull
  public static CardPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the code calls parent.addView
   * itself rather than letting the inflater attach the view.
   */
  @NonNull
  public static CardPollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks nine ids in declaration order. For example, if only poll_imageview_avatar2 is missing,
   * the first seven lookups succeed, the eighth breaks out, and the exception names that id;
   * avatar3 is never checked.
   */
  @NonNull
  public static CardPollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_poll_button_join;
      // Each lookup is assigned to a typed local, so a view of the wrong class under an id throws
      // ClassCastException rather than the missing-view error below.
      MaterialButton cardPollButtonJoin = ViewBindings.findChildViewById(rootView, id);
      if (cardPollButtonJoin == null) {
        break missingId;
      }

      id = R.id.card_poll_detail;
      MaterialCardView cardPollDetail = ViewBindings.findChildViewById(rootView, id);
      if (cardPollDetail == null) {
        break missingId;
      }

      id = R.id.card_poll_textview_period;
      MaterialTextView cardPollTextviewPeriod = ViewBindings.findChildViewById(rootView, id);
      if (cardPollTextviewPeriod == null) {
        break missingId;
      }

      id = R.id.card_poll_textview_polls_count;
      MaterialTextView cardPollTextviewPollsCount = ViewBindings.findChildViewById(rootView, id);
      if (cardPollTextviewPollsCount == null) {
        break missingId;
      }

      id = R.id.card_poll_textview_theme;
      MaterialTextView cardPollTextviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardPollTextviewTheme == null) {
        break missingId;
      }

      id = R.id.poll_constraint_avatars;
      ConstraintLayout pollConstraintAvatars = ViewBindings.findChildViewById(rootView, id);
      if (pollConstraintAvatars == null) {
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

      // Casting rootView here means a root that is not a ConstraintLayout fails even when all nine
      // children were found.
      return new CardPollBinding((ConstraintLayout) rootView, cardPollButtonJoin, cardPollDetail,
          cardPollTextviewPeriod, cardPollTextviewPollsCount, cardPollTextviewTheme,
          pollConstraintAvatars, pollImageviewAvatar1, pollImageviewAvatar2, pollImageviewAvatar3);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
