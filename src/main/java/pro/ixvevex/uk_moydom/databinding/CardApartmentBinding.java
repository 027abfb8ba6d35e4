/*
 * Binds the card_apartment layout, a ConstraintLayout root with one required child,
 * card_apartment_button. Callers inflate the layout through either inflate method, both of which
 * end in bind, or call bind on an existing tree. bind either returns the button wrapped in an
 * instance or throws naming the missing id.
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

import pro.ixvevex.uk_moydom.R;

public final class CardApartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardApartmentButton;

  private CardApartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardApartmentButton) {
    this.rootView = rootView;
    this.cardApartmentButton = cardApartmentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout attributes are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent is used only for layout params, and the
    // attach, if asked for, happens next.
    View root = inflater.inflate(R.layout.card_apartment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApartmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being checked, so the code after the labeled block can name it when
    // the lookup fails.
    int id;
    missingId: {
      id = R.id.card_apartment_button;
      // The search covers the root's descendants but not the root. A non-MaterialButton under this
      // id fails the assignment with ClassCastException.
      MaterialButton cardApartmentButton = ViewBindings.findChildViewById(rootView, id);
      if (cardApartmentButton == null) {
        break missingId;
      }

      return new CardApartmentBinding((ConstraintLayout) rootView, cardApartmentButton);
    }
    // Reached only after the break; the message carries the full resource name, ending in
    // id/card_apartment_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
