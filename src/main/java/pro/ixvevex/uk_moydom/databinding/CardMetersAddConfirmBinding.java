/*
 * Wraps the view tree of the card_meters_add_confirm layout and gives typed access to eight of its
 * views plus the ConstraintLayout root. Both inflate overloads build the tree and end in bind, and
 * bind can also be called on a view that was inflated elsewhere. bind looks up each view by id and
 * throws, naming the first id it cannot find. Only after every lookup succeeds does it call the
 * private constructor, so an instance never holds a null field.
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

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardMetersAddConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardMetersAddConfirmConstraintIndications;

  @NonNull
  public final AppCompatImageView cardMetersAddConfirmImageviewToNext;

  @NonNull
  public final MaterialTextView cardMetersAddConfirmTextviewDiff;

  @NonNull
  public final MaterialTextView cardMetersAddConfirmTextviewNext;

  @NonNull
  public final MaterialTextView cardMetersAddConfirmTextviewPrevious;

  @NonNull
  public final ConstraintLayout cardMetersAddConstraintTop;

  @NonNull
  public final AppCompatImageView cardMetersAddImageviewIco;

  @NonNull
  public final MaterialTextView cardMetersAddTextviewMeterName;

  /**
   * Private, so bind is the only way to build an instance; it just stores views that bind has
   * already checked.
   */
  private CardMetersAddConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardMetersAddConfirmConstraintIndications,
      @NonNull AppCompatImageView cardMetersAddConfirmImageviewToNext,
      @NonNull MaterialTextView cardMetersAddConfirmTextviewDiff,
      @NonNull MaterialTextView cardMetersAddConfirmTextviewNext,
      @NonNull MaterialTextView cardMetersAddConfirmTextviewPrevious,
      @NonNull ConstraintLayout cardMetersAddConstraintTop,
      @NonNull AppCompatImageView cardMetersAddImageviewIco,
      @NonNull MaterialTextView cardMetersAddTextviewMeterName) {
    this.rootView = rootView;
    this.cardMetersAddConfirmConstraintIndications = cardMetersAddConfirmConstraintIndications;
    this.cardMetersAddConfirmImageviewToNext = cardMetersAddConfirmImageviewToNext;
    this.cardMetersAddConfirmTextviewDiff = cardMetersAddConfirmTextviewDiff;
    this.cardMetersAddConfirmTextviewNext = cardMetersAddConfirmTextviewNext;
    this.cardMetersAddConfirmTextviewPrevious = cardMetersAddConfirmTextviewPrevious;
    this.cardMetersAddConstraintTop = cardMetersAddConstraintTop;
    this.cardMetersAddImageviewIco = cardMetersAddImageviewIco;
    this.cardMetersAddTextviewMeterName = cardMetersAddTextviewMeterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the layout parameters declared on the root element are not
    // resolved against any container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false here even when attaching is requested: parent is used only to
    // build the root's layout parameters, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.card_meters_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersAddConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so when a lookup returns null the break
    // leaves id naming exactly the missing view, and later lookups are skipped. For example, if
    // the diff text view is absent, id holds R.id.card_meters_add_confirm_textview_diff when
    // control reaches the throw.
    missingId: {
      id = R.id.card_meters_add_confirm_constraint_indications;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // rather than throwing when no view carries the id.
      ConstraintLayout cardMetersAddConfirmConstraintIndications = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConfirmConstraintIndications == null) {
        break missingId;
      }

      id = R.id.card_meters_add_confirm_imageview_to_next;
      AppCompatImageView cardMetersAddConfirmImageviewToNext = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConfirmImageviewToNext == null) {
        break missingId;
      }

      id = R.id.card_meters_add_confirm_textview_diff;
      MaterialTextView cardMetersAddConfirmTextviewDiff = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConfirmTextviewDiff == null) {
        break missingId;
      }

      id = R.id.card_meters_add_confirm_textview_next;
      MaterialTextView cardMetersAddConfirmTextviewNext = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConfirmTextviewNext == null) {
        break missingId;
      }

      id = R.id.card_meters_add_confirm_textview_previous;
      MaterialTextView cardMetersAddConfirmTextviewPrevious = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConfirmTextviewPrevious == null) {
        break missingId;
      }

      // These three ids carry the shorter card_meters_add prefix; the lookup depends only on the
      // id existing in this layout, not on its prefix.
      id = R.id.card_meters_add_constraint_top;
      ConstraintLayout cardMetersAddConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersAddConstraintTop == null) {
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

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // fails here with a ClassCastException.
      return new CardMetersAddConfirmBinding((ConstraintLayout) rootView,
          cardMetersAddConfirmConstraintIndications, cardMetersAddConfirmImageviewToNext,
          cardMetersAddConfirmTextviewDiff, cardMetersAddConfirmTextviewNext,
          cardMetersAddConfirmTextviewPrevious, cardMetersAddConstraintTop,
          cardMetersAddImageviewIco, cardMetersAddTextviewMeterName);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
