/*
 * Inflates or wraps a layout that pairs a code-entry form with a result panel, and exposes
 * fourteen required child views as typed, non-null fields. The inflate overloads create the root,
 * attach it to a parent only on request, and route everything through bind. bind finds each id
 * inside the root's tree in a fixed sequence. It throws on the first one missing, and builds the
 * immutable holder only when all fourteen are present. Nothing is mutable afterwards, so callers
 * only need to obtain the binding before using its fields.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * All references are final and assigned once in the constructor, so a binding never points at
 * views from more than one inflation.
 */
public final class VoteAccessSmsCodeFragmentBinding implements ViewBinding {
  /**
   * Exposed solely through getRoot, which overrides ViewBinding with a ConstraintLayout return
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final ConstraintLayout topConstraint;

  @NonNull
  public final TextInputEditText voteSmsCodeEtCode;

  @NonNull
  public final ProgressBar voteSmsCodeProgressbar;

  @NonNull
  public final MaterialTextView voteSmsCodeTextviewInfo;

  @NonNull
  public final MaterialTextView voteSmsCodeTextviewTitle;

  @NonNull
  public final TextInputLayout voteSmsCodeTilCode;

  /**
   * Typed as MaterialTextView, so callers get the text-view API for this view, not a Button's.
   */
  @NonNull
  public final MaterialTextView voteSmsReplyButtonSend;

  /**
   * Only bind calls this constructor, and only once every argument has been checked for null, so
   * the fields never hold null.
   */
  private VoteAccessSmsCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton resultButton,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull ImageView resultImage,
      @NonNull TextView resultText, @NonNull ConstraintLayout topConstraint,
      @NonNull TextInputEditText voteSmsCodeEtCode, @NonNull ProgressBar voteSmsCodeProgressbar,
      @NonNull MaterialTextView voteSmsCodeTextviewInfo,
      @NonNull MaterialTextView voteSmsCodeTextviewTitle,
      @NonNull TextInputLayout voteSmsCodeTilCode,
      @NonNull MaterialTextView voteSmsReplyButtonSend) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
    this.voteSmsCodeEtCode = voteSmsCodeEtCode;
    this.voteSmsCodeProgressbar = voteSmsCodeProgressbar;
    this.voteSmsCodeTextviewInfo = voteSmsCodeTextviewInfo;
    this.voteSmsCodeTextviewTitle = voteSmsCodeTextviewTitle;
    this.voteSmsCodeTilCode = voteSmsCodeTilCode;
    this.voteSmsReplyButtonSend = voteSmsReplyButtonSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, leaving placement of the returned
   * root to the caller.
   */
  @NonNull
  public static VoteAccessSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteAccessSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point; the view joins parent only
    // through the addView branch.
    View root = inflater.inflate(R.layout.vote_access_sms_code_fragment, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows the attach, so if a child is missing, parent already contains the root when the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static VoteAccessSmsCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      // Lookups run in field order; if result_text and top_constraint were both missing, the
      // message would name result_text, the earlier of the two.
      id = R.id.constraint_result;
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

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

      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      id = R.id.vote_sms_code_et_code;
      TextInputEditText voteSmsCodeEtCode = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsCodeEtCode == null) {
        break missingId;
      }

      id = R.id.vote_sms_code_progressbar;
      ProgressBar voteSmsCodeProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsCodeProgressbar == null) {
        break missingId;
      }

      id = R.id.vote_sms_code_textview_info;
      MaterialTextView voteSmsCodeTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsCodeTextviewInfo == null) {
        break missingId;
      }

      id = R.id.vote_sms_code_textview_title;
      MaterialTextView voteSmsCodeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsCodeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.vote_sms_code_til_code;
      TextInputLayout voteSmsCodeTilCode = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsCodeTilCode == null) {
        break missingId;
      }

      // Last of the fourteen checks; passing it means every id was resolved within rootView's
      // tree.
      id = R.id.vote_sms_reply_button_send;
      MaterialTextView voteSmsReplyButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsReplyButtonSend == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new VoteAccessSmsCodeFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint, voteSmsCodeEtCode, voteSmsCodeProgressbar, voteSmsCodeTextviewInfo,
          voteSmsCodeTextviewTitle, voteSmsCodeTilCode, voteSmsReplyButtonSend);
    }
    // Turns the id of the failed lookup into its package:type/entry resource name so that the
    // message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a layout that lacks a required view fails at
    // bind time instead of on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
