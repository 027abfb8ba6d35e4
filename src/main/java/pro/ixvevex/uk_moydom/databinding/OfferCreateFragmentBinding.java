/*
 * Binds the offer creation layout, whose views include a text input with its wrapping layout, two
 * cards, a files container, a send button, a preloader, and a result group with its own image,
 * text and buttons. Each of the twenty-three child views gets a final, typed field. inflate
 * creates the view tree and passes the root to bind. bind checks every id in a fixed order and
 * throws a NullPointerException naming the first id not found; otherwise it builds the binding
 * through the private constructor. The root has to be a ConstraintLayout, because bind casts it.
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
import androidx.fragment.app.FragmentContainerView;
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
 * All fields are set once, so a binding stays tied to one view tree and must be recreated whenever
 * the layout is inflated again.
 */
public final class OfferCreateFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result_* views further down are found by their own ids, not through this field, so bind
   * does not depend on where they sit relative to it.
   */
  @NonNull
  public final ConstraintLayout constraintResult;

  /**
   * constraint_top and top_constraint are two separate ids with two separate fields; both must
   * exist in the layout, and mixing them up changes which view each field points at.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton offerCreateButtonSend;

  @NonNull
  public final MaterialCardView offerCreateCardviewAdress;

  @NonNull
  public final MaterialCardView offerCreateCardviewAuthor;

  /**
   * The input field and its surrounding TextInputLayout are bound separately, and each is
   * required, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final TextInputEditText offerCreateEdittextContent;

  /**
   * Holds only the container view; any fragment placed in it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView offerCreateFrameFilesContainer;

  /**
   * Typed as CircleImageView, so the view with this id must be of that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView offerCreateImagevieAuthor;

  @NonNull
  public final AppCompatImageView offerCreateImageviewGps;

  @NonNull
  public final MaterialTextView offerCreateTextviewAdressTitle;

  @NonNull
  public final MaterialTextView offerCreateTextviewAuthorAdress;

  @NonNull
  public final MaterialTextView offerCreateTextviewAuthorName;

  @NonNull
  public final MaterialTextView offerCreateTextviewAuthorPhone;

  @NonNull
  public final MaterialTextView offerCreateTextviewTitle;

  @NonNull
  public final TextInputLayout offerCreateTilContent;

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
  public final ConstraintLayout topConstraint;

  /**
   * Private, so only bind creates instances, after checking all twenty-three views for null.
   */
  private OfferCreateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton offerCreateButtonSend,
      @NonNull MaterialCardView offerCreateCardviewAdress,
      @NonNull MaterialCardView offerCreateCardviewAuthor,
      @NonNull TextInputEditText offerCreateEdittextContent,
      @NonNull FragmentContainerView offerCreateFrameFilesContainer,
      @NonNull CircleImageView offerCreateImagevieAuthor,
      @NonNull AppCompatImageView offerCreateImageviewGps,
      @NonNull MaterialTextView offerCreateTextviewAdressTitle,
      @NonNull MaterialTextView offerCreateTextviewAuthorAdress,
      @NonNull MaterialTextView offerCreateTextviewAuthorName,
      @NonNull MaterialTextView offerCreateTextviewAuthorPhone,
      @NonNull MaterialTextView offerCreateTextviewTitle,
      @NonNull TextInputLayout offerCreateTilContent,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.offerCreateButtonSend = offerCreateButtonSend;
    this.offerCreateCardviewAdress = offerCreateCardviewAdress;
    this.offerCreateCardviewAuthor = offerCreateCardviewAuthor;
    this.offerCreateEdittextContent = offerCreateEdittextContent;
    this.offerCreateFrameFilesContainer = offerCreateFrameFilesContainer;
    this.offerCreateImagevieAuthor = offerCreateImagevieAuthor;
    this.offerCreateImageviewGps = offerCreateImageviewGps;
    this.offerCreateTextviewAdressTitle = offerCreateTextviewAdressTitle;
    this.offerCreateTextviewAuthorAdress = offerCreateTextviewAuthorAdress;
    this.offerCreateTextviewAuthorName = offerCreateTextviewAuthorName;
    this.offerCreateTextviewAuthorPhone = offerCreateTextviewAuthorPhone;
    this.offerCreateTextviewTitle = offerCreateTextviewTitle;
    this.offerCreateTilContent = offerCreateTilContent;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferCreateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferCreateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned rather than the parent; the parent
    // only supplies layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.offer_create_fragment, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported when several are missing: with both
   * result_text and top_constraint absent, the message names result_text, since it is checked
   * first.
   */
  @NonNull
  public static OfferCreateFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Success returns from within the block, so falling out of it always means a break fired.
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

      id = R.id.offer_create_button_send;
      MaterialButton offerCreateButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateButtonSend == null) {
        break missingId;
      }

      id = R.id.offer_create_cardview_adress;
      MaterialCardView offerCreateCardviewAdress = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateCardviewAdress == null) {
        break missingId;
      }

      id = R.id.offer_create_cardview_author;
      MaterialCardView offerCreateCardviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateCardviewAuthor == null) {
        break missingId;
      }

      id = R.id.offer_create_edittext_content;
      TextInputEditText offerCreateEdittextContent = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateEdittextContent == null) {
        break missingId;
      }

      id = R.id.offer_create_frame_files_container;
      FragmentContainerView offerCreateFrameFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateFrameFilesContainer == null) {
        break missingId;
      }

      id = R.id.offer_create_imagevie_author;
      CircleImageView offerCreateImagevieAuthor = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateImagevieAuthor == null) {
        break missingId;
      }

      id = R.id.offer_create_imageview_gps;
      AppCompatImageView offerCreateImageviewGps = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateImageviewGps == null) {
        break missingId;
      }

      id = R.id.offer_create_textview_adress_title;
      MaterialTextView offerCreateTextviewAdressTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTextviewAdressTitle == null) {
        break missingId;
      }

      id = R.id.offer_create_textview_author_adress;
      MaterialTextView offerCreateTextviewAuthorAdress = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTextviewAuthorAdress == null) {
        break missingId;
      }

      id = R.id.offer_create_textview_author_name;
      MaterialTextView offerCreateTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTextviewAuthorName == null) {
        break missingId;
      }

      id = R.id.offer_create_textview_author_phone;
      MaterialTextView offerCreateTextviewAuthorPhone = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTextviewAuthorPhone == null) {
        break missingId;
      }

      id = R.id.offer_create_textview_title;
      MaterialTextView offerCreateTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTextviewTitle == null) {
        break missingId;
      }

      id = R.id.offer_create_til_content;
      TextInputLayout offerCreateTilContent = ViewBindings.findChildViewById(rootView, id);
      if (offerCreateTilContent == null) {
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

      // This is an AppCompatImageButton while result_image is a plain ImageView; each lookup's
      // declared type must match the layout, or the assignment throws ClassCastException.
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

      // The argument order must match the constructor's parameter list; several neighbouring
      // parameters share a type, so a swap would still compile but bind the wrong view to a field.
      return new OfferCreateFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, offerCreateButtonSend, offerCreateCardviewAdress,
          offerCreateCardviewAuthor, offerCreateEdittextContent, offerCreateFrameFilesContainer,
          offerCreateImagevieAuthor, offerCreateImageviewGps, offerCreateTextviewAdressTitle,
          offerCreateTextviewAuthorAdress, offerCreateTextviewAuthorName,
          offerCreateTextviewAuthorPhone, offerCreateTextviewTitle, offerCreateTilContent,
          preloaderConstraint, preloaderProgressbar, resultButton, resultButtonClose, resultImage,
          resultText, topConstraint);
    }
    // getResourceName renders the failing id as package:type/entry, e.g.
    // pro.ixvevex.uk_moydom:id/result_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the fields' @NonNull promise: no binding is returned with a view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
