/*
 * Holds typed references to the twelve child views of the card_job_status layout. These are seven
 * text views, two image views, a circular image and three ConstraintLayout groups. inflate builds
 * the view tree and delegates to bind. bind resolves each id under the root in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws with the name of the
 * first id it could not find. The root must be a ConstraintLayout and is returned by getRoot.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class CardJobStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound through R.id.card_job_my_textview_online_payment_info, the same identifier
   * CardJobMyBinding uses for its field of the same name. Resource ids are app-wide, so both
   * layouts share this one constant.
   */
  @NonNull
  public final MaterialTextView cardJobMyTextviewOnlinePaymentInfo;

  @NonNull
  public final CircleImageView cardJobStatusCircleimageviewAuthor;

  @NonNull
  public final ConstraintLayout cardJobStatusConstraintExecutor;

  @NonNull
  public final ConstraintLayout cardJobStatusConstraintExecutorInfo;

  @NonNull
  public final ConstraintLayout cardJobStatusConstraintStatus;

  @NonNull
  public final ImageView cardJobStatusImageviewGps;

  @NonNull
  public final ImageView cardJobStatusImageviewStatus;

  @NonNull
  public final MaterialTextView cardJobStatusTextviewAuthorname;

  @NonNull
  public final MaterialTextView cardJobStatusTextviewDataExec;

  @NonNull
  public final MaterialTextView cardJobStatusTextviewStatus;

  @NonNull
  public final MaterialTextView cardJobStatusTextviewStatusEvent;

  @NonNull
  public final MaterialTextView cardJobStatusTextviewTime;

  /**
   * Private; only bind calls it, after confirming all twelve views exist, so none of the stored
   * references is null.
   */
  private CardJobStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardJobMyTextviewOnlinePaymentInfo,
      @NonNull CircleImageView cardJobStatusCircleimageviewAuthor,
      @NonNull ConstraintLayout cardJobStatusConstraintExecutor,
      @NonNull ConstraintLayout cardJobStatusConstraintExecutorInfo,
      @NonNull ConstraintLayout cardJobStatusConstraintStatus,
      @NonNull ImageView cardJobStatusImageviewGps,
      @NonNull ImageView cardJobStatusImageviewStatus,
      @NonNull MaterialTextView cardJobStatusTextviewAuthorname,
      @NonNull MaterialTextView cardJobStatusTextviewDataExec,
      @NonNull MaterialTextView cardJobStatusTextviewStatus,
      @NonNull MaterialTextView cardJobStatusTextviewStatusEvent,
      @NonNull MaterialTextView cardJobStatusTextviewTime) {
    this.rootView = rootView;
    this.cardJobMyTextviewOnlinePaymentInfo = cardJobMyTextviewOnlinePaymentInfo;
    this.cardJobStatusCircleimageviewAuthor = cardJobStatusCircleimageviewAuthor;
    this.cardJobStatusConstraintExecutor = cardJobStatusConstraintExecutor;
    this.cardJobStatusConstraintExecutorInfo = cardJobStatusConstraintExecutorInfo;
    this.cardJobStatusConstraintStatus = cardJobStatusConstraintStatus;
    this.cardJobStatusImageviewGps = cardJobStatusImageviewGps;
    this.cardJobStatusImageviewStatus = cardJobStatusImageviewStatus;
    this.cardJobStatusTextviewAuthorname = cardJobStatusTextviewAuthorname;
    this.cardJobStatusTextviewDataExec = cardJobStatusTextviewDataExec;
    this.cardJobStatusTextviewStatus = cardJobStatusTextviewStatus;
    this.cardJobStatusTextviewStatusEvent = cardJobStatusTextviewStatusEvent;
    this.cardJobStatusTextviewTime = cardJobStatusTextviewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout object that bind was given, not a copy or wrapper.
    return rootView;
  }

  @NonNull
  public static CardJobStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJobStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the layout root; parent, when given,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.card_job_status, parent, false);
    // Requires a non-null parent when true. Because bind runs after addView, a missing child makes
    // bind throw with the root already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJobStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the exception after the block can name it. The payment-info
    // text is checked first, so a layout missing both it and the time text reports only the
    // payment-info id.
    missingId: {
      id = R.id.card_job_my_textview_online_payment_info;
      MaterialTextView cardJobMyTextviewOnlinePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewOnlinePaymentInfo == null) {
        break missingId;
      }

      id = R.id.card_job_status_circleimageview_author;
      CircleImageView cardJobStatusCircleimageviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusCircleimageviewAuthor == null) {
        break missingId;
      }

      id = R.id.card_job_status_constraint_executor;
      ConstraintLayout cardJobStatusConstraintExecutor = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusConstraintExecutor == null) {
        break missingId;
      }

      id = R.id.card_job_status_constraint_executor_info;
      ConstraintLayout cardJobStatusConstraintExecutorInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusConstraintExecutorInfo == null) {
        break missingId;
      }

      id = R.id.card_job_status_constraint_status;
      ConstraintLayout cardJobStatusConstraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusConstraintStatus == null) {
        break missingId;
      }

      id = R.id.card_job_status_imageview_gps;
      ImageView cardJobStatusImageviewGps = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusImageviewGps == null) {
        break missingId;
      }

      id = R.id.card_job_status_imageview_status;
      ImageView cardJobStatusImageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusImageviewStatus == null) {
        break missingId;
      }

      id = R.id.card_job_status_textview_authorname;
      MaterialTextView cardJobStatusTextviewAuthorname = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusTextviewAuthorname == null) {
        break missingId;
      }

      id = R.id.card_job_status_textview_data_exec;
      MaterialTextView cardJobStatusTextviewDataExec = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusTextviewDataExec == null) {
        break missingId;
      }

      id = R.id.card_job_status_textview_status;
      MaterialTextView cardJobStatusTextviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusTextviewStatus == null) {
        break missingId;
      }

      id = R.id.card_job_status_textview_status_event;
      MaterialTextView cardJobStatusTextviewStatusEvent = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusTextviewStatusEvent == null) {
        break missingId;
      }

      id = R.id.card_job_status_textview_time;
      MaterialTextView cardJobStatusTextviewTime = ViewBindings.findChildViewById(rootView, id);
      if (cardJobStatusTextviewTime == null) {
        break missingId;
      }

      // Reached only after all twelve checks pass. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new CardJobStatusBinding((ConstraintLayout) rootView,
          cardJobMyTextviewOnlinePaymentInfo, cardJobStatusCircleimageviewAuthor,
          cardJobStatusConstraintExecutor, cardJobStatusConstraintExecutorInfo,
          cardJobStatusConstraintStatus, cardJobStatusImageviewGps, cardJobStatusImageviewStatus,
          cardJobStatusTextviewAuthorname, cardJobStatusTextviewDataExec,
          cardJobStatusTextviewStatus, cardJobStatusTextviewStatusEvent,
          cardJobStatusTextviewTime);
    }
    // Only reachable by break. getResourceName renders id as package:type/entry, for example
    // ending in id/card_job_status_textview_time when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
