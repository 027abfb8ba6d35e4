/*
 * Binds the card_profile_low_rating_reason layout, a ConstraintLayout root with two required
 * MaterialTextView children. Callers inflate it through either inflate overload or pass an
 * existing root to bind; each path ends in bind, which finds both text views by id or throws
 * naming the first one that is missing.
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

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardProfileLowRatingReasonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has to be a ConstraintLayout, because bind casts the root to that
   * class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardProfileLowRatingReasonTextviewQuality;

  @NonNull
  public final MaterialTextView cardProfileLowRatingReasonTextviewTitle;

  /**
   * Called only from bind once both text views are found, so the two public fields are never null.
   */
  private CardProfileLowRatingReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardProfileLowRatingReasonTextviewQuality,
      @NonNull MaterialTextView cardProfileLowRatingReasonTextviewTitle) {
    this.rootView = rootView;
    this.cardProfileLowRatingReasonTextviewQuality = cardProfileLowRatingReasonTextviewQuality;
    this.cardProfileLowRatingReasonTextviewTitle = cardProfileLowRatingReasonTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardProfileLowRatingReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to give the inflated root matching layout params; attachToParent true with
   * a null parent fails at addView.
   */
  @NonNull
  public static CardProfileLowRatingReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_profile_low_rating_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The quality text view is checked before the title, so when both are absent the message names
   * card_profile_low_rating_reason_textview_quality.
   */
  @NonNull
  public static CardProfileLowRatingReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_profile_low_rating_reason_textview_quality;
      MaterialTextView cardProfileLowRatingReasonTextviewQuality = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileLowRatingReasonTextviewQuality == null) {
        break missingId;
      }

      id = R.id.card_profile_low_rating_reason_textview_title;
      MaterialTextView cardProfileLowRatingReasonTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardProfileLowRatingReasonTextviewTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the root cast is the last thing that can
      // fail.
      return new CardProfileLowRatingReasonBinding((ConstraintLayout) rootView,
          cardProfileLowRatingReasonTextviewQuality, cardProfileLowRatingReasonTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
