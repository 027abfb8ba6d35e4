/*
 * Holds typed references to the twenty required child views of the offer_development_fragment
 * layout, plus its ConstraintLayout root. Either inflate overload inflates that layout, optionally
 * adds it to a parent, and hands it to bind. bind looks up each id in a fixed order and builds the
 * binding only when all twenty are present. The first id not found ends the search with a
 * NullPointerException carrying that resource's name, so no instance ever has a missing field, and
 * its final fields point at views in the tree bind was given.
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

public final class OfferDevelopmentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton offerDevelopmentButtonSend;

  @NonNull
  public final MaterialCardView offerDevelopmentCardviewAuthor;

  /**
   * Has its own id, distinct from offer_development_til_content, and bind finds each of the two
   * independently.
   */
  @NonNull
  public final TextInputEditText offerDevelopmentEdittextContent;

  @NonNull
  public final FragmentContainerView offerDevelopmentFrameFilesContainer;

  @NonNull
  public final CircleImageView offerDevelopmentImagevieAuthor;

  @NonNull
  public final MaterialTextView offerDevelopmentTextviewAuthorAdress;

  @NonNull
  public final MaterialTextView offerDevelopmentTextviewAuthorName;

  @NonNull
  public final MaterialTextView offerDevelopmentTextviewAuthorPhone;

  @NonNull
  public final MaterialTextView offerDevelopmentTextviewTitle;

  @NonNull
  public final TextInputLayout offerDevelopmentTilContent;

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

  /**
   * Declared as a plain TextView, so any TextView subclass in the layout satisfies the lookup,
   * unlike the fields typed MaterialTextView.
   */
  @NonNull
  public final TextView resultText;

  /**
   * top_constraint is a different id from constraint_top; both are required and looked up
   * separately.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so instances come only from bind. The twenty child views arrive in lookup order, and
   * because several parameters share a type, a reordering would compile and bind the wrong views.
   */
  private OfferDevelopmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton offerDevelopmentButtonSend,
      @NonNull MaterialCardView offerDevelopmentCardviewAuthor,
      @NonNull TextInputEditText offerDevelopmentEdittextContent,
      @NonNull FragmentContainerView offerDevelopmentFrameFilesContainer,
      @NonNull CircleImageView offerDevelopmentImagevieAuthor,
      @NonNull MaterialTextView offerDevelopmentTextviewAuthorAdress,
      @NonNull MaterialTextView offerDevelopmentTextviewAuthorName,
      @NonNull MaterialTextView offerDevelopmentTextviewAuthorPhone,
      @NonNull MaterialTextView offerDevelopmentTextviewTitle,
      @NonNull TextInputLayout offerDevelopmentTilContent,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ConstraintLayout topConstraint) {
    // Plain assignments: bind has already guaranteed each argument is non-null, so none is checked
    // again.
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.offerDevelopmentButtonSend = offerDevelopmentButtonSend;
    this.offerDevelopmentCardviewAuthor = offerDevelopmentCardviewAuthor;
    this.offerDevelopmentEdittextContent = offerDevelopmentEdittextContent;
    this.offerDevelopmentFrameFilesContainer = offerDevelopmentFrameFilesContainer;
    this.offerDevelopmentImagevieAuthor = offerDevelopmentImagevieAuthor;
    this.offerDevelopmentTextviewAuthorAdress = offerDevelopmentTextviewAuthorAdress;
    this.offerDevelopmentTextviewAuthorName = offerDevelopmentTextviewAuthorName;
    this.offerDevelopmentTextviewAuthorPhone = offerDevelopmentTextviewAuthorPhone;
    this.offerDevelopmentTextviewTitle = offerDevelopmentTextviewTitle;
    this.offerDevelopmentTilContent = offerDevelopmentTilContent;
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
    // Gives back the exact root that bind cast, so callers can insert or remove the whole inflated
    // tree at once.
    return rootView;
  }

  @NonNull
  public static OfferDevelopmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, leaving the caller to decide later where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferDevelopmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. With true it would return
    // the parent, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.offer_development_fragment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs whether or not the root was attached, since every lookup searches only the subtree
    // under root.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, including one inflated elsewhere. It returns a
   * full binding or throws; it never returns null.
   */
  @NonNull
  public static OfferDevelopmentFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A return inside the block exits the method on success; only a break reaches the code after
    // the block.
    missingId: {
      // Setting id before the lookup leaves it naming the failed view at a break. For example, if
      // constraint_result is absent, the very first check breaks and no further lookups run.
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

      id = R.id.offer_development_button_send;
      MaterialButton offerDevelopmentButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentButtonSend == null) {
        break missingId;
      }

      id = R.id.offer_development_cardview_author;
      MaterialCardView offerDevelopmentCardviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentCardviewAuthor == null) {
        break missingId;
      }

      id = R.id.offer_development_edittext_content;
      // A view under this id that is not a TextInputEditText throws ClassCastException on
      // assignment instead of producing the missing-view exception.
      TextInputEditText offerDevelopmentEdittextContent = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentEdittextContent == null) {
        break missingId;
      }

      id = R.id.offer_development_frame_files_container;
      FragmentContainerView offerDevelopmentFrameFilesContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentFrameFilesContainer == null) {
        break missingId;
      }

      id = R.id.offer_development_imagevie_author;
      CircleImageView offerDevelopmentImagevieAuthor = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentImagevieAuthor == null) {
        break missingId;
      }

      id = R.id.offer_development_textview_author_adress;
      MaterialTextView offerDevelopmentTextviewAuthorAdress = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentTextviewAuthorAdress == null) {
        break missingId;
      }

      id = R.id.offer_development_textview_author_name;
      MaterialTextView offerDevelopmentTextviewAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentTextviewAuthorName == null) {
        break missingId;
      }

      id = R.id.offer_development_textview_author_phone;
      MaterialTextView offerDevelopmentTextviewAuthorPhone = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentTextviewAuthorPhone == null) {
        break missingId;
      }

      id = R.id.offer_development_textview_title;
      MaterialTextView offerDevelopmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentTextviewTitle == null) {
        break missingId;
      }

      id = R.id.offer_development_til_content;
      TextInputLayout offerDevelopmentTilContent = ViewBindings.findChildViewById(rootView, id);
      if (offerDevelopmentTilContent == null) {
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
      // This is the final lookup; reaching the constructor means all twenty views were found.
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // rootView is cast only now, so a root that is not a ConstraintLayout survives every lookup
      // and then fails here with ClassCastException.
      return new OfferDevelopmentFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, offerDevelopmentButtonSend, offerDevelopmentCardviewAuthor,
          offerDevelopmentEdittextContent, offerDevelopmentFrameFilesContainer,
          offerDevelopmentImagevieAuthor, offerDevelopmentTextviewAuthorAdress,
          offerDevelopmentTextviewAuthorName, offerDevelopmentTextviewAuthorPhone,
          offerDevelopmentTextviewTitle, offerDevelopmentTilContent, preloaderConstraint,
          preloaderProgressbar, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint);
    }
    // getResourceName returns the package:id/entry form; for example, the name ends in
    // :id/top_constraint when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it, and a mismatch between the layout and
    // this class appears only at runtime when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
