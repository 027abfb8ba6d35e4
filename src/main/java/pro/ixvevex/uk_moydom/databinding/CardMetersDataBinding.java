/*
 * Binds the card_meters_data layout, which holds two text views inside a ConstraintLayout root.
 * Both inflate overloads end in bind. bind fetches the two views by id and builds the binding only
 * when both exist; otherwise it throws.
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

public final class CardMetersDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardMetersDataTextviewPriborName;

  @NonNull
  public final MaterialTextView cardMetersDataTextviewPriborValue;

  private CardMetersDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardMetersDataTextviewPriborName,
      @NonNull MaterialTextView cardMetersDataTextviewPriborValue) {
    this.rootView = rootView;
    this.cardMetersDataTextviewPriborName = cardMetersDataTextviewPriborName;
    this.cardMetersDataTextviewPriborValue = cardMetersDataTextviewPriborValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout
    // attributes stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_meters_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The name view is checked before the value view, so if both are missing the exception names
    // card_meters_data_textview_pribor_name.
    missingId: {
      id = R.id.card_meters_data_textview_pribor_name;
      MaterialTextView cardMetersDataTextviewPriborName = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersDataTextviewPriborName == null) {
        break missingId;
      }

      id = R.id.card_meters_data_textview_pribor_value;
      MaterialTextView cardMetersDataTextviewPriborValue = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersDataTextviewPriborValue == null) {
        break missingId;
      }

      // The cast relies on the layout root being a ConstraintLayout, matching the type that
      // getRoot declares.
      return new CardMetersDataBinding((ConstraintLayout) rootView, cardMetersDataTextviewPriborName,
          cardMetersDataTextviewPriborValue);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
