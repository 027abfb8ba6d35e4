/*
 * Binds the offer_list_fragment layout to typed, final references to eleven of its child views.
 * One of these is a SegmentedGroup from a third-party library. As in the other binding, both
 * inflate methods end in bind, and bind builds an instance only after every child lookup succeeds.
 * Any absent child ends in a NullPointerException naming its resource, so callers can rely on all
 * fields being set.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import info.hoang8f.android.segmented.SegmentedGroup;

import pro.ixvevex.uk_moydom.R;

public final class OfferListFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; this is the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageButton offerFragmentImagebuttonOfferAdd;

  @NonNull
  public final RecyclerView offerListFragmentRecyclerOffers;

  /**
   * Declared as SegmentedGroup, so the view found under this id must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final SegmentedGroup offerListFragmentSwitchType;

  @NonNull
  public final MaterialTextView offerListFragmentTextviewTitle;

  @NonNull
  public final RadioButton offerRbActive;

  @NonNull
  public final RadioButton offerRbArchive;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Reached only from bind; the arguments arrive already non-null and are stored as they are.
   */
  private OfferListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull AppCompatImageButton offerFragmentImagebuttonOfferAdd,
      @NonNull RecyclerView offerListFragmentRecyclerOffers,
      @NonNull SegmentedGroup offerListFragmentSwitchType,
      @NonNull MaterialTextView offerListFragmentTextviewTitle,
      @NonNull RadioButton offerRbActive, @NonNull RadioButton offerRbArchive,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.offerFragmentImagebuttonOfferAdd = offerFragmentImagebuttonOfferAdd;
    this.offerListFragmentRecyclerOffers = offerListFragmentRecyclerOffers;
    this.offerListFragmentSwitchType = offerListFragmentSwitchType;
    this.offerListFragmentTextviewTitle = offerListFragmentTextviewTitle;
    this.offerRbActive = offerRbActive;
    this.offerRbArchive = offerRbArchive;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout's own root, which is the view bind
    // searches and casts.
    View root = inflater.inflate(R.layout.offer_list_fragment, parent, false);
    if (attachToParent) {
      // Adding by hand gives the same attached result as inflating with attachment, while root
      // still refers to the inflated layout. This step needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom in a fixed order, so when several ids are missing only the earliest
   * one checked appears in the error.
   */
  @NonNull
  public static OfferListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Control leaves this block either through the return or through a break from a failed lookup.
    // After a break, id holds the value that failed.
    missingId: {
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

      id = R.id.offer_fragment_imagebutton_offer_add;
      AppCompatImageButton offerFragmentImagebuttonOfferAdd = ViewBindings.findChildViewById(rootView, id);
      if (offerFragmentImagebuttonOfferAdd == null) {
        break missingId;
      }

      id = R.id.offer_list_fragment_recycler_offers;
      RecyclerView offerListFragmentRecyclerOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerListFragmentRecyclerOffers == null) {
        break missingId;
      }

      id = R.id.offer_list_fragment_switch_type;
      SegmentedGroup offerListFragmentSwitchType = ViewBindings.findChildViewById(rootView, id);
      if (offerListFragmentSwitchType == null) {
        break missingId;
      }

      id = R.id.offer_list_fragment_textview_title;
      MaterialTextView offerListFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerListFragmentTextviewTitle == null) {
        break missingId;
      }

      // The two RadioButton ids are looked up from the root like every other child, so each must
      // exist somewhere beneath it.
      id = R.id.offer_rb_active;
      RadioButton offerRbActive = ViewBindings.findChildViewById(rootView, id);
      if (offerRbActive == null) {
        break missingId;
      }

      id = R.id.offer_rb_archive;
      RadioButton offerRbArchive = ViewBindings.findChildViewById(rootView, id);
      if (offerRbArchive == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, or construction fails even
      // though all children were found.
      return new OfferListFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          offerFragmentImagebuttonOfferAdd, offerListFragmentRecyclerOffers,
          offerListFragmentSwitchType, offerListFragmentTextviewTitle, offerRbActive, offerRbArchive,
          preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // Resolving the id by name makes the error readable, for example one ending in
    // offer_rb_archive rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
