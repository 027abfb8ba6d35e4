/*
 * Binds the schedule_fragment layout to twenty-two typed view references, including views from the
 * Material components, MaterialSpinner and CircleImageView libraries. inflate builds the tree and
 * passes its root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up every
 * child by id, in alphabetical order of the id names, and either returns a binding with all fields
 * set or throws NullPointerException naming the first id it could not find. The binding only
 * stores the references, and getRoot gives back the root those lookups ran against.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tiper.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Holds no state beyond the view references, so each binding belongs to one inflated tree; a new
 * tree needs a new bind call.
 */
public final class ScheduleFragmentBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; bind fills it with the view it received, cast to
   * ConstraintLayout.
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
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final MaterialButton scheduleButtonSend;

  @NonNull
  public final MaterialCardView scheduleCardviewAuthor;

  @NonNull
  public final TextInputEditText scheduleEdittextTheme;

  @NonNull
  public final TextInputEditText scheduleEtDate;

  /**
   * Typed CircleImageView, so the layout must declare that class at this id or bind fails with a
   * cast error instead of a missing-view error.
   */
  @NonNull
  public final CircleImageView scheduleImagevieAuthor;

  @NonNull
  public final MaterialSpinner scheduleSpinnerTime;

  @NonNull
  public final MaterialTextView scheduleTextviewAuthorAdress;

  @NonNull
  public final MaterialTextView scheduleTextviewAuthorName;

  @NonNull
  public final MaterialTextView scheduleTextviewAuthorPhone;

  @NonNull
  public final MaterialTextView scheduleTextviewTitle;

  @NonNull
  public final TextInputLayout scheduleTilDate;

  @NonNull
  public final TextInputLayout scheduleTilTheme;

  /**
   * Distinct from constraintTop: it is bound from the separate id top_constraint, so the two
   * fields refer to two different views.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Parameter order matches the field order and the argument order in bind; because many
   * parameters share a type, a swapped pair in either place would still compile and silently bind
   * the wrong views.
   */
  private ScheduleFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull MaterialButton resultButton,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull ImageView resultImage,
      @NonNull TextView resultText, @NonNull MaterialButton scheduleButtonSend,
      @NonNull MaterialCardView scheduleCardviewAuthor,
      @NonNull TextInputEditText scheduleEdittextTheme, @NonNull TextInputEditText scheduleEtDate,
      @NonNull CircleImageView scheduleImagevieAuthor, @NonNull MaterialSpinner scheduleSpinnerTime,
      @NonNull MaterialTextView scheduleTextviewAuthorAdress,
      @NonNull MaterialTextView scheduleTextviewAuthorName,
      @NonNull MaterialTextView scheduleTextviewAuthorPhone,
      @NonNull MaterialTextView scheduleTextviewTitle, @NonNull TextInputLayout scheduleTilDate,
      @NonNull TextInputLayout scheduleTilTheme, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.scheduleButtonSend = scheduleButtonSend;
    this.scheduleCardviewAuthor = scheduleCardviewAuthor;
    this.scheduleEdittextTheme = scheduleEdittextTheme;
    this.scheduleEtDate = scheduleEtDate;
    this.scheduleImagevieAuthor = scheduleImagevieAuthor;
    this.scheduleSpinnerTime = scheduleSpinnerTime;
    this.scheduleTextviewAuthorAdress = scheduleTextviewAuthorAdress;
    this.scheduleTextviewAuthorName = scheduleTextviewAuthorName;
    this.scheduleTextviewAuthorPhone = scheduleTextviewAuthorPhone;
    this.scheduleTextviewTitle = scheduleTextviewTitle;
    this.scheduleTilDate = scheduleTilDate;
    this.scheduleTilTheme = scheduleTilTheme;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root's own layout_* attributes are
   * not applied.
   */
  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced by addView.
   */
  @NonNull
  public static ScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's root as the return value for bind, while parent
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached by this point, so a missing view makes bind throw after parent
    // has gained the new child.
    return bind(root);
  }

  /**
   * Example: if result_text is missing, the lookups from constraint_result through result_image
   * succeed, id becomes R.id.result_text, the null result triggers the break, and the message
   * names result_text. Later ids such as top_constraint are never looked up, so further missing
   * views go unreported until this one is present.
   */
  @NonNull
  public static ScheduleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Only a break from a failed lookup reaches the code after this block, since the block
    // otherwise ends in a return.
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

      id = R.id.schedule_button_send;
      MaterialButton scheduleButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (scheduleButtonSend == null) {
        break missingId;
      }

      id = R.id.schedule_cardview_author;
      MaterialCardView scheduleCardviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (scheduleCardviewAuthor == null) {
        break missingId;
      }

      id = R.id.schedule_edittext_theme;
      TextInputEditText scheduleEdittextTheme = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEdittextTheme == null) {
        break missingId;
      }

      id = R.id.schedule_et_date;
      TextInputEditText scheduleEtDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleEtDate == null) {
        break missingId;
      }

      id = R.id.schedule_imagevie_author;
      CircleImageView scheduleImagevieAuthor = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImagevieAuthor == null) {
        break missingId;
      }

      id = R.id.schedule_spinner_time;
      // findChildViewById is generic, so the type check happens at this assignment: a view with
      // this id but a class other than MaterialSpinner throws ClassCastException here rather than
      // taking the break.
      MaterialSpinner scheduleSpinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (scheduleSpinnerTime == null) {
        break missingId;
      }

      id = R.id.schedule_textview_author_adress;
      MaterialTextView scheduleTextviewAuthorAdress = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextviewAuthorAdress == null) {
        break missingId;
      }

      id = R.id.schedule_textview_author_name;
      MaterialTextView scheduleTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextviewAuthorName == null) {
        break missingId;
      }

      id = R.id.schedule_textview_author_phone;
      MaterialTextView scheduleTextviewAuthorPhone = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextviewAuthorPhone == null) {
        break missingId;
      }

      id = R.id.schedule_textview_title;
      MaterialTextView scheduleTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTextviewTitle == null) {
        break missingId;
      }

      id = R.id.schedule_til_date;
      TextInputLayout scheduleTilDate = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTilDate == null) {
        break missingId;
      }

      id = R.id.schedule_til_theme;
      TextInputLayout scheduleTilTheme = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTilTheme == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the tree passed to bind has a root other
      // than ConstraintLayout.
      return new ScheduleFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, preloaderConstraint, preloaderProgressbar, resultButton,
          resultButtonClose, resultImage, resultText, scheduleButtonSend, scheduleCardviewAuthor,
          scheduleEdittextTheme, scheduleEtDate, scheduleImagevieAuthor, scheduleSpinnerTime,
          scheduleTextviewAuthorAdress, scheduleTextviewAuthorName, scheduleTextviewAuthorPhone,
          scheduleTextviewTitle, scheduleTilDate, scheduleTilTheme, topConstraint);
    }
    // The id still holds the failed lookup's value, and getResourceName expands it into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
