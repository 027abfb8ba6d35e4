/*
 * Gives typed references to the views of the vote_sms_code_fragment layout, so a fragment can
 * reach them without looking each one up again. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind directly on a view that is already inflated.
 * bind finds all fourteen child views by id and hands them to the private constructor, so an
 * instance exists only when every one of them was found; otherwise it throws. getRoot returns the
 * top-level ConstraintLayout, which the fragment uses as its view.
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
 * Every field is final and set once in the constructor, so the references stay fixed to the views
 * found when the binding was built.
 */
public final class VoteSmsCodeFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot to satisfy the ViewBinding contract; it is the same
   * view that bind received.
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

  @NonNull
  public final MaterialTextView voteSmsReplyButtonSend;

  /**
   * Only bind calls this constructor, and it checks nothing itself, so it relies on bind having
   * already rejected any missing child.
   */
  private VoteSmsCodeFragmentBinding(@NonNull ConstraintLayout rootView,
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
   * Builds a detached view tree, and the caller must attach the result to a hierarchy itself, for
   * example by returning getRoot from a fragment.
   */
  @NonNull
  public static VoteSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no parent is involved at all.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteSmsCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. Attaching through the
    // inflater would make it return the parent, and bind would then search and cast the wrong
    // view; returning the layout's own root avoids that.
    View root = inflater.inflate(R.layout.vote_sms_code_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and validation happen in bind, so inflated and pre-inflated views pass through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static VoteSmsCodeFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // Breaking out of this labeled block skips the return, so control only reaches the throw below
    // when a lookup came back null.
    missingId: {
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

      // The search runs within the descendants of rootView, so a view with this id elsewhere in
      // the window is not picked up.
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

      id = R.id.vote_sms_reply_button_send;
      MaterialTextView voteSmsReplyButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (voteSmsReplyButtonSend == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // would fail here with a ClassCastException instead of the missing-view error.
      return new VoteSmsCodeFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint, voteSmsCodeEtCode, voteSmsCodeProgressbar, voteSmsCodeTextviewInfo,
          voteSmsCodeTextviewTitle, voteSmsCodeTilCode, voteSmsReplyButtonSend);
    }
    // The id still holds the value from the lookup that failed, and getResourceName gives its full
    // name. For example, a missing back image would read pro.ixvevex.uk_moydom:id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this binding fails loudly at bind time, not later on a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
