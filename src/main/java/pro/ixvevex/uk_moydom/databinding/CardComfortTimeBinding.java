/*
 * Inflates the card_comfort_time layout and exposes its root ConstraintLayout and a single
 * MaterialTextView. Both inflate overloads end in bind, which looks the text view up by id and
 * throws if it is absent.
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

public final class CardComfortTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardComfortTimeTextviewTime;

  private CardComfortTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardComfortTimeTextviewTime) {
    this.rootView = rootView;
    this.cardComfortTimeTextviewTime = cardComfortTimeTextviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardComfortTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardComfortTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached by hand when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.card_comfort_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardComfortTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks to the throw with id still holding
    // R.id.card_comfort_time_textview_time, so the message names that view.
    missingId: {
      id = R.id.card_comfort_time_textview_time;
      MaterialTextView cardComfortTimeTextviewTime = ViewBindings.findChildViewById(rootView, id);
      if (cardComfortTimeTextviewTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than
      // through the missing-id path.
      return new CardComfortTimeBinding((ConstraintLayout) rootView, cardComfortTimeTextviewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
