/*
 * Looks up the views of the job_create_fragment layout once and keeps them in final non-null
 * fields, so callers reach each widget without their own findViewById calls. Either inflate
 * overload builds the view tree and then calls bind, and bind can also wrap a tree inflated
 * elsewhere. bind searches below the root for sixteen ids, and the constructor runs only after all
 * of them are found; otherwise a NullPointerException names the first missing id. The root itself
 * must be a ConstraintLayout, which is checked by a cast only after every lookup has succeeded.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Holds non-null references to the views of job_create_fragment that Job_create_fragment uses: the
 * author and address cards, the request text, the comfort-time radio group, the send button, the
 * result panel and the loading overlay.
 */
public final class JobCreateFragmentBinding implements ViewBinding {
  /**
   * The layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton jobCreateButtonSend;

  @NonNull
  public final MaterialCardView jobCreateCardviewAdress;

  @NonNull
  public final MaterialCardView jobCreateCardviewAuthor;

  @NonNull
  public final TextInputEditText jobCreateEdittextJobContent;

  @NonNull
  public final CircleImageView jobCreateImagevieAuthor;

  @NonNull
  public final RadioGroup jobCreateRadiogroupComfortTime;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorAdress;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorName;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorPhone;

  @NonNull
  public final TextInputLayout jobCreateTilJobContent;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final RadioButton radioButtonCurrentTime;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  /**
   * Private, so instances come only from bind, which has found every argument first; the argument
   * order matches the field order and the call at the end of bind.
   */
  private JobCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ImageView ivBack,
      @NonNull MaterialButton jobCreateButtonSend,
      @NonNull MaterialCardView jobCreateCardviewAdress,
      @NonNull MaterialCardView jobCreateCardviewAuthor,
      @NonNull TextInputEditText jobCreateEdittextJobContent,
      @NonNull CircleImageView jobCreateImagevieAuthor,
      @NonNull RadioGroup jobCreateRadiogroupComfortTime,
      @NonNull MaterialTextView jobCreateTextviewAuthorAdress,
      @NonNull MaterialTextView jobCreateTextviewAuthorName,
      @NonNull MaterialTextView jobCreateTextviewAuthorPhone,
      @NonNull TextInputLayout jobCreateTilJobContent,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull RadioButton radioButtonCurrentTime,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.ivBack = ivBack;
    this.jobCreateButtonSend = jobCreateButtonSend;
    this.jobCreateCardviewAdress = jobCreateCardviewAdress;
    this.jobCreateCardviewAuthor = jobCreateCardviewAuthor;
    this.jobCreateEdittextJobContent = jobCreateEdittextJobContent;
    this.jobCreateImagevieAuthor = jobCreateImagevieAuthor;
    this.jobCreateRadiogroupComfortTime = jobCreateRadiogroupComfortTime;
    this.jobCreateTextviewAuthorAdress = jobCreateTextviewAuthorAdress;
    this.jobCreateTextviewAuthorName = jobCreateTextviewAuthorName;
    this.jobCreateTextviewAuthorPhone = jobCreateTextviewAuthorPhone;
    this.jobCreateTilJobContent = jobCreateTilJobContent;
    this.preloaderConstraint = preloaderConstraint;
    this.radioButtonCurrentTime = radioButtonCurrentTime;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, so callers get the ConstraintLayout without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the root gets no
   * layout params from a parent until it is added to one.
   */
  @NonNull
  public static JobCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is then called with no
   * check.
   */
  @NonNull
  public static JobCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params of the parent's kind for
    // the root while leaving the add to the next step.
    View root = inflater.inflate(R.layout.job_create_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first absent id aborts the whole bind.
   */
  @NonNull
  public static JobCreateFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block's only normal exit is the return at its end, so the code after the block runs only
    // after a break.
    missingId: {
      // id is reassigned before each lookup so that at a break it holds exactly the id not found;
      // for example, with constraint_result present but iv_back absent, id equals R.id.iv_back
      // when the block exits.
      id = R.id.constraint_result;
      // findChildViewById searches the views below rootView and signals failure only by null; its
      // generic result is cast on assignment, so a view with this id but of another class throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.job_create_button_send;
      MaterialButton jobCreateButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateButtonSend == null) {
        break missingId;
      }

      id = R.id.job_create_cardview_adress;
      MaterialCardView jobCreateCardviewAdress = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateCardviewAdress == null) {
        break missingId;
      }

      id = R.id.job_create_cardview_author;
      MaterialCardView jobCreateCardviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateCardviewAuthor == null) {
        break missingId;
      }

      id = R.id.job_create_edittext_job_content;
      TextInputEditText jobCreateEdittextJobContent = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateEdittextJobContent == null) {
        break missingId;
      }

      id = R.id.job_create_imagevie_author;
      CircleImageView jobCreateImagevieAuthor = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateImagevieAuthor == null) {
        break missingId;
      }

      // The radio buttons are direct children, so the checked-change listener gets their ids.
      id = R.id.job_create_radiogroup_comfort_time;
      RadioGroup jobCreateRadiogroupComfortTime = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateRadiogroupComfortTime == null) {
        break missingId;
      }

      id = R.id.job_create_textview_author_adress;
      MaterialTextView jobCreateTextviewAuthorAdress = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTextviewAuthorAdress == null) {
        break missingId;
      }

      id = R.id.job_create_textview_author_name;
      MaterialTextView jobCreateTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTextviewAuthorName == null) {
        break missingId;
      }

      id = R.id.job_create_textview_author_phone;
      MaterialTextView jobCreateTextviewAuthorPhone = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTextviewAuthorPhone == null) {
        break missingId;
      }

      id = R.id.job_create_til_job_content;
      TextInputLayout jobCreateTilJobContent = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTilJobContent == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      // Its text is replaced with the chosen date, so it is kept as a field of its own.
      id = R.id.radio_button_current_time;
      RadioButton radioButtonCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonCurrentTime == null) {
        break missingId;
      }

      // The result_* views and constraint_result are required as well, even though the layout keeps
      // them hidden until a result is shown.
      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      // As the last lookup, a missing result_button_close is reported only when all fifteen
      // earlier ids were found.
      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout, even though every child
      // was found.
      return new JobCreateFragmentBinding((ConstraintLayout) rootView, constraintResult, ivBack,
          jobCreateButtonSend, jobCreateCardviewAdress, jobCreateCardviewAuthor,
          jobCreateEdittextJobContent, jobCreateImagevieAuthor, jobCreateRadiogroupComfortTime,
          jobCreateTextviewAuthorAdress, jobCreateTextviewAuthorName, jobCreateTextviewAuthorPhone,
          jobCreateTilJobContent, preloaderConstraint, radioButtonCurrentTime, resultButton,
          resultButtonClose);
    }
    // getResourceName gives the id's full package:type/entry name, so when iv_back is missing the
    // message ends in :id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning means no binding with a null field is ever built; a
    // caller gets either every field set or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
