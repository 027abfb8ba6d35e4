/*
 * Binds the views of the vote_access_fragment layout to typed final fields, so calling code can
 * reach each widget without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up every required child id in a fixed order. If all fifty-two lookups succeed, the private
 * constructor stores the root and every child view. If any lookup returns null, no instance is
 * built and a NullPointerException names the first absent id.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.tiper.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Implements ViewBinding so getRoot can be used wherever a generic binding is expected. Instances
 * are immutable once built: every view reference is final and is set exactly once by the private
 * constructor.
 */
public final class VoteAccessFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. It is the view passed to bind, cast there, and
   * exposed only through getRoot. It is never itself looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a descendant of the root, found by its matching R.id. The
   * NonNull marks hold because bind refuses to build an instance when any lookup returns null, so
   * callers need no null checks. Each reference points into the one tree given to bind; inflating
   * again produces a separate tree and a separate binding.
   */
  @NonNull
  public final ProgressBar apartProgressbar;

  @NonNull
  public final ConstraintLayout constraintResult;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar lastnameProgressbar;

  @NonNull
  public final ProgressBar nameProgressbar;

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
  public final ProgressBar thirdProgressbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * A FragmentContainerView only provides the slot. Whatever fragment it hosts is reached through
   * a FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView voteAccessAddFileFragmentPassport1;

  @NonNull
  public final FragmentContainerView voteAccessAddFileFragmentPassport2;

  @NonNull
  public final CircleImageView voteAccessAvatarPassport1;

  @NonNull
  public final CircleImageView voteAccessAvatarPassport2;

  @NonNull
  public final MaterialButton voteAccessBtnSend;

  @NonNull
  public final ConstraintLayout voteAccessConstraintAccessInfo;

  @NonNull
  public final ConstraintLayout voteAccessConstraintPassport1;

  @NonNull
  public final ConstraintLayout voteAccessConstraintPassport1Result;

  @NonNull
  public final ConstraintLayout voteAccessConstraintPassport2;

  @NonNull
  public final ConstraintLayout voteAccessConstraintPassport2Result;

  /**
   * The id behind this field is vote_access_et_apart_arae, while the spinner and TextInputLayout
   * ids below use apart_area. A search for one spelling will not find the other, so the field name
   * and the resource id have to change together.
   */
  @NonNull
  public final TextInputEditText voteAccessEtApartArae;

  @NonNull
  public final TextInputEditText voteAccessEtLastname;

  @NonNull
  public final TextInputEditText voteAccessEtName;

  @NonNull
  public final TextInputEditText voteAccessEtPhone;

  @NonNull
  public final TextInputEditText voteAccessEtThirdname;

  @NonNull
  public final FragmentContainerView voteAccessFragmentAddress;

  @NonNull
  public final AppCompatImageView voteAccessImageviewPassport1;

  @NonNull
  public final AppCompatImageView voteAccessImageviewPassport1Close;

  @NonNull
  public final AppCompatImageView voteAccessImageviewPassport2;

  @NonNull
  public final AppCompatImageView voteAccessImageviewPassport2Close;

  /**
   * MaterialSpinner comes from the com.tiper package, not from the Material Components packages
   * imported beside it. It is found and stored the same way as every other view.
   */
  @NonNull
  public final MaterialSpinner voteAccessSpinnerApartArea;

  @NonNull
  public final MaterialSpinner voteAccessSpinnerLastname;

  @NonNull
  public final MaterialSpinner voteAccessSpinnerName;

  @NonNull
  public final MaterialSpinner voteAccessSpinnerThirdname;

  @NonNull
  public final MaterialTextView voteAccessTextviewAccessInfo;

  @NonNull
  public final MaterialTextView voteAccessTextviewAccessTitle2;

  @NonNull
  public final MaterialTextView voteAccessTextviewAccessTitle3;

  @NonNull
  public final MaterialTextView voteAccessTextviewFilenamePassport1;

  @NonNull
  public final MaterialTextView voteAccessTextviewFilenamePassport2;

  @NonNull
  public final MaterialTextView voteAccessTextviewInfo;

  @NonNull
  public final MaterialTextView voteAccessTextviewInfo3;

  @NonNull
  public final MaterialTextView voteAccessTextviewInfo4;

  /**
   * Typed as a plain TextView, while the neighbouring text views are MaterialTextView. The lookup
   * in bind casts to whatever type is declared, so a type change in the layout must be mirrored in
   * this field, the constructor parameter and the local in bind.
   */
  @NonNull
  public final TextView voteAccessTextviewTitle;

  /**
   * Each TextInputLayout and its TextInputEditText are looked up independently. The binding does
   * not derive one from the other, so both must be present under their own ids.
   */
  @NonNull
  public final TextInputLayout voteAccessTilApartArea;

  @NonNull
  public final TextInputLayout voteAccessTilLastname;

  @NonNull
  public final TextInputLayout voteAccessTilName;

  @NonNull
  public final TextInputLayout voteAccessTilPhone;

  @NonNull
  public final TextInputLayout voteAccessTilThirdname;

  /**
   * Private, so bind is the only way to obtain an instance, and every argument has therefore
   * already passed a null check. The parameters follow field order, and bind passes them
   * positionally. Adding a view means editing the field list, this signature, the assignments and
   * that call together. Many parameters share a type, so a swapped pair would still compile and
   * would bind the wrong widget.
   */
  private VoteAccessFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar apartProgressbar, @NonNull ConstraintLayout constraintResult,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ProgressBar lastnameProgressbar, @NonNull ProgressBar nameProgressbar,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ProgressBar thirdProgressbar, @NonNull ConstraintLayout topConstraint,
      @NonNull FragmentContainerView voteAccessAddFileFragmentPassport1,
      @NonNull FragmentContainerView voteAccessAddFileFragmentPassport2,
      @NonNull CircleImageView voteAccessAvatarPassport1,
      @NonNull CircleImageView voteAccessAvatarPassport2, @NonNull MaterialButton voteAccessBtnSend,
      @NonNull ConstraintLayout voteAccessConstraintAccessInfo,
      @NonNull ConstraintLayout voteAccessConstraintPassport1,
      @NonNull ConstraintLayout voteAccessConstraintPassport1Result,
      @NonNull ConstraintLayout voteAccessConstraintPassport2,
      @NonNull ConstraintLayout voteAccessConstraintPassport2Result,
      @NonNull TextInputEditText voteAccessEtApartArae, @NonNull TextInputEditText voteAccessEtLastname,
      @NonNull TextInputEditText voteAccessEtName, @NonNull TextInputEditText voteAccessEtPhone,
      @NonNull TextInputEditText voteAccessEtThirdname,
      @NonNull FragmentContainerView voteAccessFragmentAddress,
      @NonNull AppCompatImageView voteAccessImageviewPassport1,
      @NonNull AppCompatImageView voteAccessImageviewPassport1Close,
      @NonNull AppCompatImageView voteAccessImageviewPassport2,
      @NonNull AppCompatImageView voteAccessImageviewPassport2Close,
      @NonNull MaterialSpinner voteAccessSpinnerApartArea,
      @NonNull MaterialSpinner voteAccessSpinnerLastname,
      @NonNull MaterialSpinner voteAccessSpinnerName,
      @NonNull MaterialSpinner voteAccessSpinnerThirdname,
      @NonNull MaterialTextView voteAccessTextviewAccessInfo,
      @NonNull MaterialTextView voteAccessTextviewAccessTitle2,
      @NonNull MaterialTextView voteAccessTextviewAccessTitle3,
      @NonNull MaterialTextView voteAccessTextviewFilenamePassport1,
      @NonNull MaterialTextView voteAccessTextviewFilenamePassport2,
      @NonNull MaterialTextView voteAccessTextviewInfo,
      @NonNull MaterialTextView voteAccessTextviewInfo3,
      @NonNull MaterialTextView voteAccessTextviewInfo4, @NonNull TextView voteAccessTextviewTitle,
      @NonNull TextInputLayout voteAccessTilApartArea, @NonNull TextInputLayout voteAccessTilLastname,
      @NonNull TextInputLayout voteAccessTilName, @NonNull TextInputLayout voteAccessTilPhone,
      @NonNull TextInputLayout voteAccessTilThirdname) {
    // Plain stores with no validation; all checking happened in bind before this constructor could
    // be reached.
    this.rootView = rootView;
    this.apartProgressbar = apartProgressbar;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.lastnameProgressbar = lastnameProgressbar;
    this.nameProgressbar = nameProgressbar;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.thirdProgressbar = thirdProgressbar;
    this.topConstraint = topConstraint;
    this.voteAccessAddFileFragmentPassport1 = voteAccessAddFileFragmentPassport1;
    this.voteAccessAddFileFragmentPassport2 = voteAccessAddFileFragmentPassport2;
    this.voteAccessAvatarPassport1 = voteAccessAvatarPassport1;
    this.voteAccessAvatarPassport2 = voteAccessAvatarPassport2;
    this.voteAccessBtnSend = voteAccessBtnSend;
    this.voteAccessConstraintAccessInfo = voteAccessConstraintAccessInfo;
    this.voteAccessConstraintPassport1 = voteAccessConstraintPassport1;
    this.voteAccessConstraintPassport1Result = voteAccessConstraintPassport1Result;
    this.voteAccessConstraintPassport2 = voteAccessConstraintPassport2;
    this.voteAccessConstraintPassport2Result = voteAccessConstraintPassport2Result;
    this.voteAccessEtApartArae = voteAccessEtApartArae;
    this.voteAccessEtLastname = voteAccessEtLastname;
    this.voteAccessEtName = voteAccessEtName;
    this.voteAccessEtPhone = voteAccessEtPhone;
    this.voteAccessEtThirdname = voteAccessEtThirdname;
    this.voteAccessFragmentAddress = voteAccessFragmentAddress;
    this.voteAccessImageviewPassport1 = voteAccessImageviewPassport1;
    this.voteAccessImageviewPassport1Close = voteAccessImageviewPassport1Close;
    this.voteAccessImageviewPassport2 = voteAccessImageviewPassport2;
    this.voteAccessImageviewPassport2Close = voteAccessImageviewPassport2Close;
    this.voteAccessSpinnerApartArea = voteAccessSpinnerApartArea;
    this.voteAccessSpinnerLastname = voteAccessSpinnerLastname;
    this.voteAccessSpinnerName = voteAccessSpinnerName;
    this.voteAccessSpinnerThirdname = voteAccessSpinnerThirdname;
    this.voteAccessTextviewAccessInfo = voteAccessTextviewAccessInfo;
    this.voteAccessTextviewAccessTitle2 = voteAccessTextviewAccessTitle2;
    this.voteAccessTextviewAccessTitle3 = voteAccessTextviewAccessTitle3;
    this.voteAccessTextviewFilenamePassport1 = voteAccessTextviewFilenamePassport1;
    this.voteAccessTextviewFilenamePassport2 = voteAccessTextviewFilenamePassport2;
    this.voteAccessTextviewInfo = voteAccessTextviewInfo;
    this.voteAccessTextviewInfo3 = voteAccessTextviewInfo3;
    this.voteAccessTextviewInfo4 = voteAccessTextviewInfo4;
    this.voteAccessTextviewTitle = voteAccessTextviewTitle;
    this.voteAccessTilApartArea = voteAccessTilApartArea;
    this.voteAccessTilLastname = voteAccessTilLastname;
    this.voteAccessTilName = voteAccessTilName;
    this.voteAccessTilPhone = voteAccessTilPhone;
    this.voteAccessTilThirdname = voteAccessTilThirdname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater gives the root no LayoutParams. The root's layout width
   * and height attributes have no effect until something adds it to a parent with its own params.
   */
  @NonNull
  public static VoteAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater and attaches by hand instead. With attachToRoot set to
   * true, LayoutInflater.inflate would return the parent rather than the inflated layout, and bind
   * would then cast and search the parent as if it were the layout root.
   */
  @NonNull
  public static VoteAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so LayoutInflater can build LayoutParams for
    // the root that match the parent's type.
    View root = inflater.inflate(R.layout.vote_access_fragment, parent, false);
    // Precondition: attachToParent true requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads finish here, so freshly inflated trees get the same id checks as
    // trees supplied from outside.
    return bind(root);
  }

  /**
   * Validates and wraps an existing view tree. The root must be a ConstraintLayout. Otherwise the
   * cast at construction throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static VoteAccessFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search and never reset,
    // so after a break leaves the block it still names the view that failed.
    int id;
    // A labeled block replaces a chain of nested ifs. The first null result jumps past the
    // constructor call to the error path below, and only a run that passes every lookup reaches
    // the return. The label and the String declared after the block can both be called missingId,
    // since Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.apart_progressbar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its generic result is cast to the declared type at this
      // assignment. A view of the wrong class under this id therefore fails with
      // ClassCastException and never reaches the null check.
      ProgressBar apartProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (apartProgressbar == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first failure. For example, if
      // constraint_result and iv_back were both absent, only constraint_result would be reported,
      // and iv_back would only show up after the first was restored.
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

      id = R.id.lastname_progressbar;
      ProgressBar lastnameProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (lastnameProgressbar == null) {
        break missingId;
      }

      id = R.id.name_progressbar;
      ProgressBar nameProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (nameProgressbar == null) {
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

      id = R.id.third_progressbar;
      ProgressBar thirdProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (thirdProgressbar == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // The fragment containers are required like everything else. No id in this sequence is
      // optional, so every layout variant that can be inflated here must contain all of them.
      id = R.id.vote_access_add_file_fragment_passport_1;
      FragmentContainerView voteAccessAddFileFragmentPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessAddFileFragmentPassport1 == null) {
        break missingId;
      }

      id = R.id.vote_access_add_file_fragment_passport_2;
      FragmentContainerView voteAccessAddFileFragmentPassport2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessAddFileFragmentPassport2 == null) {
        break missingId;
      }

      id = R.id.vote_access_avatar_passport_1;
      CircleImageView voteAccessAvatarPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessAvatarPassport1 == null) {
        break missingId;
      }

      id = R.id.vote_access_avatar_passport_2;
      CircleImageView voteAccessAvatarPassport2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessAvatarPassport2 == null) {
        break missingId;
      }

      id = R.id.vote_access_btn_send;
      MaterialButton voteAccessBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessBtnSend == null) {
        break missingId;
      }

      id = R.id.vote_access_constraint_access_info;
      ConstraintLayout voteAccessConstraintAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessConstraintAccessInfo == null) {
        break missingId;
      }

      id = R.id.vote_access_constraint_passport_1;
      ConstraintLayout voteAccessConstraintPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessConstraintPassport1 == null) {
        break missingId;
      }

      id = R.id.vote_access_constraint_passport_1_result;
      ConstraintLayout voteAccessConstraintPassport1Result = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessConstraintPassport1Result == null) {
        break missingId;
      }

      id = R.id.vote_access_constraint_passport_2;
      ConstraintLayout voteAccessConstraintPassport2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessConstraintPassport2 == null) {
        break missingId;
      }

      id = R.id.vote_access_constraint_passport_2_result;
      ConstraintLayout voteAccessConstraintPassport2Result = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessConstraintPassport2Result == null) {
        break missingId;
      }

      id = R.id.vote_access_et_apart_arae;
      TextInputEditText voteAccessEtApartArae = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessEtApartArae == null) {
        break missingId;
      }

      id = R.id.vote_access_et_lastname;
      TextInputEditText voteAccessEtLastname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessEtLastname == null) {
        break missingId;
      }

      id = R.id.vote_access_et_name;
      TextInputEditText voteAccessEtName = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessEtName == null) {
        break missingId;
      }

      id = R.id.vote_access_et_phone;
      TextInputEditText voteAccessEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessEtPhone == null) {
        break missingId;
      }

      id = R.id.vote_access_et_thirdname;
      TextInputEditText voteAccessEtThirdname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessEtThirdname == null) {
        break missingId;
      }

      id = R.id.vote_access_fragment_address;
      FragmentContainerView voteAccessFragmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessFragmentAddress == null) {
        break missingId;
      }

      id = R.id.vote_access_imageview_passport_1;
      AppCompatImageView voteAccessImageviewPassport1 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessImageviewPassport1 == null) {
        break missingId;
      }

      id = R.id.vote_access_imageview_passport_1_close;
      AppCompatImageView voteAccessImageviewPassport1Close = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessImageviewPassport1Close == null) {
        break missingId;
      }

      id = R.id.vote_access_imageview_passport_2;
      AppCompatImageView voteAccessImageviewPassport2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessImageviewPassport2 == null) {
        break missingId;
      }

      id = R.id.vote_access_imageview_passport_2_close;
      AppCompatImageView voteAccessImageviewPassport2Close = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessImageviewPassport2Close == null) {
        break missingId;
      }

      id = R.id.vote_access_spinner_apart_area;
      MaterialSpinner voteAccessSpinnerApartArea = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessSpinnerApartArea == null) {
        break missingId;
      }

      id = R.id.vote_access_spinner_lastname;
      MaterialSpinner voteAccessSpinnerLastname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessSpinnerLastname == null) {
        break missingId;
      }

      id = R.id.vote_access_spinner_name;
      MaterialSpinner voteAccessSpinnerName = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessSpinnerName == null) {
        break missingId;
      }

      id = R.id.vote_access_spinner_thirdname;
      MaterialSpinner voteAccessSpinnerThirdname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessSpinnerThirdname == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_access_info;
      MaterialTextView voteAccessTextviewAccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewAccessInfo == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_access_title_2;
      MaterialTextView voteAccessTextviewAccessTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewAccessTitle2 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_access_title_3;
      MaterialTextView voteAccessTextviewAccessTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewAccessTitle3 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_filename_passport_1;
      MaterialTextView voteAccessTextviewFilenamePassport1 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewFilenamePassport1 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_filename_passport_2;
      MaterialTextView voteAccessTextviewFilenamePassport2 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewFilenamePassport2 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_info;
      MaterialTextView voteAccessTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewInfo == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_info_3;
      MaterialTextView voteAccessTextviewInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewInfo3 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_info_4;
      MaterialTextView voteAccessTextviewInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewInfo4 == null) {
        break missingId;
      }

      id = R.id.vote_access_textview_title;
      TextView voteAccessTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTextviewTitle == null) {
        break missingId;
      }

      id = R.id.vote_access_til_apart_area;
      TextInputLayout voteAccessTilApartArea = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTilApartArea == null) {
        break missingId;
      }

      id = R.id.vote_access_til_lastname;
      TextInputLayout voteAccessTilLastname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTilLastname == null) {
        break missingId;
      }

      id = R.id.vote_access_til_name;
      TextInputLayout voteAccessTilName = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTilName == null) {
        break missingId;
      }

      id = R.id.vote_access_til_phone;
      TextInputLayout voteAccessTilPhone = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTilPhone == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view of its declared type.
      id = R.id.vote_access_til_thirdname;
      TextInputLayout voteAccessTilThirdname = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessTilThirdname == null) {
        break missingId;
      }

      // The rootView cast happens only here, after all child lookups. The fifty-two children are
      // passed positionally in the constructor's parameter order.
      return new VoteAccessFragmentBinding((ConstraintLayout) rootView, apartProgressbar,
          constraintResult, constraintTop, ivBack, lastnameProgressbar, nameProgressbar,
          preloaderConstraint, preloaderProgressbar, resultButton, resultButtonClose, resultImage,
          resultText, thirdProgressbar, topConstraint, voteAccessAddFileFragmentPassport1,
          voteAccessAddFileFragmentPassport2, voteAccessAvatarPassport1, voteAccessAvatarPassport2,
          voteAccessBtnSend, voteAccessConstraintAccessInfo, voteAccessConstraintPassport1,
          voteAccessConstraintPassport1Result, voteAccessConstraintPassport2,
          voteAccessConstraintPassport2Result, voteAccessEtApartArae, voteAccessEtLastname,
          voteAccessEtName, voteAccessEtPhone, voteAccessEtThirdname, voteAccessFragmentAddress,
          voteAccessImageviewPassport1, voteAccessImageviewPassport1Close,
          voteAccessImageviewPassport2, voteAccessImageviewPassport2Close,
          voteAccessSpinnerApartArea, voteAccessSpinnerLastname, voteAccessSpinnerName,
          voteAccessSpinnerThirdname, voteAccessTextviewAccessInfo, voteAccessTextviewAccessTitle2,
          voteAccessTextviewAccessTitle3, voteAccessTextviewFilenamePassport1,
          voteAccessTextviewFilenamePassport2, voteAccessTextviewInfo, voteAccessTextviewInfo3,
          voteAccessTextviewInfo4, voteAccessTextviewTitle, voteAccessTilApartArea,
          voteAccessTilLastname, voteAccessTilName, voteAccessTilPhone, voteAccessTilThirdname);
    }
    // Reached only through a break. getResourceName turns the numeric id back into its full name
    // in the form package:type/entry, so a missing iv_back is reported with a name ending in
    // id/iv_back rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException rather than returning null for an unknown
    // id, so concat always receives a string here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
