/*
 * Resolves the bottom_sheet_contact_schedule layout into final, typed view references: twenty
 * children found by ID, plus the root itself, which is exposed both as contactSchedule and through
 * getRoot. inflate hands its tree to bind, and only bind calls the private constructor. bind
 * checks the children in a fixed order and stops at the first absent one, so an instance exists
 * only when all twenty were found. The preloader_constraint, preloader_progressbar and
 * top_constraint IDs are the same R.id constants that BottomSheetPaymentReceiptBinding looks up,
 * but each binding searches only the root it is given.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetContactScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contactSchedule;

  @NonNull
  public final CircleImageView contactScheduleAvatar;

  @NonNull
  public final MaterialButton contactScheduleButton2Send;

  @NonNull
  public final MaterialButton contactScheduleButtonSend;

  @NonNull
  public final ConstraintLayout contactScheduleConstraint;

  @NonNull
  public final ConstraintLayout contactScheduleConstraintPhone;

  @NonNull
  public final ConstraintLayout contactScheduleConstraintSchedule;

  @NonNull
  public final ConstraintLayout contactScheduleConstraintScheduleContent;

  @NonNull
  public final ConstraintLayout contactScheduleConstraintScheduleTitle;

  @NonNull
  public final AppCompatImageView contactScheduleImageview;

  @NonNull
  public final AppCompatImageView contactScheduleImageviewDropdown;

  @NonNull
  public final AppCompatImageView contactScheduleImageviewPhone;

  @NonNull
  public final RecyclerView contactScheduleRecycleviewScheduleContent;

  @NonNull
  public final MaterialTextView contactScheduleTextviewInfo;

  @NonNull
  public final MaterialTextView contactScheduleTextviewPhone;

  @NonNull
  public final MaterialTextView contactScheduleTextviewScheduleTitle;

  @NonNull
  public final MaterialTextView contactScheduleTitle;

  @NonNull
  public final View contactScheduleViewForMargin;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Many parameters share a type: two MaterialButtons, several ConstraintLayouts and
   * AppCompatImageViews, and four MaterialTextViews. An argument swapped at the call in bind would
   * still compile and would tie the wrong view to a field, so this order must stay in step with
   * that call.
   */
  private BottomSheetContactScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contactSchedule,
      @NonNull CircleImageView contactScheduleAvatar,
      @NonNull MaterialButton contactScheduleButton2Send,
      @NonNull MaterialButton contactScheduleButtonSend,
      @NonNull ConstraintLayout contactScheduleConstraint,
      @NonNull ConstraintLayout contactScheduleConstraintPhone,
      @NonNull ConstraintLayout contactScheduleConstraintSchedule,
      @NonNull ConstraintLayout contactScheduleConstraintScheduleContent,
      @NonNull ConstraintLayout contactScheduleConstraintScheduleTitle,
      @NonNull AppCompatImageView contactScheduleImageview,
      @NonNull AppCompatImageView contactScheduleImageviewDropdown,
      @NonNull AppCompatImageView contactScheduleImageviewPhone,
      @NonNull RecyclerView contactScheduleRecycleviewScheduleContent,
      @NonNull MaterialTextView contactScheduleTextviewInfo,
      @NonNull MaterialTextView contactScheduleTextviewPhone,
      @NonNull MaterialTextView contactScheduleTextviewScheduleTitle,
      @NonNull MaterialTextView contactScheduleTitle, @NonNull View contactScheduleViewForMargin,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull ConstraintLayout topConstraint) {
    // Every field is final and assigned exactly once here, so the references stay fixed for the
    // life of the binding.
    this.rootView = rootView;
    this.contactSchedule = contactSchedule;
    this.contactScheduleAvatar = contactScheduleAvatar;
    this.contactScheduleButton2Send = contactScheduleButton2Send;
    this.contactScheduleButtonSend = contactScheduleButtonSend;
    this.contactScheduleConstraint = contactScheduleConstraint;
    this.contactScheduleConstraintPhone = contactScheduleConstraintPhone;
    this.contactScheduleConstraintSchedule = contactScheduleConstraintSchedule;
    this.contactScheduleConstraintScheduleContent = contactScheduleConstraintScheduleContent;
    this.contactScheduleConstraintScheduleTitle = contactScheduleConstraintScheduleTitle;
    this.contactScheduleImageview = contactScheduleImageview;
    this.contactScheduleImageviewDropdown = contactScheduleImageviewDropdown;
    this.contactScheduleImageviewPhone = contactScheduleImageviewPhone;
    this.contactScheduleRecycleviewScheduleContent = contactScheduleRecycleviewScheduleContent;
    this.contactScheduleTextviewInfo = contactScheduleTextviewInfo;
    this.contactScheduleTextviewPhone = contactScheduleTextviewPhone;
    this.contactScheduleTextviewScheduleTitle = contactScheduleTextviewScheduleTitle;
    this.contactScheduleTitle = contactScheduleTitle;
    this.contactScheduleViewForMargin = contactScheduleViewForMargin;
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
  public static BottomSheetContactScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the parent only supplies layout params; attaching is done by
    // the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_schedule, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the ID that was just tried.
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with ClassCastException
      // before any view is checked.
      ConstraintLayout contactSchedule = (ConstraintLayout) rootView;

      id = R.id.contact_schedule_avatar;
      // findChildViewById is generic, so the result takes the type of this variable. A view that
      // has this ID but is not a CircleImageView fails with ClassCastException here, not with the
      // missing-view message.
      CircleImageView contactScheduleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleAvatar == null) {
        break missingId;
      }

      id = R.id.contact_schedule_button_2_send;
      // Both send buttons are required. button_2_send is checked first, so it is the one reported
      // when both are absent.
      MaterialButton contactScheduleButton2Send = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleButton2Send == null) {
        break missingId;
      }

      id = R.id.contact_schedule_button_send;
      MaterialButton contactScheduleButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleButtonSend == null) {
        break missingId;
      }

      id = R.id.contact_schedule_constraint;
      ConstraintLayout contactScheduleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleConstraint == null) {
        break missingId;
      }

      id = R.id.contact_schedule_constraint_phone;
      ConstraintLayout contactScheduleConstraintPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleConstraintPhone == null) {
        break missingId;
      }

      id = R.id.contact_schedule_constraint_schedule;
      ConstraintLayout contactScheduleConstraintSchedule = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleConstraintSchedule == null) {
        break missingId;
      }

      id = R.id.contact_schedule_constraint_schedule_content;
      ConstraintLayout contactScheduleConstraintScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleConstraintScheduleContent == null) {
        break missingId;
      }

      id = R.id.contact_schedule_constraint_schedule_title;
      ConstraintLayout contactScheduleConstraintScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleConstraintScheduleTitle == null) {
        break missingId;
      }

      id = R.id.contact_schedule_imageview;
      AppCompatImageView contactScheduleImageview = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleImageview == null) {
        break missingId;
      }

      id = R.id.contact_schedule_imageview_dropdown;
      AppCompatImageView contactScheduleImageviewDropdown = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleImageviewDropdown == null) {
        break missingId;
      }

      id = R.id.contact_schedule_imageview_phone;
      AppCompatImageView contactScheduleImageviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleImageviewPhone == null) {
        break missingId;
      }

      id = R.id.contact_schedule_recycleview_schedule_content;
      // The RecyclerView is only resolved here; nothing in this class sets an adapter or layout
      // manager on it.
      RecyclerView contactScheduleRecycleviewScheduleContent = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleRecycleviewScheduleContent == null) {
        break missingId;
      }

      id = R.id.contact_schedule_textview_info;
      MaterialTextView contactScheduleTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleTextviewInfo == null) {
        break missingId;
      }

      id = R.id.contact_schedule_textview_phone;
      MaterialTextView contactScheduleTextviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleTextviewPhone == null) {
        break missingId;
      }

      id = R.id.contact_schedule_textview_schedule_title;
      MaterialTextView contactScheduleTextviewScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleTextviewScheduleTitle == null) {
        break missingId;
      }

      id = R.id.contact_schedule_title;
      MaterialTextView contactScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleTitle == null) {
        break missingId;
      }

      id = R.id.contact_schedule_view_for_margin;
      // A plain View entry is required too; its absence aborts bind like any other.
      View contactScheduleViewForMargin = ViewBindings.findChildViewById(rootView, id);
      if (contactScheduleViewForMargin == null) {
        break missingId;
      }

      // These three shared IDs are checked last, so they are reported only when every
      // contact_schedule_ view was found.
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

      // Reached only after all twenty lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new BottomSheetContactScheduleBinding((ConstraintLayout) rootView, contactSchedule,
          contactScheduleAvatar, contactScheduleButton2Send, contactScheduleButtonSend,
          contactScheduleConstraint, contactScheduleConstraintPhone,
          contactScheduleConstraintSchedule, contactScheduleConstraintScheduleContent,
          contactScheduleConstraintScheduleTitle, contactScheduleImageview,
          contactScheduleImageviewDropdown, contactScheduleImageviewPhone,
          contactScheduleRecycleviewScheduleContent, contactScheduleTextviewInfo,
          contactScheduleTextviewPhone, contactScheduleTextviewScheduleTitle, contactScheduleTitle,
          contactScheduleViewForMargin, preloaderConstraint, preloaderProgressbar, topConstraint);
    }
    // For example, if only contact_schedule_textview_phone is missing, the break leaves id as
    // R.id.contact_schedule_textview_phone. getResourceName then yields its
    // package:id/contact_schedule_textview_phone form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers receive either a fully populated binding or
    // an exception, never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
