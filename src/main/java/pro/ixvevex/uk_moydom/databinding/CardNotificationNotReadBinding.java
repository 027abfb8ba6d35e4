/*
 * Holds typed references to the views of the card_notification_not_read layout under its
 * ConstraintLayout root: a card, a constraint container, three text views and an image view.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * view tree to bind. Both paths end in bind, which looks up each required child by ID and hands
 * them to the private constructor. The resulting object only stores the references, so callers
 * write text or images straight into the public fields. A missing child stops binding with a
 * NullPointerException naming the absent ID, so the layout and these fields must stay in step.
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

public final class CardNotificationNotReadBinding implements ViewBinding {
  /**
   * Returned by getRoot. It stays private, so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardNotificationNotReadCardview;

  @NonNull
  public final ConstraintLayout cardNotificationNotReadConstraintTheme;

  @NonNull
  public final MaterialTextView cardNotificationNotReadConstraintTime;

  @NonNull
  public final AppCompatImageView cardNotificationNotReadImageviewRedpoint;

  @NonNull
  public final MaterialTextView cardNotificationNotReadTextviewText;

  @NonNull
  public final MaterialTextView cardNotificationNotReadTextviewTheme;

  private CardNotificationNotReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardNotificationNotReadCardview,
      @NonNull ConstraintLayout cardNotificationNotReadConstraintTheme,
      @NonNull MaterialTextView cardNotificationNotReadConstraintTime,
      @NonNull AppCompatImageView cardNotificationNotReadImageviewRedpoint,
      @NonNull MaterialTextView cardNotificationNotReadTextviewText,
      @NonNull MaterialTextView cardNotificationNotReadTextviewTheme) {
    this.rootView = rootView;
    this.cardNotificationNotReadCardview = cardNotificationNotReadCardview;
    this.cardNotificationNotReadConstraintTheme = cardNotificationNotReadConstraintTheme;
    this.cardNotificationNotReadConstraintTime = cardNotificationNotReadConstraintTime;
    this.cardNotificationNotReadImageviewRedpoint = cardNotificationNotReadImageviewRedpoint;
    this.cardNotificationNotReadTextviewText = cardNotificationNotReadTextviewText;
    this.cardNotificationNotReadTextviewTheme = cardNotificationNotReadTextviewTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationNotReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationNotReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach. The parent still supplies layout
    // parameters for the root, while attaching is decided below.
    View root = inflater.inflate(R.layout.card_notification_not_read, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The one-argument inflate passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationNotReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_notification_not_read_cardview;
      // Lookups run in field order. The first null jumps to the throw below with id still naming
      // that view, so later IDs are never checked.
      MaterialCardView cardNotificationNotReadCardview = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadCardview == null) {
        break missingId;
      }

      id = R.id.card_notification_not_read_constraint_theme;
      ConstraintLayout cardNotificationNotReadConstraintTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadConstraintTheme == null) {
        break missingId;
      }

      id = R.id.card_notification_not_read_constraint_time;
      MaterialTextView cardNotificationNotReadConstraintTime = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadConstraintTime == null) {
        break missingId;
      }

      id = R.id.card_notification_not_read_imageview_redpoint;
      AppCompatImageView cardNotificationNotReadImageviewRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadImageviewRedpoint == null) {
        break missingId;
      }

      id = R.id.card_notification_not_read_textview_text;
      MaterialTextView cardNotificationNotReadTextviewText = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadTextviewText == null) {
        break missingId;
      }

      id = R.id.card_notification_not_read_textview_theme;
      MaterialTextView cardNotificationNotReadTextviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadTextviewTheme == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type makes
      // bind throw ClassCastException instead.
      return new CardNotificationNotReadBinding((ConstraintLayout) rootView,
          cardNotificationNotReadCardview, cardNotificationNotReadConstraintTheme,
          cardNotificationNotReadConstraintTime, cardNotificationNotReadImageviewRedpoint,
          cardNotificationNotReadTextviewText, cardNotificationNotReadTextviewTheme);
    }
    // Example: if the red point image view is absent, the first three lookups pass and id holds
    // card_notification_not_read_imageview_redpoint. The exception message is then the fixed
    // prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
