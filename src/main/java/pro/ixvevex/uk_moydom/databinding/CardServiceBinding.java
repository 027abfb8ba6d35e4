/*
 * Binds the card_service layout: a nested constraint layout, an icon image and a title text under
 * a ConstraintLayout root. Both inflate overloads inflate the layout and call bind, which finds
 * the three children in a fixed order and builds an immutable instance, or throws naming the first
 * id it could not find. It checks the same three ids as CardPsServiceBinding, but here the icon
 * must be an AppCompatImageView.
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

public final class CardServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of another
   * class fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardFunctionMenuConstraint;

  @NonNull
  public final AppCompatImageView cardServiceImageviewIcon;

  @NonNull
  public final MaterialTextView cardServiceTextviewTitle;

  /**
   * Only bind constructs this, after every lookup returned non-null, which keeps the public fields
   * non-null.
   */
  private CardServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFunctionMenuConstraint,
      @NonNull AppCompatImageView cardServiceImageviewIcon,
      @NonNull MaterialTextView cardServiceTextviewTitle) {
    this.rootView = rootView;
    this.cardFunctionMenuConstraint = cardFunctionMenuConstraint;
    this.cardServiceImageviewIcon = cardServiceImageviewIcon;
    this.cardServiceTextviewTitle = cardServiceTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added by calling
   * parent.addView after an inflate that does not attach.
   */
  @NonNull
  public static CardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; the first that returns null breaks out, leaving id set to that
   * view's id for the message.
   */
  @NonNull
  public static CardServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_function_menu_constraint;
      ConstraintLayout cardFunctionMenuConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuConstraint == null) {
        break missingId;
      }

      id = R.id.card_service_imageview_icon;
      // The typed local means the icon view in this layout must be an AppCompatImageView or a
      // subclass of it; otherwise the lookup throws ClassCastException.
      AppCompatImageView cardServiceImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_service_textview_title;
      MaterialTextView cardServiceTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceTextviewTitle == null) {
        break missingId;
      }

      return new CardServiceBinding((ConstraintLayout) rootView, cardFunctionMenuConstraint,
          cardServiceImageviewIcon, cardServiceTextviewTitle);
    }
    // Converts the int id into its package:type/entry name, for example
    // pro.ixvevex.uk_moydom:id/card_service_textview_title when only the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
