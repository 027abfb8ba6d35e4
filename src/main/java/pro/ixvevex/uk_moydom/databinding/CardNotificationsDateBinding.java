/*
 * Wraps the card_notifications_date layout, whose ConstraintLayout root holds one required text
 * view. inflate creates the tree, and bind finds that view by ID or throws a NullPointerException
 * naming it.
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

public final class CardNotificationsDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardDateTextview;

  private CardNotificationsDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardDateTextview) {
    this.rootView = rootView;
    this.cardDateTextview = cardDateTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardNotificationsDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardNotificationsDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed here is always false, so attaching happens only through addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.card_notifications_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardNotificationsDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.card_date_textview;
      // The only required child. If it is absent, id already holds card_date_textview for the
      // error message.
      MaterialTextView cardDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTextview == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new CardNotificationsDateBinding((ConstraintLayout) rootView, cardDateTextview);
    }
    // The message is the fixed prefix plus the full resource name of card_date_textview, the
    // single ID this binding checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
