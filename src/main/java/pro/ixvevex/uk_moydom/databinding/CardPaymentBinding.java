/*
 * Binds the card_payment layout, exposing two text views and a card view under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, and bind can also wrap an existing tree.
 * bind finds the three children by ID and throws a NullPointerException naming the first one it
 * cannot find.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardPaymentDate;

  @NonNull
  public final MaterialTextView cardPaymentSumm;

  /**
   * Looked up by R.id.master_card_job; like the other fields, it is set once in the constructor
   * and never replaced.
   */
  @NonNull
  public final MaterialCardView masterCardJob;

  private CardPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardPaymentDate, @NonNull MaterialTextView cardPaymentSumm,
      @NonNull MaterialCardView masterCardJob) {
    this.rootView = rootView;
    this.cardPaymentDate = cardPaymentDate;
    this.cardPaymentSumm = cardPaymentSumm;
    this.masterCardJob = masterCardJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without attaching. Attaching then
    // happens only through addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go cardPaymentDate, cardPaymentSumm, then masterCardJob. Each stores its ID in id
      // first, so a break reports exactly the view that failed.
      id = R.id.card_payment_date;
      MaterialTextView cardPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentDate == null) {
        break missingId;
      }

      id = R.id.card_payment_summ;
      MaterialTextView cardPaymentSumm = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentSumm == null) {
        break missingId;
      }

      id = R.id.master_card_job;
      MaterialCardView masterCardJob = ViewBindings.findChildViewById(rootView, id);
      if (masterCardJob == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new CardPaymentBinding((ConstraintLayout) rootView, cardPaymentDate, cardPaymentSumm,
          masterCardJob);
    }
    // Example: a card_payment layout lacking master_card_job passes the first two lookups and ends
    // here, with the message prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
