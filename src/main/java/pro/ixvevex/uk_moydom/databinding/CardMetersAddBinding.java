/*
 * Binds the card_meters_add layout and exposes five of its views as typed final fields: a
 * ConstraintLayout, an image, a text view, a TextInputLayout and a TextInputEditText. inflate
 * builds the tree and hands it to bind, which looks the views up in declaration order and throws
 * naming the first one it cannot find. The root must itself be a ConstraintLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardMetersAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardMetersAddConstraintTop;

  @NonNull
  public final TextInputEditText cardMetersAddEdittext;

  @NonNull
  public final AppCompatImageView cardMetersAddImageviewIco;

  @NonNull
  public final MaterialTextView cardMetersAddTextviewMeterName;

  /**
   * The TextInputLayout is found by its own id, separately from the edit text above; bind requires
   * both ids to exist under the root.
   */
  @NonNull
  public final TextInputLayout cardMetersAddTil;

  private CardMetersAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardMetersAddConstraintTop,
      @NonNull TextInputEditText cardMetersAddEdittext,
      @NonNull AppCompatImageView cardMetersAddImageviewIco,
      @NonNull MaterialTextView cardMetersAddTextviewMeterName,
      @NonNull TextInputLayout cardMetersAddTil) {
    this.rootView = rootView;
    this.cardMetersAddConstraintTop = cardMetersAddConstraintTop;
    this.cardMetersAddEdittext = cardMetersAddEdittext;
    this.cardMetersAddImageviewIco = cardMetersAddImageviewIco;
    this.cardMetersAddTextviewMeterName = cardMetersAddTextviewMeterName;
    this.cardMetersAddTil = cardMetersAddTil;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root carries no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means the inflater never attaches and returns the layout root. Attaching, if
    // requested, happens by hand below.
    View root = inflater.inflate(R.layout.card_meters_add, parent, false);
    // A true flag with a null parent throws NullPointerException from addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always equals the identifier last searched. If the edit text is missing, the block breaks
    // with id still R.id.card_meters_add_edittext, so the icon, name and TextInputLayout lookups
    // never run.
    missingId: {
      id = R.id.card_meters_add_constraint_top;
      ConstraintLayout cardMetersAddConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConstraintTop == null) {
        break missingId;
      }

      id = R.id.card_meters_add_edittext;
      TextInputEditText cardMetersAddEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddEdittext == null) {
        break missingId;
      }

      id = R.id.card_meters_add_imageview_ico;
      AppCompatImageView cardMetersAddImageviewIco = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddImageviewIco == null) {
        break missingId;
      }

      id = R.id.card_meters_add_textview_meter_name;
      MaterialTextView cardMetersAddTextviewMeterName = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddTextviewMeterName == null) {
        break missingId;
      }

      id = R.id.card_meters_add_til;
      TextInputLayout cardMetersAddTil = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddTil == null) {
        break missingId;
      }

      // Runs only when all five lookups succeeded. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new CardMetersAddBinding((ConstraintLayout) rootView, cardMetersAddConstraintTop,
          cardMetersAddEdittext, cardMetersAddImageviewIco, cardMetersAddTextviewMeterName,
          cardMetersAddTil);
    }
    // Only reachable by break. The message ends with the resource name of id, such as
    // id/card_meters_add_til, rather than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
