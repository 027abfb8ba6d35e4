/*
 * Binds the views of the ps_service_create layout to typed public fields, so callers can reach
 * each widget without doing their own lookups. Either inflate overload inflates the layout, may
 * add it to a parent, and hands the root to bind. bind looks up twenty-three child ids in a fixed
 * order and passes them, with the root, to the private constructor. An instance is built only when
 * every id was found, so each field is set once and is never null. The first missing id instead
 * ends in a NullPointerException that names that resource.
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
import androidx.appcompat.widget.AppCompatImageView;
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
 * ViewBinding implementation for R.layout.ps_service_create.
 */
public final class PsServiceCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields follow the alphabetical order of their layout ids, which is also the order in which
   * bind checks them and the constructor takes them. Adding a view means keeping all three lists
   * in step.
   */
  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton jobCreateButtonSend;

  @NonNull
  public final MaterialCardView jobCreateCardviewAddress;

  @NonNull
  public final MaterialCardView jobCreateCardviewAuthor;

  @NonNull
  public final ConstraintLayout jobCreateConstraintPsServiceName;

  /**
   * Bound apart from jobCreateTilPsServiceName below, each by its own id, and both ids must exist
   * in the layout or bind throws.
   */
  @NonNull
  public final TextInputEditText jobCreateEdittextPsServiceName;

  /**
   * A CircleImageView from the hdodenhof library, named after the id job_create_imagevie_author
   * exactly as that id is spelled in the layout.
   */
  @NonNull
  public final CircleImageView jobCreateImagevieAuthor;

  @NonNull
  public final AppCompatImageView jobCreateImageviewGps;

  @NonNull
  public final MaterialTextView jobCreateTextviewAdressTitle;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorAdress;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorName;

  @NonNull
  public final MaterialTextView jobCreateTextviewAuthorPhone;

  @NonNull
  public final MaterialTextView jobCreateTextviewTitle;

  @NonNull
  public final TextInputLayout jobCreateTilPsServiceName;

  /**
   * preloader_constraint and preloader_progressbar are also bound by PsServiceDetailBinding and
   * PsServiceMyListBinding, so the same id names recur across these layouts.
   */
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

  /**
   * top_constraint and constraint_top are two distinct ids, bound to topConstraint and
   * constraintTop, and both must be present.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private so that instances come only from bind, which passes only views it has already found.
   * The constructor just stores the references and checks nothing.
   */
  private PsServiceCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton jobCreateButtonSend,
      @NonNull MaterialCardView jobCreateCardviewAddress,
      @NonNull MaterialCardView jobCreateCardviewAuthor,
      @NonNull ConstraintLayout jobCreateConstraintPsServiceName,
      @NonNull TextInputEditText jobCreateEdittextPsServiceName,
      @NonNull CircleImageView jobCreateImagevieAuthor,
      @NonNull AppCompatImageView jobCreateImageviewGps,
      @NonNull MaterialTextView jobCreateTextviewAdressTitle,
      @NonNull MaterialTextView jobCreateTextviewAuthorAdress,
      @NonNull MaterialTextView jobCreateTextviewAuthorName,
      @NonNull MaterialTextView jobCreateTextviewAuthorPhone,
      @NonNull MaterialTextView jobCreateTextviewTitle,
      @NonNull TextInputLayout jobCreateTilPsServiceName,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.jobCreateButtonSend = jobCreateButtonSend;
    this.jobCreateCardviewAddress = jobCreateCardviewAddress;
    this.jobCreateCardviewAuthor = jobCreateCardviewAuthor;
    this.jobCreateConstraintPsServiceName = jobCreateConstraintPsServiceName;
    this.jobCreateEdittextPsServiceName = jobCreateEdittextPsServiceName;
    this.jobCreateImagevieAuthor = jobCreateImagevieAuthor;
    this.jobCreateImageviewGps = jobCreateImageviewGps;
    this.jobCreateTextviewAdressTitle = jobCreateTextviewAdressTitle;
    this.jobCreateTextviewAuthorAdress = jobCreateTextviewAuthorAdress;
    this.jobCreateTextviewAuthorName = jobCreateTextviewAuthorName;
    this.jobCreateTextviewAuthorPhone = jobCreateTextviewAuthorPhone;
    this.jobCreateTextviewTitle = jobCreateTextviewTitle;
    this.jobCreateTilPsServiceName = jobCreateTilPsServiceName;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  /**
   * Returns the same root object on every call, typed as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root gets no parent-derived layout params and is not
   * attached. The caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static PsServiceCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsServiceCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater then uses parent only
    // to build layout params, and the addView below does the attaching. As a result, bind always
    // receives the inflated root rather than the parent that would be returned if attachToRoot
    // were true.
    View root = inflater.inflate(R.layout.ps_service_create, parent, false);
    // A true attachToParent requires a non-null parent, because with a null parent this call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root, whether from inflate or inflated elsewhere. The root must be a
   * ConstraintLayout, though, or the cast in the final return throws a ClassCastException after
   * all lookups succeed.
   */
  @NonNull
  public static PsServiceCreateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Any failed lookup uses the labeled block to jump straight to the code after it, with id
    // still holding the failing resource. Reaching the return at the end of the block means every
    // view was found.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was just
      // tried. For example, if every id before result_text is found but result_text is not, id is
      // R.id.result_text when the message is built.
      id = R.id.constraint_result;
      // findChildViewById searches the descendants of rootView, not rootView itself. A found view
      // of the wrong class fails at this assignment with a ClassCastException rather than
      // returning null.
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

      id = R.id.job_create_button_send;
      MaterialButton jobCreateButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateButtonSend == null) {
        break missingId;
      }

      id = R.id.job_create_cardview_address;
      MaterialCardView jobCreateCardviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateCardviewAddress == null) {
        break missingId;
      }

      id = R.id.job_create_cardview_author;
      MaterialCardView jobCreateCardviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateCardviewAuthor == null) {
        break missingId;
      }

      id = R.id.job_create_constraint_ps_service_name;
      ConstraintLayout jobCreateConstraintPsServiceName = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateConstraintPsServiceName == null) {
        break missingId;
      }

      id = R.id.job_create_edittext_ps_service_name;
      TextInputEditText jobCreateEdittextPsServiceName = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateEdittextPsServiceName == null) {
        break missingId;
      }

      id = R.id.job_create_imagevie_author;
      CircleImageView jobCreateImagevieAuthor = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateImagevieAuthor == null) {
        break missingId;
      }

      id = R.id.job_create_imageview_gps;
      AppCompatImageView jobCreateImageviewGps = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateImageviewGps == null) {
        break missingId;
      }

      id = R.id.job_create_textview_adress_title;
      MaterialTextView jobCreateTextviewAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTextviewAdressTitle == null) {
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

      id = R.id.job_create_textview_title;
      MaterialTextView jobCreateTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTextviewTitle == null) {
        break missingId;
      }

      id = R.id.job_create_til_ps_service_name;
      TextInputLayout jobCreateTilPsServiceName = ViewBindings.findChildViewById(rootView, id);
      if (jobCreateTilPsServiceName == null) {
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

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // All twenty-three lookups succeeded, so this is the only normal exit. The arguments are
      // positional and several share a type, so swapping two MaterialTextView arguments would
      // still compile and bind the wrong widgets.
      return new PsServiceCreateBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, jobCreateButtonSend, jobCreateCardviewAddress,
          jobCreateCardviewAuthor, jobCreateConstraintPsServiceName, jobCreateEdittextPsServiceName,
          jobCreateImagevieAuthor, jobCreateImageviewGps, jobCreateTextviewAdressTitle,
          jobCreateTextviewAuthorAdress, jobCreateTextviewAuthorName, jobCreateTextviewAuthorPhone,
          jobCreateTextviewTitle, jobCreateTilPsServiceName, preloaderConstraint,
          preloaderProgressbar, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps bind's @NonNull result honest, and no
    // partially filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
