/*
 * Binds the card_ps_service layout: a nested constraint layout, a circular icon image and a title
 * text. Both inflate overloads inflate the layout and call bind, which finds the three children by
 * id in a fixed order and builds an immutable instance, or throws naming the first id it could not
 * find. Its ids are the same as those checked by CardServiceBinding, but here the icon must be a
 * CircleImageView.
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

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class CardPsServiceBinding implements ViewBinding {
  /**
   * The root ConstraintLayout of the card, returned by getRoot for adding the card to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardFunctionMenuConstraint;

  @NonNull
  public final CircleImageView cardServiceImageviewIcon;

  @NonNull
  public final MaterialTextView cardServiceTextviewTitle;

  private CardPsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFunctionMenuConstraint,
      @NonNull CircleImageView cardServiceImageviewIcon,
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

  /**
   * Inflates without a parent, so the root's layout_* attributes are not applied until it is added
   * somewhere.
   */
  @NonNull
  public static CardPsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true the view is added by hand,
   * so parent must be non-null then.
   */
  @NonNull
  public static CardPsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_ps_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks card_function_menu_constraint, then the icon, then the title; the first null breaks out
   * with id still set to that lookup's id.
   */
  @NonNull
  public static CardPsServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_function_menu_constraint;
      ConstraintLayout cardFunctionMenuConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuConstraint == null) {
        break missingId;
      }

      id = R.id.card_service_imageview_icon;
      // Typed as CircleImageView, so a card_service_imageview_icon of another class in this layout
      // throws ClassCastException here instead of being bound.
      CircleImageView cardServiceImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_service_textview_title;
      MaterialTextView cardServiceTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardServiceTextviewTitle == null) {
        break missingId;
      }

      return new CardPsServiceBinding((ConstraintLayout) rootView, cardFunctionMenuConstraint,
          cardServiceImageviewIcon, cardServiceTextviewTitle);
    }
    // getResourceName turns the int id into its package:type/entry name so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
