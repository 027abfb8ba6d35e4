/*
 * Wraps the view tree inflated from R.layout.payment_history_fragment and holds the root
 * ConstraintLayout plus six required children, one of them a RecyclerView. Both inflate overloads
 * end in bind, which looks up each child in order. bind throws a NullPointerException naming the
 * first missing id, and otherwise builds the binding through the private constructor.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class PaymentHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is the only list view in the layout. The binding holds the RecyclerView but sets no
   * adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView paymentHistoryRecycleviewPayments;

  @NonNull
  public final MaterialTextView paymentHistoryTextviewTitle;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private and called only from bind after all six lookups succeed, so every final field is
   * non-null.
   */
  private PaymentHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView paymentHistoryRecycleviewPayments,
      @NonNull MaterialTextView paymentHistoryTextviewTitle,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.paymentHistoryRecycleviewPayments = paymentHistoryRecycleviewPayments;
    this.paymentHistoryTextviewTitle = paymentHistoryTextviewTitle;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and attaches separately, so bind receives the
    // layout's own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup and left as it is on a break. For example, if
    // payment_history_recycleview_payments were missing, the two earlier lookups would pass and
    // the message would name that id.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.payment_history_recycleview_payments;
      RecyclerView paymentHistoryRecycleviewPayments = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryRecycleviewPayments == null) {
        break missingId;
      }

      id = R.id.payment_history_textview_title;
      MaterialTextView paymentHistoryTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistoryTextviewTitle == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      id = R.id.preloader_progressbar;
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another class throws
      // ClassCastException, but only after every child has been found.
      return new PaymentHistoryFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          paymentHistoryRecycleviewPayments, paymentHistoryTextviewTitle, preloaderConstraint,
          preloaderProgressbar);
    }
    // Resolves the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
