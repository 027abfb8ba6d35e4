/*
 * Binds the card_barrier layout, a ConstraintLayout root with three required children: a
 * MaterialButton, a ShapeableImageView and a MaterialTextView. The inflate methods load the layout
 * and pass its root to bind. bind looks up the children in a fixed order and returns an instance
 * holding all three, or throws naming the first missing id.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardBarrierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cardBarrierButtonOpen;

  /**
   * ShapeableImageView is an ImageView subclass, so image setters from the platform apply to this
   * field.
   */
  @NonNull
  public final ShapeableImageView cardBarrierImageview;

  @NonNull
  public final MaterialTextView cardBarrierTextviewDescription;

  /**
   * Private, so every instance comes from bind with three non-null children.
   */
  private CardBarrierBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardBarrierButtonOpen,
      @NonNull ShapeableImageView cardBarrierImageview,
      @NonNull MaterialTextView cardBarrierTextviewDescription) {
    this.rootView = rootView;
    this.cardBarrierButtonOpen = cardBarrierButtonOpen;
    this.cardBarrierImageview = cardBarrierImageview;
    this.cardBarrierTextviewDescription = cardBarrierTextviewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller gets a detached root without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that bind receives the layout root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.card_barrier, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBarrierBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // card_barrier_button_open is checked first, then the image, then the description. If the
    // button and the description are both absent, the message names only the button.
    missingId: {
      id = R.id.card_barrier_button_open;
      MaterialButton cardBarrierButtonOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardBarrierButtonOpen == null) {
        break missingId;
      }

      id = R.id.card_barrier_imageview;
      // The cast to ShapeableImageView happens at this assignment, so a plain ImageView under this
      // id throws ClassCastException instead of the missing-view error.
      ShapeableImageView cardBarrierImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardBarrierImageview == null) {
        break missingId;
      }

      id = R.id.card_barrier_textview_description;
      MaterialTextView cardBarrierTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardBarrierTextviewDescription == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must also be a
      // ConstraintLayout for this cast to pass.
      return new CardBarrierBinding((ConstraintLayout) rootView, cardBarrierButtonOpen,
          cardBarrierImageview, cardBarrierTextviewDescription);
    }
    // getResourceName gives the package:type/entry name of the failed id, so the message ends in,
    // for example, id/card_barrier_imageview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
