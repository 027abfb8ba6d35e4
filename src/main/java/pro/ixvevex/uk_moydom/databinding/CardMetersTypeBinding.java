/*
 * Binds the card_meters_type layout: an icon, a title, two inner ConstraintLayouts and a
 * RecyclerView under a ConstraintLayout root. Callers either inflate through one of the overloads
 * or bind an existing view. bind resolves the five ids one by one, builds the binding only after
 * all are found, and throws on the first one that is absent.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardMetersTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the title use the same id constants as CardMetersBinding; that is harmless
   * because each bind searches only the tree it is given.
   */
  @NonNull
  public final AppCompatImageView cardMetersImageviewIcon;

  @NonNull
  public final MaterialTextView cardMetersTextviewTitle;

  @NonNull
  public final ConstraintLayout cardMetersTypeConstraintContent;

  @NonNull
  public final ConstraintLayout cardMetersTypeConstraintTop;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it is stored exactly as found.
   */
  @NonNull
  public final RecyclerView cardMetersTypeRecycleviewPriborData;

  private CardMetersTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardMetersImageviewIcon,
      @NonNull MaterialTextView cardMetersTextviewTitle,
      @NonNull ConstraintLayout cardMetersTypeConstraintContent,
      @NonNull ConstraintLayout cardMetersTypeConstraintTop,
      @NonNull RecyclerView cardMetersTypeRecycleviewPriborData) {
    this.rootView = rootView;
    this.cardMetersImageviewIcon = cardMetersImageviewIcon;
    this.cardMetersTextviewTitle = cardMetersTextviewTitle;
    this.cardMetersTypeConstraintContent = cardMetersTypeConstraintContent;
    this.cardMetersTypeConstraintTop = cardMetersTypeConstraintTop;
    this.cardMetersTypeRecycleviewPriborData = cardMetersTypeRecycleviewPriborData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMetersTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMetersTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root; when a parent is given, it still
    // derives layout parameters for the root from the XML.
    View root = inflater.inflate(R.layout.card_meters_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMetersTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The icon and title lookups come first, so a layout missing both of those and the
    // RecyclerView reports card_meters_imageview_icon.
    missingId: {
      id = R.id.card_meters_imageview_icon;
      AppCompatImageView cardMetersImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_meters_textview_title;
      MaterialTextView cardMetersTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTextviewTitle == null) {
        break missingId;
      }

      id = R.id.card_meters_type_constraint_content;
      ConstraintLayout cardMetersTypeConstraintContent = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTypeConstraintContent == null) {
        break missingId;
      }

      id = R.id.card_meters_type_constraint_top;
      ConstraintLayout cardMetersTypeConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTypeConstraintTop == null) {
        break missingId;
      }

      id = R.id.card_meters_type_recycleview_pribor_data;
      RecyclerView cardMetersTypeRecycleviewPriborData = ViewBindings.findChildViewById(rootView, id);
      if (cardMetersTypeRecycleviewPriborData == null) {
        break missingId;
      }

      // All five views are non-null at this point; rootView is cast to ConstraintLayout, which
      // throws a ClassCastException if the root has another type.
      return new CardMetersTypeBinding((ConstraintLayout) rootView, cardMetersImageviewIcon,
          cardMetersTextviewTitle, cardMetersTypeConstraintContent, cardMetersTypeConstraintTop,
          cardMetersTypeRecycleviewPriborData);
    }
    // Builds the message from the id left by the failed lookup; getResourceName gives its full
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
