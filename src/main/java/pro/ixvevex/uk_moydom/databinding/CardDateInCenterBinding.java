/*
 * Inflates the card_date_in_center layout and binds its root ConstraintLayout and one text view.
 * The child id card_date_textview is also used by CardDateInCenterForMyJobBinding, and each
 * binding searches only under the root it is given, so the same id resolves to a different view in
 * each tree.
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

public final class CardDateInCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardDateTextview;

  private CardDateInCenterBinding(@NonNull ConstraintLayout rootView,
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
  public static CardDateInCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDateInCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added by hand only when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.card_date_in_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDateInCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If card_date_textview is missing, the break skips the constructor and the throw reports that
    // id by name.
    missingId: {
      id = R.id.card_date_textview;
      MaterialTextView cardDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTextview == null) {
        break missingId;
      }

      return new CardDateInCenterBinding((ConstraintLayout) rootView, cardDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
