/*
 * Wraps the view tree inflated from R.layout.payment_fragment and keeps a final, typed reference
 * to the root ConstraintLayout and to each of the 40 child views the layout must contain.
 * Instances come only from the static inflate overloads or from bind, and both inflate overloads
 * end in bind. bind looks up every child by id, stops at the first missing one with a
 * NullPointerException that names it, and otherwise passes all references to the private
 * constructor. Nothing is looked up again after construction, so each binding belongs to one
 * inflated tree, and inflating again yields a new, separate binding.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import im.delight.android.webview.AdvancedWebView;

import pro.ixvevex.uk_moydom.ExtClasses.TouchyWebView;
import pro.ixvevex.uk_moydom.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every public field is
 * final and marked NonNull, and this holds because only bind reaches the constructor, after each
 * lookup has returned a view.
 */
public final class PaymentFragmentBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. The view handed to bind is cast to this type, so the
   * layout's root element must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields below. The declared class
   * decides which view types bind accepts under each id.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet bind
   * still requires it like any other child.
   */
  @NonNull
  public final Guideline lineMiddle;

  @NonNull
  public final MaterialButton paymentButtonPay;

  @NonNull
  public final MaterialCheckBox paymentCheckboxCardUse;

  @NonNull
  public final ConstraintLayout paymentConstaraintInInsurance;

  @NonNull
  public final ConstraintLayout paymentConstraintCardUse;

  @NonNull
  public final ConstraintLayout paymentConstraintForWebviewPay;

  @NonNull
  public final ConstraintLayout paymentConstraintInsurance;

  @NonNull
  public final ConstraintLayout paymentConstraintInsurancePolis;

  @NonNull
  public final ConstraintLayout paymentConstraintPayment;

  @NonNull
  public final ConstraintLayout paymentConstraintReceipt;

  @NonNull
  public final ConstraintLayout paymentConstraintReceiptDownload;

  @NonNull
  public final ConstraintLayout paymentConstraintReceiptDropDown;

  @NonNull
  public final ConstraintLayout paymentConstraintReceiptSend;

  @NonNull
  public final TextInputEditText paymentEtSumm;

  @NonNull
  public final AppCompatImageView paymentImageviewInsurancePolis;

  @NonNull
  public final AppCompatImageView paymentImageviewPaymentReceiptDrop;

  @NonNull
  public final AppCompatImageView paymentImageviewReceiptDownload;

  @NonNull
  public final AppCompatImageView paymentImageviewReceiptSend;

  /**
   * Uses the SwitchMaterial class from Material Components, so the element with this id must be
   * that class or a subclass.
   */
  @NonNull
  public final SwitchMaterial paymentSwitchInsurance;

  @NonNull
  public final MaterialTextView paymentTextviewCardNumber;

  @NonNull
  public final MaterialTextView paymentTextviewHistoryPayment;

  @NonNull
  public final MaterialTextView paymentTextviewHistorySustemGorod;

  @NonNull
  public final MaterialTextView paymentTextviewInsurance;

  @NonNull
  public final MaterialTextView paymentTextviewInsuranceInfo;

  @NonNull
  public final MaterialTextView paymentTextviewInsurancePolis;

  @NonNull
  public final MaterialTextView paymentTextviewPaymentDay;

  @NonNull
  public final MaterialTextView paymentTextviewPaymentReceipt;

  @NonNull
  public final MaterialTextView paymentTextviewPaymentSumm;

  @NonNull
  public final MaterialTextView paymentTextviewReceiptDownload;

  @NonNull
  public final MaterialTextView paymentTextviewReceiptSend;

  @NonNull
  public final MaterialTextView paymentTextviewTitle;

  @NonNull
  public final TextInputLayout paymentTilSumm;

  /**
   * Typed as AdvancedWebView from the im.delight library. The view under this id must be that
   * class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final AdvancedWebView paymentWebviewPay;

  /**
   * Typed as TouchyWebView from the app's ExtClasses package and subject to the same type rule as
   * every other field.
   */
  @NonNull
  public final TouchyWebView paymentWebviewReceipt;

  /**
   * preloaderConstraint and preloaderProgressbar also exist in PaymentHistoryFragmentBinding, with
   * the same ids and types, so preloader handling can use the same field names in either binding.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final ProgressBar progressbarPayment;

  @NonNull
  public final ProgressBar progressbarSend;

  /**
   * Private, so instances come only from bind, which calls it once all 40 lookups have returned a
   * non-null view. The argument order in bind must match this parameter order, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private PaymentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull Guideline lineMiddle, @NonNull MaterialButton paymentButtonPay,
      @NonNull MaterialCheckBox paymentCheckboxCardUse,
      @NonNull ConstraintLayout paymentConstaraintInInsurance,
      @NonNull ConstraintLayout paymentConstraintCardUse,
      @NonNull ConstraintLayout paymentConstraintForWebviewPay,
      @NonNull ConstraintLayout paymentConstraintInsurance,
      @NonNull ConstraintLayout paymentConstraintInsurancePolis,
      @NonNull ConstraintLayout paymentConstraintPayment,
      @NonNull ConstraintLayout paymentConstraintReceipt,
      @NonNull ConstraintLayout paymentConstraintReceiptDownload,
      @NonNull ConstraintLayout paymentConstraintReceiptDropDown,
      @NonNull ConstraintLayout paymentConstraintReceiptSend,
      @NonNull TextInputEditText paymentEtSumm,
      @NonNull AppCompatImageView paymentImageviewInsurancePolis,
      @NonNull AppCompatImageView paymentImageviewPaymentReceiptDrop,
      @NonNull AppCompatImageView paymentImageviewReceiptDownload,
      @NonNull AppCompatImageView paymentImageviewReceiptSend,
      @NonNull SwitchMaterial paymentSwitchInsurance,
      @NonNull MaterialTextView paymentTextviewCardNumber,
      @NonNull MaterialTextView paymentTextviewHistoryPayment,
      @NonNull MaterialTextView paymentTextviewHistorySustemGorod,
      @NonNull MaterialTextView paymentTextviewInsurance,
      @NonNull MaterialTextView paymentTextviewInsuranceInfo,
      @NonNull MaterialTextView paymentTextviewInsurancePolis,
      @NonNull MaterialTextView paymentTextviewPaymentDay,
      @NonNull MaterialTextView paymentTextviewPaymentReceipt,
      @NonNull MaterialTextView paymentTextviewPaymentSumm,
      @NonNull MaterialTextView paymentTextviewReceiptDownload,
      @NonNull MaterialTextView paymentTextviewReceiptSend,
      @NonNull MaterialTextView paymentTextviewTitle, @NonNull TextInputLayout paymentTilSumm,
      @NonNull AdvancedWebView paymentWebviewPay, @NonNull TouchyWebView paymentWebviewReceipt,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull ProgressBar progressbarPayment, @NonNull ProgressBar progressbarSend) {
    // Only stores references. No view is changed, measured or attached here.
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.lineMiddle = lineMiddle;
    this.paymentButtonPay = paymentButtonPay;
    this.paymentCheckboxCardUse = paymentCheckboxCardUse;
    this.paymentConstaraintInInsurance = paymentConstaraintInInsurance;
    this.paymentConstraintCardUse = paymentConstraintCardUse;
    this.paymentConstraintForWebviewPay = paymentConstraintForWebviewPay;
    this.paymentConstraintInsurance = paymentConstraintInsurance;
    this.paymentConstraintInsurancePolis = paymentConstraintInsurancePolis;
    this.paymentConstraintPayment = paymentConstraintPayment;
    this.paymentConstraintReceipt = paymentConstraintReceipt;
    this.paymentConstraintReceiptDownload = paymentConstraintReceiptDownload;
    this.paymentConstraintReceiptDropDown = paymentConstraintReceiptDropDown;
    this.paymentConstraintReceiptSend = paymentConstraintReceiptSend;
    this.paymentEtSumm = paymentEtSumm;
    this.paymentImageviewInsurancePolis = paymentImageviewInsurancePolis;
    this.paymentImageviewPaymentReceiptDrop = paymentImageviewPaymentReceiptDrop;
    this.paymentImageviewReceiptDownload = paymentImageviewReceiptDownload;
    this.paymentImageviewReceiptSend = paymentImageviewReceiptSend;
    this.paymentSwitchInsurance = paymentSwitchInsurance;
    this.paymentTextviewCardNumber = paymentTextviewCardNumber;
    this.paymentTextviewHistoryPayment = paymentTextviewHistoryPayment;
    this.paymentTextviewHistorySustemGorod = paymentTextviewHistorySustemGorod;
    this.paymentTextviewInsurance = paymentTextviewInsurance;
    this.paymentTextviewInsuranceInfo = paymentTextviewInsuranceInfo;
    this.paymentTextviewInsurancePolis = paymentTextviewInsurancePolis;
    this.paymentTextviewPaymentDay = paymentTextviewPaymentDay;
    this.paymentTextviewPaymentReceipt = paymentTextviewPaymentReceipt;
    this.paymentTextviewPaymentSumm = paymentTextviewPaymentSumm;
    this.paymentTextviewReceiptDownload = paymentTextviewReceiptDownload;
    this.paymentTextviewReceiptSend = paymentTextviewReceiptSend;
    this.paymentTextviewTitle = paymentTextviewTitle;
    this.paymentTilSumm = paymentTilSumm;
    this.paymentWebviewPay = paymentWebviewPay;
    this.paymentWebviewReceipt = paymentWebviewReceipt;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.progressbarPayment = progressbarPayment;
    this.progressbarSend = progressbarSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received and cast. That is either the root that inflate
    // created or the view the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent set to false. The inflated root therefore
    // gets no layout params from a parent and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When it is true, parent.addView is
   * called, so parent must be non-null.
   */
  @NonNull
  public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. parent is given only so the root's
    // layout attributes are resolved against it. Attaching happens separately below, so the
    // inflater returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.payment_fragment, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required child is missing, the exception is
      // therefore thrown after the view has already joined parent.
      parent.addView(root);
    }
    // Hands the newly inflated root to bind, which does all the lookups and checks.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere. rootView must be a ConstraintLayout whose children
   * include all 40 required ids, each holding a view of its field's type.
   */
  @NonNull
  public static PaymentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned just before each lookup, so when a break leaves the block, id still holds
    // the id that failed. For example, if payment_et_summ were absent, the first 15 lookups would
    // succeed and id would become R.id.payment_et_summ. That lookup would then yield null, control
    // would jump past the block, and the message would name payment_et_summ.
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById is generic, so its result is cast to the declared variable type at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of being reported as missing.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the id names. When several ids are missing,
      // the message reports the first of them in that order, not the first in the layout file.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line_middle;
      Guideline lineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (lineMiddle == null) {
        break missingId;
      }

      id = R.id.payment_button_pay;
      MaterialButton paymentButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentButtonPay == null) {
        break missingId;
      }

      id = R.id.payment_checkbox_card_use;
      MaterialCheckBox paymentCheckboxCardUse = ViewBindings.findChildViewById(rootView, id);
      if (paymentCheckboxCardUse == null) {
        break missingId;
      }

      id = R.id.payment_constaraint_in_insurance;
      ConstraintLayout paymentConstaraintInInsurance = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstaraintInInsurance == null) {
        break missingId;
      }

      id = R.id.payment_constraint_card_use;
      ConstraintLayout paymentConstraintCardUse = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintCardUse == null) {
        break missingId;
      }

      id = R.id.payment_constraint_for_webview_pay;
      ConstraintLayout paymentConstraintForWebviewPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintForWebviewPay == null) {
        break missingId;
      }

      id = R.id.payment_constraint_insurance;
      ConstraintLayout paymentConstraintInsurance = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintInsurance == null) {
        break missingId;
      }

      id = R.id.payment_constraint_insurance_polis;
      ConstraintLayout paymentConstraintInsurancePolis = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintInsurancePolis == null) {
        break missingId;
      }

      id = R.id.payment_constraint_payment;
      ConstraintLayout paymentConstraintPayment = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintPayment == null) {
        break missingId;
      }

      id = R.id.payment_constraint_receipt;
      ConstraintLayout paymentConstraintReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintReceipt == null) {
        break missingId;
      }

      id = R.id.payment_constraint_receipt_download;
      ConstraintLayout paymentConstraintReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintReceiptDownload == null) {
        break missingId;
      }

      id = R.id.payment_constraint_receipt_drop_down;
      ConstraintLayout paymentConstraintReceiptDropDown = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintReceiptDropDown == null) {
        break missingId;
      }

      id = R.id.payment_constraint_receipt_send;
      ConstraintLayout paymentConstraintReceiptSend = ViewBindings.findChildViewById(rootView, id);
      if (paymentConstraintReceiptSend == null) {
        break missingId;
      }

      id = R.id.payment_et_summ;
      TextInputEditText paymentEtSumm = ViewBindings.findChildViewById(rootView, id);
      if (paymentEtSumm == null) {
        break missingId;
      }

      id = R.id.payment_imageview_insurance_polis;
      AppCompatImageView paymentImageviewInsurancePolis = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageviewInsurancePolis == null) {
        break missingId;
      }

      id = R.id.payment_imageview_payment_receipt_drop;
      AppCompatImageView paymentImageviewPaymentReceiptDrop = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageviewPaymentReceiptDrop == null) {
        break missingId;
      }

      id = R.id.payment_imageview_receipt_download;
      AppCompatImageView paymentImageviewReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageviewReceiptDownload == null) {
        break missingId;
      }

      id = R.id.payment_imageview_receipt_send;
      AppCompatImageView paymentImageviewReceiptSend = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageviewReceiptSend == null) {
        break missingId;
      }

      id = R.id.payment_switch_insurance;
      SwitchMaterial paymentSwitchInsurance = ViewBindings.findChildViewById(rootView, id);
      if (paymentSwitchInsurance == null) {
        break missingId;
      }

      id = R.id.payment_textview_card_number;
      MaterialTextView paymentTextviewCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewCardNumber == null) {
        break missingId;
      }

      id = R.id.payment_textview_history_payment;
      MaterialTextView paymentTextviewHistoryPayment = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewHistoryPayment == null) {
        break missingId;
      }

      id = R.id.payment_textview_history_sustem_gorod;
      MaterialTextView paymentTextviewHistorySustemGorod = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewHistorySustemGorod == null) {
        break missingId;
      }

      id = R.id.payment_textview_insurance;
      MaterialTextView paymentTextviewInsurance = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewInsurance == null) {
        break missingId;
      }

      id = R.id.payment_textview_insurance_info;
      MaterialTextView paymentTextviewInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.payment_textview_insurance_polis;
      MaterialTextView paymentTextviewInsurancePolis = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewInsurancePolis == null) {
        break missingId;
      }

      id = R.id.payment_textview_payment_day;
      MaterialTextView paymentTextviewPaymentDay = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewPaymentDay == null) {
        break missingId;
      }

      id = R.id.payment_textview_payment_receipt;
      MaterialTextView paymentTextviewPaymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewPaymentReceipt == null) {
        break missingId;
      }

      id = R.id.payment_textview_payment_summ;
      MaterialTextView paymentTextviewPaymentSumm = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewPaymentSumm == null) {
        break missingId;
      }

      id = R.id.payment_textview_receipt_download;
      MaterialTextView paymentTextviewReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewReceiptDownload == null) {
        break missingId;
      }

      id = R.id.payment_textview_receipt_send;
      MaterialTextView paymentTextviewReceiptSend = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewReceiptSend == null) {
        break missingId;
      }

      id = R.id.payment_textview_title;
      MaterialTextView paymentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextviewTitle == null) {
        break missingId;
      }

      id = R.id.payment_til_summ;
      TextInputLayout paymentTilSumm = ViewBindings.findChildViewById(rootView, id);
      if (paymentTilSumm == null) {
        break missingId;
      }

      // The web views are found like any plain widget. Looking them up here loads no page and sets
      // no option on them.
      id = R.id.payment_webview_pay;
      AdvancedWebView paymentWebviewPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebviewPay == null) {
        break missingId;
      }

      id = R.id.payment_webview_receipt;
      TouchyWebView paymentWebviewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebviewReceipt == null) {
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

      id = R.id.progressbar_payment;
      ProgressBar progressbarPayment = ViewBindings.findChildViewById(rootView, id);
      if (progressbarPayment == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 40 children were found.
      id = R.id.progressbar_send;
      ProgressBar progressbarSend = ViewBindings.findChildViewById(rootView, id);
      if (progressbarSend == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root of the wrong class with all
      // ids present therefore fails here with ClassCastException rather than with the missing-view
      // error.
      return new PaymentFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          lineMiddle, paymentButtonPay, paymentCheckboxCardUse, paymentConstaraintInInsurance,
          paymentConstraintCardUse, paymentConstraintForWebviewPay, paymentConstraintInsurance,
          paymentConstraintInsurancePolis, paymentConstraintPayment, paymentConstraintReceipt,
          paymentConstraintReceiptDownload, paymentConstraintReceiptDropDown,
          paymentConstraintReceiptSend, paymentEtSumm, paymentImageviewInsurancePolis,
          paymentImageviewPaymentReceiptDrop, paymentImageviewReceiptDownload,
          paymentImageviewReceiptSend, paymentSwitchInsurance, paymentTextviewCardNumber,
          paymentTextviewHistoryPayment, paymentTextviewHistorySustemGorod,
          paymentTextviewInsurance, paymentTextviewInsuranceInfo, paymentTextviewInsurancePolis,
          paymentTextviewPaymentDay, paymentTextviewPaymentReceipt, paymentTextviewPaymentSumm,
          paymentTextviewReceiptDownload, paymentTextviewReceiptSend, paymentTextviewTitle,
          paymentTilSumm, paymentWebviewPay, paymentWebviewReceipt, preloaderConstraint,
          preloaderProgressbar, progressbarPayment, progressbarSend);
    }
    // Reached only through a break. getResourceName turns the numeric id into a string of the form
    // package:id/entry, for example one ending in id/payment_et_summ.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with that resource name appended, so
    // the message shows which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
