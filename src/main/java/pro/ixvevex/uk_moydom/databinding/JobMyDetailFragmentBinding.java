/*
 * Binds the job_my_detail_fragment layout by resolving seventeen child views by id and keeping
 * them as public fields on one object for the screen's code. Both inflate methods end in bind, and
 * bind alone serves a root that was inflated elsewhere. bind checks the views in a fixed order,
 * stops at the first one that is absent, and names its id in a NullPointerException. On success
 * the private constructor stores the root and every view as given; no field aliases the root,
 * which is reached only through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Every field is final and has passed bind's null checks, so callers can use them without null
 * tests for the life of the binding.
 */
public final class JobMyDetailFragmentBinding implements ViewBinding {
  /**
   * Taken directly from bind's argument rather than found by id, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final MaterialCardView detailJobCardviewJob;

  /**
   * Only the view reference is bound; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView detailJobRecycleviewJobsStatus;

  @NonNull
  public final MaterialTextView detailJobTextviewJobNumber;

  /**
   * Declared as the base ImageView, so any ImageView subclass placed under iv_back passes the cast
   * in bind.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as MaterialTextView, unlike the MaterialButton action fields below, so code using it
   * gets TextView methods only.
   */
  @NonNull
  public final MaterialTextView masterFragmentDetailJobButtonCancel;

  @NonNull
  public final MaterialButton masterFragmentDetailJobButtonChat;

  @NonNull
  public final MaterialButton masterFragmentDetailJobButtonPay;

  @NonNull
  public final MaterialButton masterFragmentDetailJobButtonRate;

  @NonNull
  public final MaterialButton masterFragmentDetailJobButtonReceiptOnline;

  @NonNull
  public final ConstraintLayout masterFragmentDetailJobConstraintPay;

  @NonNull
  public final AppCompatImageView masterFragmentDetailJobImagevieJob;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobTextviewContent;

  /**
   * The preloader ids are resolved only inside this root, so the same ids used in other layouts do
   * not collide with these lookups.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Bound as a plain view reference; the binding registers no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Parameter order must match the call in bind. Several neighbouring parameters share a type
   * (four MaterialButton, four ConstraintLayout), so a swap would still compile but would store
   * the wrong views in the fields.
   */
  private JobMyDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintTop,
      @NonNull MaterialCardView detailJobCardviewJob,
      @NonNull RecyclerView detailJobRecycleviewJobsStatus,
      @NonNull MaterialTextView detailJobTextviewJobNumber, @NonNull ImageView ivBack,
      @NonNull MaterialTextView masterFragmentDetailJobButtonCancel,
      @NonNull MaterialButton masterFragmentDetailJobButtonChat,
      @NonNull MaterialButton masterFragmentDetailJobButtonPay,
      @NonNull MaterialButton masterFragmentDetailJobButtonRate,
      @NonNull MaterialButton masterFragmentDetailJobButtonReceiptOnline,
      @NonNull ConstraintLayout masterFragmentDetailJobConstraintPay,
      @NonNull AppCompatImageView masterFragmentDetailJobImagevieJob,
      @NonNull MaterialTextView masterFragmentDetailJobTextviewContent,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintTop = constraintTop;
    this.detailJobCardviewJob = detailJobCardviewJob;
    this.detailJobRecycleviewJobsStatus = detailJobRecycleviewJobsStatus;
    this.detailJobTextviewJobNumber = detailJobTextviewJobNumber;
    this.ivBack = ivBack;
    this.masterFragmentDetailJobButtonCancel = masterFragmentDetailJobButtonCancel;
    this.masterFragmentDetailJobButtonChat = masterFragmentDetailJobButtonChat;
    this.masterFragmentDetailJobButtonPay = masterFragmentDetailJobButtonPay;
    this.masterFragmentDetailJobButtonRate = masterFragmentDetailJobButtonRate;
    this.masterFragmentDetailJobButtonReceiptOnline = masterFragmentDetailJobButtonReceiptOnline;
    this.masterFragmentDetailJobConstraintPay = masterFragmentDetailJobConstraintPay;
    this.masterFragmentDetailJobImagevieJob = masterFragmentDetailJobImagevieJob;
    this.masterFragmentDetailJobTextviewContent = masterFragmentDetailJobTextviewContent;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobMyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobMyDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params and the returned
    // View is the layout root; attaching is done separately below.
    View root = inflater.inflate(R.layout.job_my_detail_fragment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static JobMyDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, and the id of that view is reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      // The typed local casts the generic result of findChildViewById, so a view of the wrong
      // class under this id throws ClassCastException rather than producing null.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.detail_job_cardview_job;
      MaterialCardView detailJobCardviewJob = ViewBindings.findChildViewById(rootView, id);
      if (detailJobCardviewJob == null) {
        break missingId;
      }

      id = R.id.detail_job_recycleview_jobs_status;
      RecyclerView detailJobRecycleviewJobsStatus = ViewBindings.findChildViewById(rootView, id);
      if (detailJobRecycleviewJobsStatus == null) {
        break missingId;
      }

      id = R.id.detail_job_textview_job_number;
      MaterialTextView detailJobTextviewJobNumber = ViewBindings.findChildViewById(rootView, id);
      if (detailJobTextviewJobNumber == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_button_cancel;
      MaterialTextView masterFragmentDetailJobButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobButtonCancel == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_button_chat;
      MaterialButton masterFragmentDetailJobButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobButtonChat == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_button_pay;
      MaterialButton masterFragmentDetailJobButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobButtonPay == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_button_rate;
      MaterialButton masterFragmentDetailJobButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobButtonRate == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_button_receipt_online;
      MaterialButton masterFragmentDetailJobButtonReceiptOnline = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobButtonReceiptOnline == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_constraint_pay;
      ConstraintLayout masterFragmentDetailJobConstraintPay = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobConstraintPay == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_imagevie_job;
      AppCompatImageView masterFragmentDetailJobImagevieJob = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobImagevieJob == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_textview_content;
      MaterialTextView masterFragmentDetailJobTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobTextviewContent == null) {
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

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all seventeen lookups pass.
      return new JobMyDetailFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          constraintTop, detailJobCardviewJob, detailJobRecycleviewJobsStatus,
          detailJobTextviewJobNumber, ivBack, masterFragmentDetailJobButtonCancel,
          masterFragmentDetailJobButtonChat, masterFragmentDetailJobButtonPay,
          masterFragmentDetailJobButtonRate, masterFragmentDetailJobButtonReceiptOnline,
          masterFragmentDetailJobConstraintPay, masterFragmentDetailJobImagevieJob,
          masterFragmentDetailJobTextviewContent, preloaderConstraint, preloaderProgressbar,
          swiperefresh);
    }
    // Reached only via a break; id still holds the first missing id in check order, and
    // getResourceName expands it to the package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
