/*
 * Inflates the card_chat_last_time layout and holds typed references to its root ConstraintLayout
 * and its single MaterialTextView. Both inflate overloads build the view tree and pass it to bind.
 * bind can also be called on its own with a tree inflated elsewhere, and it throws if the text
 * view is absent.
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

public final class CardChatLastTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardChatLastTime;

  private CardChatLastTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardChatLastTime) {
    this.rootView = rootView;
    this.cardChatLastTime = cardChatLastTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChatLastTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChatLastTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params from the
    // parent while still returning the new root instead of the parent. The root is then added by
    // hand only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_chat_last_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChatLastTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If the lookup returns null, the break skips the constructor and falls through to the throw,
    // with id still holding R.id.card_chat_last_time.
    missingId: {
      id = R.id.card_chat_last_time;
      MaterialTextView cardChatLastTime = ViewBindings.findChildViewById(rootView, id);
      if (cardChatLastTime == null) {
        break missingId;
      }

      return new CardChatLastTimeBinding((ConstraintLayout) rootView, cardChatLastTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in id/card_chat_last_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
