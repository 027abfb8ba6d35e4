/*
 * Binds the views of the master_main_fragment layout to typed fields, so callers can reach each
 * one without repeated id lookups. Callers get an instance in one of two ways: through an inflate
 * overload, which inflates the layout and then delegates to bind, or by calling bind on a view
 * hierarchy they already hold. bind looks up every required child id in a fixed order and builds
 * the object only once all of them are found. The first absent id ends the search and is reported
 * in a NullPointerException. The resulting object holds final references and exposes the root
 * ConstraintLayout through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Implements the androidx ViewBinding contract, whose one method getRoot returns the top-level
 * view. Because the constructor is private, bind is the only place in this class that creates an
 * instance.
 */
public final class MasterMainFragmentBinding implements ViewBinding {
  /**
   * Top-level view of the bound hierarchy. It is the same object passed to bind, cast to
   * ConstraintLayout, and it stays private so outside code reaches it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and marked non-null. That holds because bind calls the
   * constructor only after all thirty-five lookups returned a view, so no field is left null.
   */
  @NonNull
  public final MaterialButton masterMainButtonAllServices;

  @NonNull
  public final MaterialButton masterMainButtonUkNotifications;

  @NonNull
  public final ConstraintLayout masterMainConstraintPayment;

  @NonNull
  public final ConstraintLayout masterMainConstraintPaymentSumm;

  @NonNull
  public final ConstraintLayout masterMainConstraintPribor;

  @NonNull
  public final ConstraintLayout masterMainConstraintPriborIcons;

  @NonNull
  public final ConstraintLayout masterMainConstraintProfile;

  @NonNull
  public final ConstraintLayout masterMainConstraintToday;

  @NonNull
  public final ConstraintLayout masterMainConstraintTop;

  @NonNull
  public final ConstraintLayout masterMainConstraintUserApartment;

  /**
   * These two image fields are AppCompatImageView, while the icon and apartment-choice fields
   * below are plain ImageView. Each field type must match the class of the view in the layout,
   * because bind casts every lookup result to the declared type.
   */
  @NonNull
  public final AppCompatImageView masterMainImageviewPayment;

  @NonNull
  public final AppCompatImageView masterMainImageviewPribor;

  @NonNull
  public final ImageView masterMainImageviewPriborIconElectro;

  @NonNull
  public final ImageView masterMainImageviewPriborIconGas;

  @NonNull
  public final ImageView masterMainImageviewPriborIconTemerature;

  @NonNull
  public final ImageView masterMainImageviewPriborIconWater;

  @NonNull
  public final ImageView masterMainImageviewUserApartmentChoise;

  @NonNull
  public final RecyclerView masterMainRecycleviewBanners;

  @NonNull
  public final RecyclerView masterMainRecycleviewServices;

  @NonNull
  public final MaterialTextView masterMainTextviewDescriptionPayment;

  @NonNull
  public final MaterialTextView masterMainTextviewDescriptionPribor;

  @NonNull
  public final MaterialTextView masterMainTextviewPaymentSummKoop;

  @NonNull
  public final MaterialTextView masterMainTextviewPaymentSummRur;

  @NonNull
  public final MaterialTextView masterMainTextviewTitlePayment;

  @NonNull
  public final MaterialTextView masterMainTextviewTitlePribor;

  @NonNull
  public final MaterialTextView masterMainTextviewToday;

  @NonNull
  public final MaterialTextView masterMainTextviewTodayTitle;

  @NonNull
  public final AppCompatImageButton masterMainTopNotificationImage;

