/*
 * Binds the card_meters layout, whose ConstraintLayout root holds a MaterialCardView, two image
 * views and two text views, and exposes each of them as a public final field. inflate builds the
 * tree and hands it to bind. bind checks the five ids in a fixed order and throws on the first one
 * that is missing, so any binding it returns is complete.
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

public final class CardMetersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This card is looked up by id inside the root rather than being the root; the root itself is
   * the surrounding ConstraintLayout held in rootView.
   */
  @NonNull
  public final MaterialCardView cardMeters;

  @NonNull
  public final AppCompatImageView cardMetersImageviewIcon;

  @NonNull
  public final AppCompatImageView cardMetersImageviewRedIcon;

  @NonNull
  public final MaterialTextView cardMetersTextviewContent;

  @NonNull
  public final MaterialTextView cardMetersTextviewTitle;

  private CardMetersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardMeters, @NonNull AppCompatImageView cardMetersImageviewIcon,
      @NonNull AppCompatImageView cardMetersImageviewRedIcon,
      @NonNull MaterialTextView cardMetersTextviewContent,
      @NonNull MaterialTextView cardMetersTextviewTitle) {
    this.rootView = rootView;
    this.cardMeters = cardMeters;
    this.cardMetersImageviewIcon = cardMetersImageviewIcon;
    this.cardMetersImageviewRedIcon = cardMetersImageviewRedIcon;
    this.cardMetersTextviewContent = cardMetersTextviewContent;
    this.cardMetersTextviewTitle = cardMetersTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes are not turned into layout parameters;
    // use the three-argument overload when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build matching layout parameters without
    // attaching; attachToParent alone decides whether addView runs just below.
    View root = inflater.inflate(R.layout.card_meters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order: card, icon, red icon, content, title. If both icons were
    // missing, id would name card_meters_imageview_icon, because the first failure breaks out
    // before the second is searched.
    missingId: {
      id = R.id.card_meters;
      MaterialCardView cardMeters = ViewBindings.findChildViewById(rootView, id);
      if (cardMeters == null) {
        break missingId;
      }

      id = R.id.card_meters_imageview_icon;
      AppCompatImageView cardMetersImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_meters_imageview_red_icon;
      AppCompatImageView cardMetersImageviewRedIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersImageviewRedIcon == null) {
        break missingId;
      }

      id = R.id.card_meters_textview_content;
      MaterialTextView cardMetersTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTextviewContent == null) {
        break missingId;
      }

      id = R.id.card_meters_textview_title;
      MaterialTextView cardMetersTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTextviewTitle == null) {
        break missingId;
      }

      // Every local here is non-null by the checks above; the cast fails if the layout root is not
      // a ConstraintLayout.
      return new CardMetersBinding((ConstraintLayout) rootView, cardMeters, cardMetersImageviewIcon,
          cardMetersImageviewRedIcon, cardMetersTextviewContent, cardMetersTextviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
