/*
 * Inflates the card_function_menu layout and binds an inner ConstraintLayout, an icon, and title
 * and content text views under the root ConstraintLayout. The inner constraint is looked up by id
 * among the root's children, so it is a different view from the one getRoot() returns. This
 * differs from the root-constraint field of CardFileAddRecordBinding.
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

public final class CardFunctionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout distinct from rootView: getRoot() returns the outer card, and this field
   * returns the inner one.
   */
  @NonNull
  public final ConstraintLayout cardFunctionMenuConstraint;

  @NonNull
  public final AppCompatImageView cardFunctionMenuImageviewIcon;

  @NonNull
  public final MaterialTextView cardFunctionMenuTextviewContent;

  @NonNull
  public final MaterialTextView cardFunctionMenuTextviewTitle;

  private CardFunctionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFunctionMenuConstraint,
      @NonNull AppCompatImageView cardFunctionMenuImageviewIcon,
      @NonNull MaterialTextView cardFunctionMenuTextviewContent,
      @NonNull MaterialTextView cardFunctionMenuTextviewTitle) {
    this.rootView = rootView;
    this.cardFunctionMenuConstraint = cardFunctionMenuConstraint;
    this.cardFunctionMenuImageviewIcon = cardFunctionMenuImageviewIcon;
    this.cardFunctionMenuTextviewContent = cardFunctionMenuTextviewContent;
    this.cardFunctionMenuTextviewTitle = cardFunctionMenuTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added by hand when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_function_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFunctionMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order: constraint, icon, content, title. If only the title is
    // missing, three lookups succeed, the fourth breaks out, and the message names
    // card_function_menu_textview_title.
    missingId: {
      id = R.id.card_function_menu_constraint;
      ConstraintLayout cardFunctionMenuConstraint = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuConstraint == null) {
        break missingId;
      }

      id = R.id.card_function_menu_imageview_icon;
      AppCompatImageView cardFunctionMenuImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_function_menu_textview_content;
      MaterialTextView cardFunctionMenuTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuTextviewContent == null) {
        break missingId;
      }

      id = R.id.card_function_menu_textview_title;
      MaterialTextView cardFunctionMenuTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardFunctionMenuTextviewTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException after every child was found.
      return new CardFunctionMenuBinding((ConstraintLayout) rootView, cardFunctionMenuConstraint,
          cardFunctionMenuImageviewIcon, cardFunctionMenuTextviewContent,
          cardFunctionMenuTextviewTitle);
    }
    // id holds whichever lookup failed, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
