/*
 * Binds the card_apartment_type layout, a ConstraintLayout root with one required child,
 * card_apartment_type_textview_title. The inflate methods load the layout and pass its root to
 * bind. bind looks up that child and returns both views in an instance, or throws naming the
 * missing id.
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

public final class CardApartmentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only looked-up view; bind fails unless a MaterialTextView with this id exists below the
   * root.
   */
  @NonNull
  public final MaterialTextView cardApartmentTypeTextviewTitle;

  private CardApartmentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardApartmentTypeTextviewTitle) {
    this.rootView = rootView;
    this.cardApartmentTypeTextviewTitle = cardApartmentTypeTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApartmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApartmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind needs; attaching to
    // parent is done by hand.
    View root = inflater.inflate(R.layout.card_apartment_type, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApartmentTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by return on success or by break when the lookup finds
    // nothing, and the break leaves id set for the message.
    missingId: {
      id = R.id.card_apartment_type_textview_title;
      MaterialTextView cardApartmentTypeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardApartmentTypeTextviewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though the child was found.
      return new CardApartmentTypeBinding((ConstraintLayout) rootView,
          cardApartmentTypeTextviewTitle);
    }
    // Converts the numeric id into its resource name, for example ending in
    // id/card_apartment_type_textview_title, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
