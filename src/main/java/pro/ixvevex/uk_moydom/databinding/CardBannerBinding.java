/*
 * Binds the card_banner layout: a ConstraintLayout root, a MaterialCardView under card_banner, an
 * image view and two text views. Both inflate methods load the layout and hand its root to bind.
 * bind looks up the four children in a fixed order. It returns an instance with all of them, or
 * throws naming the first id that is absent.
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

public final class CardBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a child of the root, not the root itself; the private rootView is the
   * ConstraintLayout that contains it.
   */
  @NonNull
  public final MaterialCardView cardBanner;

  @NonNull
  public final AppCompatImageView cardBannerImageviewIco;

  @NonNull
  public final MaterialTextView cardBannerTextviewDescription;

  @NonNull
  public final MaterialTextView cardBannerTextviewTitle;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private CardBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBanner, @NonNull AppCompatImageView cardBannerImageviewIco,
      @NonNull MaterialTextView cardBannerTextviewDescription,
      @NonNull MaterialTextView cardBannerTextviewTitle) {
    this.rootView = rootView;
    this.cardBanner = cardBanner;
    this.cardBannerImageviewIco = cardBannerImageviewIco;
    this.cardBannerTextviewDescription = cardBannerTextviewDescription;
    this.cardBannerTextviewTitle = cardBannerTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value; the attach, when requested, is done
    // below.
    View root = inflater.inflate(R.layout.card_banner, parent, false);
    // parent must be non-null if attachToParent is true; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches each child's whole subtree, so the image and text views are found
    // at any depth below the root. The order matters: if card_banner and
    // card_banner_textview_title are both missing, the message names card_banner.
    missingId: {
      id = R.id.card_banner;
      MaterialCardView cardBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardBanner == null) {
        break missingId;
      }

      id = R.id.card_banner_imageview_ico;
      AppCompatImageView cardBannerImageviewIco = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerImageviewIco == null) {
        break missingId;
      }

      id = R.id.card_banner_textview_description;
      MaterialTextView cardBannerTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerTextviewDescription == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when the three earlier views were all
      // found.
      id = R.id.card_banner_textview_title;
      MaterialTextView cardBannerTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerTextviewTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CardBannerBinding((ConstraintLayout) rootView, cardBanner, cardBannerImageviewIco,
          cardBannerTextviewDescription, cardBannerTextviewTitle);
    }
    // Resolves the failed id to its resource name so the message shows which of the four views the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
