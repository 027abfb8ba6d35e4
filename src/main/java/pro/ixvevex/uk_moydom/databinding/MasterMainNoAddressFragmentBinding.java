/*
 * Gives typed access to the views of the master_main_no_address_fragment layout, so callers need
 * no lookups of their own. Both inflate overloads build the layout and pass its root to bind; bind
 * is also the entry point when the view tree already exists. bind finds the fifteen required
 * children under that root and hands them, with the root, to the private constructor. If any child
 * is missing, no binding is made and bind throws a NullPointerException naming the first absent
 * ID. All fields are final and set once, so a binding stays tied to the one view tree it was built
 * from.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * Meets the ViewBinding contract by returning from getRoot the same ConstraintLayout that bind
 * cast from the view it was given.
 */
public final class MasterMainNoAddressFragmentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind requires it to be a
   * ConstraintLayout or its cast fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on holds one required child found by bind under rootView, and none
   * can be null, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final MaterialButton masterMainButtonAddApartment;

  @NonNull
  public final ConstraintLayout masterMainConstraintProfile;

  @NonNull
  public final ConstraintLayout masterMainConstraintToday;

  @NonNull
  public final ConstraintLayout masterMainConstraintTop;

  @NonNull
  public final AppCompatImageView masterMainImageviewNoAddressIcon;

  @NonNull
  public final MaterialTextView masterMainTextviewNoAddress;

  @NonNull
  public final MaterialTextView masterMainTextviewToday;

  @NonNull
  public final MaterialTextView masterMainTextviewTodayTitle;

  @NonNull
  public final AppCompatImageButton masterMainTopNotificationImage;

  @NonNull
  public final CircleImageView masterMainTopPhoto;

  @NonNull
  public final MaterialTextView masterMainTopTextviewNewNotifications;

  @NonNull
  public final TextView masterMainUserName;

  /**
   * The two preloader IDs also appear in the other bindings here, which causes no clash because
   * each binding searches only under its own root.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private, so bind is the only way to get an instance; it only stores references and checks
   * nothing, relying on bind to pass non-null views in parameter order.
   */
  private MasterMainNoAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton masterMainButtonAddApartment,
      @NonNull ConstraintLayout masterMainConstraintProfile,
      @NonNull ConstraintLayout masterMainConstraintToday,
      @NonNull ConstraintLayout masterMainConstraintTop,
      @NonNull AppCompatImageView masterMainImageviewNoAddressIcon,
      @NonNull MaterialTextView masterMainTextviewNoAddress,
      @NonNull MaterialTextView masterMainTextviewToday,
      @NonNull MaterialTextView masterMainTextviewTodayTitle,
      @NonNull AppCompatImageButton masterMainTopNotificationImage,
      @NonNull CircleImageView masterMainTopPhoto,
      @NonNull MaterialTextView masterMainTopTextviewNewNotifications,
      @NonNull TextView masterMainUserName, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.masterMainButtonAddApartment = masterMainButtonAddApartment;
    this.masterMainConstraintProfile = masterMainConstraintProfile;
    this.masterMainConstraintToday = masterMainConstraintToday;
    this.masterMainConstraintTop = masterMainConstraintTop;
    this.masterMainImageviewNoAddressIcon = masterMainImageviewNoAddressIcon;
    this.masterMainTextviewNoAddress = masterMainTextviewNoAddress;
    this.masterMainTextviewToday = masterMainTextviewToday;
    this.masterMainTextviewTodayTitle = masterMainTextviewTodayTitle;
    this.masterMainTopNotificationImage = masterMainTopNotificationImage;
    this.masterMainTopPhoto = masterMainTopPhoto;
    this.masterMainTopTextviewNewNotifications = masterMainTopTextviewNewNotifications;
    this.masterMainUserName = masterMainUserName;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, which is the view to hand to a container or return from a
    // fragment's view creation.
    return rootView;
  }

  @NonNull
  public static MasterMainNoAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params, so use the three-argument overload when the target parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterMainNoAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; a non-null parent still supplies layout params for that root, and attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.master_main_no_address_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static MasterMainNoAddressFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // In this labelled block, any failed lookup breaks past the return and leaves id holding the
    // ID just searched; the code after the block turns that ID into the error message.
    missingId: {
      // The lookups run in this fixed order, so only the first missing view is reported; for
      // example, with both the add-apartment button and swiperefresh absent, the message names
      // master_main_button_add_apartment.
      id = R.id.master_main_button_add_apartment;
      // findChildViewById searches the views below rootView and returns null when nothing matches;
      // the result is assigned to the declared type unchecked, so a view of another class under
      // this ID throws ClassCastException instead of the missing-view error.
      MaterialButton masterMainButtonAddApartment = ViewBindings.findChildViewById(rootView, id);
      if (masterMainButtonAddApartment == null) {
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

      id = R.id.master_main_imageview_no_address_icon;
      AppCompatImageView masterMainImageviewNoAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (masterMainImageviewNoAddressIcon == null) {
        break missingId;
      }

      id = R.id.master_main_textview_no_address;
      MaterialTextView masterMainTextviewNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (masterMainTextviewNoAddress == null) {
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

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs rootView itself to be a
      // ConstraintLayout.
      return new MasterMainNoAddressFragmentBinding((ConstraintLayout) rootView,
          masterMainButtonAddApartment, masterMainConstraintProfile, masterMainConstraintToday,
          masterMainConstraintTop, masterMainImageviewNoAddressIcon, masterMainTextviewNoAddress,
          masterMainTextviewToday, masterMainTextviewTodayTitle, masterMainTopNotificationImage,
          masterMainTopPhoto, masterMainTopTextviewNewNotifications, masterMainUserName,
          preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // Reached only through a break; getResourceName returns the full package:type/entry name, for
    // example ending in id/master_main_top_photo when the photo view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the only report of which view failed, and the caller receives no binding
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
