/*
 * Inflates the card_date_in_center_for_my_job layout and binds its root ConstraintLayout and the
 * text view card_date_textview. It matches CardDateInCenterBinding field for field but inflates a
 * different layout. bind in either class would accept a tree inflated from the other layout, as
 * long as its root is a ConstraintLayout holding that id.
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

public final class CardDateInCenterForMyJobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardDateTextview;

  private CardDateInCenterForMyJobBinding(@NonNull ConstraintLayout rootView,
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
  public static CardDateInCenterForMyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDateInCenterForMyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand when attachToParent is
    // true, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.card_date_in_center_for_my_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDateInCenterForMyJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing card_date_textview breaks out with id still set, and the exception names it.
    missingId: {
      id = R.id.card_date_textview;
      MaterialTextView cardDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (cardDateTextview == null) {
        break missingId;
      }

      return new CardDateInCenterForMyJobBinding((ConstraintLayout) rootView, cardDateTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
