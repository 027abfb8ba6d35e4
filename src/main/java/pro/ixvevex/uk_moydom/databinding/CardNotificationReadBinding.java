/*
 * Binds the card_notification_read layout, whose ConstraintLayout root has four required children:
 * a content container and three text views. Either inflate method creates the view tree and hands
 * it to bind, and bind alone can wrap a tree inflated elsewhere. bind resolves each child by ID in
 * the order the fields appear. It throws a NullPointerException naming the first ID it cannot
 * find, so every binding it returns has all fields set.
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

public final class CardNotificationReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up through R.id.card_notification_not_read_constraint_time, the same ID constant
   * CardNotificationNotReadBinding uses for its time view, so both layouts share that ID name.
   */
  @NonNull
  public final MaterialTextView cardNotificationNotReadConstraintTime;

  @NonNull
  public final ConstraintLayout cardNotificationReadConstraintContent;

  @NonNull
  public final MaterialTextView cardNotificationReadTextviewText;

  @NonNull
  public final MaterialTextView cardNotificationReadTextviewTheme;

  private CardNotificationReadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardNotificationNotReadConstraintTime,
      @NonNull ConstraintLayout cardNotificationReadConstraintContent,
      @NonNull MaterialTextView cardNotificationReadTextviewText,
      @NonNull MaterialTextView cardNotificationReadTextviewTheme) {
    this.rootView = rootView;
    this.cardNotificationNotReadConstraintTime = cardNotificationNotReadConstraintTime;
    this.cardNotificationReadConstraintContent = cardNotificationReadConstraintContent;
    this.cardNotificationReadTextviewText = cardNotificationReadTextviewText;
    this.cardNotificationReadTextviewTheme = cardNotificationReadTextviewTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the attach flag false, so parent only lends its layout parameters. Attaching,
    // when requested, happens through addView next and then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_notification_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationReadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters for error reporting: if several IDs are missing, the exception names the
      // earliest one in this sequence, because each lookup stores its ID in id before checking.
      id = R.id.card_notification_not_read_constraint_time;
      MaterialTextView cardNotificationNotReadConstraintTime = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationNotReadConstraintTime == null) {
        break missingId;
      }

      id = R.id.card_notification_read_constraint_content;
      ConstraintLayout cardNotificationReadConstraintContent = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationReadConstraintContent == null) {
        break missingId;
      }

      id = R.id.card_notification_read_textview_text;
      MaterialTextView cardNotificationReadTextviewText = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationReadTextviewText == null) {
        break missingId;
      }

      id = R.id.card_notification_read_textview_theme;
      MaterialTextView cardNotificationReadTextviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (cardNotificationReadTextviewTheme == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout. Otherwise this fails with
      // ClassCastException rather than the NullPointerException below.
      return new CardNotificationReadBinding((ConstraintLayout) rootView,
          cardNotificationNotReadConstraintTime, cardNotificationReadConstraintContent,
          cardNotificationReadTextviewText, cardNotificationReadTextviewTheme);
    }
    // Reached only through a break, with id holding the missing view's ID, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
