/*
 * Binds the bottom_sheet_payment_receipt layout: two text views, three inner ConstraintLayouts, a
 * ProgressBar and the root itself. inflate creates the tree and passes it to bind. bind finds six
 * children by ID in a fixed order, casts the root once for masterBottomsheet, and only then calls
 * the private constructor. The preloader and top IDs are shared with
 * BottomSheetContactScheduleBinding, but each lookup searches only the root passed to bind.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bottomSheetPaymentReceiptContent;

  @NonNull
  public final MaterialTextView bottomSheetPaymentReceiptTitle;

  @NonNull
  public final ConstraintLayout bottomSheetpaymentReceiptLinearlayot;

  /**
   * The root itself, the same object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout masterBottomsheet;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Four of the seven view parameters are ConstraintLayouts and two are MaterialTextViews, so
   * swapped arguments at the call in bind would compile without error. Keep this order matched to
   * that call.
   */
  private BottomSheetPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView bottomSheetPaymentReceiptContent,
      @NonNull MaterialTextView bottomSheetPaymentReceiptTitle,
      @NonNull ConstraintLayout bottomSheetpaymentReceiptLinearlayot,
      @NonNull ConstraintLayout masterBottomsheet, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.bottomSheetPaymentReceiptContent = bottomSheetPaymentReceiptContent;
    this.bottomSheetPaymentReceiptTitle = bottomSheetPaymentReceiptTitle;
    this.bottomSheetpaymentReceiptLinearlayot = bottomSheetpaymentReceiptLinearlayot;
    this.masterBottomsheet = masterBottomsheet;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the parent only shapes layout params; attaching happens in the check
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentReceiptBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id naming the view just tried, and
    // control skips to the throw.
    missingId: {
      // Content is checked before title, so with both absent the exception names
      // bottom_sheet_payment_receipt_content.
      id = R.id.bottom_sheet_payment_receipt_content;
      MaterialTextView bottomSheetPaymentReceiptContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPaymentReceiptContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_payment_receipt_title;
      MaterialTextView bottomSheetPaymentReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetPaymentReceiptTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheetpayment_receipt_linearlayot;
      ConstraintLayout bottomSheetpaymentReceiptLinearlayot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetpaymentReceiptLinearlayot == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of another class therefore throws
      // ClassCastException only after the first three views were found; an earlier missing view is
      // reported first.
      ConstraintLayout masterBottomsheet = (ConstraintLayout) rootView;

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

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field; it is the same object as masterBottomsheet.
      return new BottomSheetPaymentReceiptBinding((ConstraintLayout) rootView,
          bottomSheetPaymentReceiptContent, bottomSheetPaymentReceiptTitle,
          bottomSheetpaymentReceiptLinearlayot, masterBottomsheet, preloaderConstraint,
          preloaderProgressbar, topConstraint);
    }
    // For example, if only preloader_progressbar is missing, id is R.id.preloader_progressbar at
    // the break, and the message ends in id/preloader_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
