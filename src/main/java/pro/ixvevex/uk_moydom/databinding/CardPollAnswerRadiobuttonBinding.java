/*
 * Binds the card_poll_answer_radiobutton layout, whose only required child is a single
 * MaterialRadioButton, and exposes that button together with the ConstraintLayout root; inflation
 * and binding follow the same inflate-then-bind path as the other cards.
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

import com.google.android.material.radiobutton.MaterialRadioButton;

import pro.ixvevex.uk_moydom.R;

public final class CardPollAnswerRadiobuttonBinding implements ViewBinding {
  /**
   * The view passed to bind must itself be a ConstraintLayout, because it is cast before being
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton cardPollAnswerRadiobuttonRb;

  private CardPollAnswerRadiobuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton cardPollAnswerRadiobuttonRb) {
    this.rootView = rootView;
    this.cardPollAnswerRadiobuttonRb = cardPollAnswerRadiobuttonRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPollAnswerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, since the view is added with
   * parent.addView after an inflate call that never attaches.
   */
  @NonNull
  public static CardPollAnswerRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_poll_answer_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs one lookup; if the radio button id is absent, the block is left at once and the message
   * names card_poll_answer_radiobutton_rb.
   */
  @NonNull
  public static CardPollAnswerRadiobuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_poll_answer_radiobutton_rb;
      MaterialRadioButton cardPollAnswerRadiobuttonRb = ViewBindings.findChildViewById(rootView, id);
      if (cardPollAnswerRadiobuttonRb == null) {
        break missingId;
      }

      // The button is typed as MaterialRadioButton, so a plain RadioButton under this id would
      // throw ClassCastException during the lookup above.
      return new CardPollAnswerRadiobuttonBinding((ConstraintLayout) rootView,
          cardPollAnswerRadiobuttonRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