  /**
   * Typed as CircleImageView from the imported circleimageview library. The layout must declare
   * that class, or a subclass, under the top-photo id for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView masterMainTopPhoto;

  @NonNull
  public final MaterialTextView masterMainTopTextviewNewNotifications;

  @NonNull
  public final MaterialTextView masterMainUserApartment;

  /**
   * Declared as a plain TextView while the neighbouring text fields are MaterialTextView. Since
   * the lookup result is cast on assignment, the layout view must be a TextView or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView masterMainUserName;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Parameters arrive in the same order as the fields, and bind passes them positionally. Adding
   * or removing a view therefore means changing the field, this signature, the assignments and the
   * call in bind together, keeping the order aligned.
   */
  private MasterMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton masterMainButtonAllServices,
      @NonNull MaterialButton masterMainButtonUkNotifications,
      @NonNull ConstraintLayout masterMainConstraintPayment,
      @NonNull ConstraintLayout masterMainConstraintPaymentSumm,
      @NonNull ConstraintLayout masterMainConstraintPribor,
      @NonNull ConstraintLayout masterMainConstraintPriborIcons,
      @NonNull ConstraintLayout masterMainConstraintProfile,
      @NonNull ConstraintLayout masterMainConstraintToday,
      @NonNull ConstraintLayout masterMainConstraintTop,
      @NonNull ConstraintLayout masterMainConstraintUserApartment,
      @NonNull AppCompatImageView masterMainImageviewPayment,
      @NonNull AppCompatImageView masterMainImageviewPribor,
      @NonNull ImageView masterMainImageviewPriborIconElectro,
      @NonNull ImageView masterMainImageviewPriborIconGas,
      @NonNull ImageView masterMainImageviewPriborIconTemerature,
      @NonNull ImageView masterMainImageviewPriborIconWater,
      @NonNull ImageView masterMainImageviewUserApartmentChoise,
      @NonNull RecyclerView masterMainRecycleviewBanners,
      @NonNull RecyclerView masterMainRecycleviewServices,
      @NonNull MaterialTextView masterMainTextviewDescriptionPayment,
      @NonNull MaterialTextView masterMainTextviewDescriptionPribor,
      @NonNull MaterialTextView masterMainTextviewPaymentSummKoop,
      @NonNull MaterialTextView masterMainTextviewPaymentSummRur,
      @NonNull MaterialTextView masterMainTextviewTitlePayment,
      @NonNull MaterialTextView masterMainTextviewTitlePribor,
      @NonNull MaterialTextView masterMainTextviewToday,
      @NonNull MaterialTextView masterMainTextviewTodayTitle,
      @NonNull AppCompatImageButton masterMainTopNotificationImage,
      @NonNull CircleImageView masterMainTopPhoto,
      @NonNull MaterialTextView masterMainTopTextviewNewNotifications,
      @NonNull MaterialTextView masterMainUserApartment, @NonNull TextView masterMainUserName,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    // Plain stores with no checks; the non-null guarantee comes entirely from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.masterMainButtonAllServices = masterMainButtonAllServices;
    this.masterMainButtonUkNotifications = masterMainButtonUkNotifications;
    this.masterMainConstraintPayment = masterMainConstraintPayment;
    this.masterMainConstraintPaymentSumm = masterMainConstraintPaymentSumm;
    this.masterMainConstraintPribor = masterMainConstraintPribor;
    this.masterMainConstraintPriborIcons = masterMainConstraintPriborIcons;
    this.masterMainConstraintProfile = masterMainConstraintProfile;
    this.masterMainConstraintToday = masterMainConstraintToday;
    this.masterMainConstraintTop = masterMainConstraintTop;
    this.masterMainConstraintUserApartment = masterMainConstraintUserApartment;
    this.masterMainImageviewPayment = masterMainImageviewPayment;
    this.masterMainImageviewPribor = masterMainImageviewPribor;
    this.masterMainImageviewPriborIconElectro = masterMainImageviewPriborIconElectro;
    this.masterMainImageviewPriborIconGas = masterMainImageviewPriborIconGas;
    this.masterMainImageviewPriborIconTemerature = masterMainImageviewPriborIconTemerature;
    this.masterMainImageviewPriborIconWater = masterMainImageviewPriborIconWater;
    this.masterMainImageviewUserApartmentChoise = masterMainImageviewUserApartmentChoise;
    this.masterMainRecycleviewBanners = masterMainRecycleviewBanners;
    this.masterMainRecycleviewServices = masterMainRecycleviewServices;
    this.masterMainTextviewDescriptionPayment = masterMainTextviewDescriptionPayment;
    this.masterMainTextviewDescriptionPribor = masterMainTextviewDescriptionPribor;
    this.masterMainTextviewPaymentSummKoop = masterMainTextviewPaymentSummKoop;
    this.masterMainTextviewPaymentSummRur = masterMainTextviewPaymentSummRur;
    this.masterMainTextviewTitlePayment = masterMainTextviewTitlePayment;
    this.masterMainTextviewTitlePribor = masterMainTextviewTitlePribor;
    this.masterMainTextviewToday = masterMainTextviewToday;
    this.masterMainTextviewTodayTitle = masterMainTextviewTodayTitle;
    this.masterMainTopNotificationImage = masterMainTopNotificationImage;
    this.masterMainTopPhoto = masterMainTopPhoto;
    this.masterMainTopTextviewNewNotifications = masterMainTopTextviewNewNotifications;
    this.masterMainUserApartment = masterMainUserApartment;
    this.masterMainUserName = masterMainUserName;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Returns the stored root unchanged, so repeated calls give the same ConstraintLayout instance,
   * the one whose children the public fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment. The root's layout_ attributes are then not resolved
   * against any parent, and the caller must add the returned root to a container itself if needed.
   */
  @NonNull
  public static MasterMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static MasterMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater still uses parent to build layout
    // params but returns the layout's own root instead of parent, and bind needs that root to cast
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.master_main_fragment, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, gives the same result in parent as letting the
      // inflater attach it, while root still refers to the inflated layout itself.
      parent.addView(root);
    }
    // If the inflated layout lacks any required id, bind throws; when attachToParent was true,
    // root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because the final step casts it. Any other
   * view type raises ClassCastException, but only after all lookups have succeeded.
   */
  @NonNull
  public static MasterMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is a single failure exit. Every failed lookup breaks out of it, skipping
    // the return, and control falls to the error code after the block with id still holding the id
    // that was not found. Lookups run in a fixed order and stop at the first miss, so if two views
    // are absent only the earlier one in this sequence is named.
    missingId: {
      id = R.id.master_main_button_all_services;
      // findChildViewById returns null when no matching view is found under rootView, which the
      // check below catches. The generic result is cast to the local's declared type on
      // assignment. A view found under the id but of an incompatible class therefore fails here
      // with ClassCastException, not through the missing-view path.
      MaterialButton masterMainButtonAllServices = ViewBindings.findChildViewById(rootView, id);
      if (masterMainButtonAllServices == null) {
        break missingId;
      }

      id = R.id.master_main_button_uk_notifications;
      MaterialButton masterMainButtonUkNotifications = ViewBindings.findChildViewById(rootView, id);
      if (masterMainButtonUkNotifications == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_payment;
      ConstraintLayout masterMainConstraintPayment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintPayment == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_payment_summ;
      ConstraintLayout masterMainConstraintPaymentSumm = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintPaymentSumm == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_pribor;
      ConstraintLayout masterMainConstraintPribor = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintPribor == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_pribor_icons;
      ConstraintLayout masterMainConstraintPriborIcons = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintPriborIcons == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_profile;
      ConstraintLayout masterMainConstraintProfile = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintProfile == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_today;
      ConstraintLayout masterMainConstraintToday = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintToday == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_top;
      ConstraintLayout masterMainConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintTop == null) {
        break missingId;
      }

      id = R.id.master_main_constraint_user_apartment;
      ConstraintLayout masterMainConstraintUserApartment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainConstraintUserApartment == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_payment;
      AppCompatImageView masterMainImageviewPayment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPayment == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_pribor;
      AppCompatImageView masterMainImageviewPribor = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPribor == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_pribor_icon_electro;
      ImageView masterMainImageviewPriborIconElectro = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPriborIconElectro == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_pribor_icon_gas;
      ImageView masterMainImageviewPriborIconGas = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPriborIconGas == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_pribor_icon_temerature;
      ImageView masterMainImageviewPriborIconTemerature = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPriborIconTemerature == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_pribor_icon_water;
      ImageView masterMainImageviewPriborIconWater = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewPriborIconWater == null) {
        break missingId;
      }

      id = R.id.master_main_imageview_user_apartment_choise;
      ImageView masterMainImageviewUserApartmentChoise = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewUserApartmentChoise == null) {
        break missingId;
      }

      // Both RecyclerViews are only located here. The binding sets no adapter or layout manager,
      // so whoever holds the binding must configure them before any items appear.
      id = R.id.master_main_recycleview_banners;
      RecyclerView masterMainRecycleviewBanners = ViewBindings.findChildViewById(rootView, id);
      if (masterMainRecycleviewBanners == null) {
        break missingId;
      }

      id = R.id.master_main_recycleview_services;
      RecyclerView masterMainRecycleviewServices = ViewBindings.findChildViewById(rootView, id);
      if (masterMainRecycleviewServices == null) {
        break missingId;
      }

      id = R.id.master_main_textview_description_payment;
      MaterialTextView masterMainTextviewDescriptionPayment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewDescriptionPayment == null) {
        break missingId;
      }

      id = R.id.master_main_textview_description_pribor;
      MaterialTextView masterMainTextviewDescriptionPribor = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewDescriptionPribor == null) {
        break missingId;
      }

      id = R.id.master_main_textview_payment_summ_koop;
      MaterialTextView masterMainTextviewPaymentSummKoop = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewPaymentSummKoop == null) {
        break missingId;
      }

      id = R.id.master_main_textview_payment_summ_rur;
      MaterialTextView masterMainTextviewPaymentSummRur = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewPaymentSummRur == null) {
        break missingId;
      }

      id = R.id.master_main_textview_title_payment;
      MaterialTextView masterMainTextviewTitlePayment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewTitlePayment == null) {
        break missingId;
      }

      id = R.id.master_main_textview_title_pribor;
      MaterialTextView masterMainTextviewTitlePribor = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewTitlePribor == null) {
        break missingId;
      }

      id = R.id.master_main_textview_today;
      MaterialTextView masterMainTextviewToday = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewToday == null) {
        break missingId;
      }

      id = R.id.master_main_textview_today_title;
      MaterialTextView masterMainTextviewTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewTodayTitle == null) {
        break missingId;
      }

      id = R.id.master_main_top_notification_image;
      AppCompatImageButton masterMainTopNotificationImage = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTopNotificationImage == null) {
        break missingId;
      }

      id = R.id.master_main_top_photo;
      CircleImageView masterMainTopPhoto = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTopPhoto == null) {
        break missingId;
      }

      id = R.id.master_main_top_textview_new_notifications;
      MaterialTextView masterMainTopTextviewNewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTopTextviewNewNotifications == null) {
        break missingId;
      }

      id = R.id.master_main_user_apartment;
      MaterialTextView masterMainUserApartment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainUserApartment == null) {
        break missingId;
      }

      id = R.id.master_main_user_name;
      TextView masterMainUserName = ViewBindings.findChildViewById(rootView, id);
      if (masterMainUserName == null) {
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

      // Last lookup in the sequence. Reaching the return below means all thirty-five child views
      // were found.
      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup succeeded. With a wrong root type and a
      // missing child at the same time, the missing-view error is the one raised.
      return new MasterMainFragmentBinding((ConstraintLayout) rootView,
          masterMainButtonAllServices, masterMainButtonUkNotifications,
          masterMainConstraintPayment, masterMainConstraintPaymentSumm,
          masterMainConstraintPribor, masterMainConstraintPriborIcons,
          masterMainConstraintProfile, masterMainConstraintToday, masterMainConstraintTop,
          masterMainConstraintUserApartment, masterMainImageviewPayment, masterMainImageviewPribor,
          masterMainImageviewPriborIconElectro, masterMainImageviewPriborIconGas,
          masterMainImageviewPriborIconTemerature, masterMainImageviewPriborIconWater,
          masterMainImageviewUserApartmentChoise, masterMainRecycleviewBanners,
          masterMainRecycleviewServices, masterMainTextviewDescriptionPayment,
          masterMainTextviewDescriptionPribor, masterMainTextviewPaymentSummKoop,
          masterMainTextviewPaymentSummRur, masterMainTextviewTitlePayment,
          masterMainTextviewTitlePribor, masterMainTextviewToday, masterMainTextviewTodayTitle,
          masterMainTopNotificationImage, masterMainTopPhoto, masterMainTopTextviewNewNotifications,
          masterMainUserApartment, masterMainUserName, preloaderConstraint, preloaderProgressbar,
          swiperefresh);
    }
    // Reached only through a break, with id set to the failing lookup's id. getResourceName turns
    // it into a name of the form package:type/entry; for example, if the last lookup failed the
    // name ends in id/swiperefresh.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its non-null return contract. The
    // caller sees the fixed prefix Missing required view with ID: followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
