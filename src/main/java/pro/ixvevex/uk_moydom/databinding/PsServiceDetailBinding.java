/*
 * Binds the views of the ps_service_detail layout to typed public fields. Either inflate overload
 * inflates the layout and hands the root to bind, which looks up thirteen child ids in a fixed
 * order and passes them, with the root, to the private constructor. A binding exists only when all
 * thirteen are found, so every field is non-null. The first missing id instead ends in a
 * NullPointerException that names it.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * ViewBinding implementation for R.layout.ps_service_detail.
 */
public final class PsServiceDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the id literally named constraintLayout. Because lookups search only below the
   * root, this is a descendant view distinct from rootView, and distinct from constraintTop as
   * well.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialButton psServiceDetailButtonSend;

  /**
   * Declared as androidx CardView, so only CardView methods are available on this field without a
   * cast.
   */
  @NonNull
  public final CardView psServiceDetailCardviewForImage;

  @NonNull
  public final MaterialTextView psServiceDetailContent;

  @NonNull
  public final AppCompatImageView psServiceDetailImageview;

  /**
   * Five fields share the MaterialTextView type, so their order in the constructor and in bind's
   * return must match for each one to receive the right widget.
   */
  @NonNull
  public final MaterialTextView psServiceDetailInfo;

  @NonNull
  public final MaterialTextView psServiceDetailInfoTitle;

  @NonNull
  public final MaterialTextView psServiceDetailName;

  @NonNull
  public final MaterialTextView psServiceDetailPrice;

  /**
   * Private so that only bind creates instances, after it has found every view. The constructor
   * stores the references without checks.
   */
  private PsServiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull MaterialButton psServiceDetailButtonSend,
      @NonNull CardView psServiceDetailCardviewForImage,
      @NonNull MaterialTextView psServiceDetailContent,
      @NonNull AppCompatImageView psServiceDetailImageview,
      @NonNull MaterialTextView psServiceDetailInfo,
      @NonNull MaterialTextView psServiceDetailInfoTitle,
      @NonNull MaterialTextView psServiceDetailName, @NonNull MaterialTextView psServiceDetailPrice) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.psServiceDetailButtonSend = psServiceDetailButtonSend;
    this.psServiceDetailCardviewForImage = psServiceDetailCardviewForImage;
    this.psServiceDetailContent = psServiceDetailContent;
    this.psServiceDetailImageview = psServiceDetailImageview;
    this.psServiceDetailInfo = psServiceDetailInfo;
    this.psServiceDetailInfoTitle = psServiceDetailInfoTitle;
    this.psServiceDetailName = psServiceDetailName;
    this.psServiceDetailPrice = psServiceDetailPrice;
  }

  /**
   * Returns the same root on every call, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params, and
   * the caller places getRoot() itself.
   */
  @NonNull
  public static PsServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root. parent serves only
    // to build layout params, and the attaching happens in the explicit addView below.
    View root = inflater.inflate(R.layout.ps_service_detail, parent, false);
    // A true attachToParent needs a non-null parent, because with parent null this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast in the return throws a ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  public static PsServiceDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from any step skips the return and lands on the error code, with id left at the id
    // that failed.
    missingId: {
      // id is set before each lookup so the error can name it. For example, if only
      // ps_service_detail_price is missing, the break leaves id at R.id.ps_service_detail_price
      // and the message names that resource.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.ps_service_detail_button_send;
      MaterialButton psServiceDetailButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailButtonSend == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_cardview_for_image;
      CardView psServiceDetailCardviewForImage = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailCardviewForImage == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_content;
      MaterialTextView psServiceDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailContent == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_imageview;
      AppCompatImageView psServiceDetailImageview = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailImageview == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_info;
      MaterialTextView psServiceDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailInfo == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_info_title;
      MaterialTextView psServiceDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailInfoTitle == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_name;
      MaterialTextView psServiceDetailName = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailName == null) {
        break missingId;
      }

      id = R.id.ps_service_detail_price;
      MaterialTextView psServiceDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (psServiceDetailPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen views were found. The arguments are matched to the
      // constructor by position alone.
      return new PsServiceDetailBinding((ConstraintLayout) rootView, constraintLayout,
          constraintTop, ivBack, preloaderConstraint, preloaderProgressbar,
          psServiceDetailButtonSend, psServiceDetailCardviewForImage, psServiceDetailContent,
          psServiceDetailImageview, psServiceDetailInfo, psServiceDetailInfoTitle,
          psServiceDetailName, psServiceDetailPrice);
    }
    // Runs only after a break and resolves the failing id to its full package:type/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
