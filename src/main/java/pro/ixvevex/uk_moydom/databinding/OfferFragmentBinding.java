/*
 * Binds the offer_fragment layout to typed, final references to thirteen of its child views. A
 * caller gets an instance in one of two ways: by inflating the layout through either inflate
 * method, or by passing an already inflated root to bind. Both paths end in bind, which finds
 * every required child by id before calling the private constructor. A missing child makes bind
 * throw before any instance exists, so every field of a returned binding is non-null and never
 * changes.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class OfferFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialCardView offerCardMyOffers;

  @NonNull
  public final ConstraintLayout offerConstraintTitleAllOffers;

  @NonNull
  public final AppCompatImageButton offerFragmentImagebuttonOfferAdd;

  @NonNull
  public final MaterialTextView offerFragmentTextviewTitle;

  @NonNull
  public final RecyclerView offerListFragmentRecyclerOffers;

  @NonNull
  public final MaterialTextView offerTextviewMyOffers;

  @NonNull
  public final MaterialTextView offerTextviewMyOffersBadge;

  @NonNull
  public final MaterialTextView offerTextviewTitleAllOffers;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private, so instances come only from bind, which has already rejected null children; nothing
   * is checked again here.
   */
  private OfferFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull MaterialCardView offerCardMyOffers,
      @NonNull ConstraintLayout offerConstraintTitleAllOffers,
      @NonNull AppCompatImageButton offerFragmentImagebuttonOfferAdd,
      @NonNull MaterialTextView offerFragmentTextviewTitle,
      @NonNull RecyclerView offerListFragmentRecyclerOffers,
      @NonNull MaterialTextView offerTextviewMyOffers,
      @NonNull MaterialTextView offerTextviewMyOffersBadge,
      @NonNull MaterialTextView offerTextviewTitleAllOffers,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.offerCardMyOffers = offerCardMyOffers;
    this.offerConstraintTitleAllOffers = offerConstraintTitleAllOffers;
    this.offerFragmentImagebuttonOfferAdd = offerFragmentImagebuttonOfferAdd;
    this.offerFragmentTextviewTitle = offerFragmentTextviewTitle;
    this.offerListFragmentRecyclerOffers = offerListFragmentRecyclerOffers;
    this.offerTextviewMyOffers = offerTextviewMyOffers;
    this.offerTextviewMyOffersBadge = offerTextviewMyOffersBadge;
    this.offerTextviewTitleAllOffers = offerTextviewTitleAllOffers;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is left unattached.
   */
  @NonNull
  public static OfferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, when given, only supplies layout
    // parameters. This keeps root as the layout's own top view, which bind needs, instead of the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.offer_fragment, parent, false);
    // Attaching with a null parent cannot work, so attachToParent true needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child throws while the view is already in the
    // parent.
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and the first one not found is the one reported. For
   * example, if both iv_back and swiperefresh are absent, the message names iv_back, because it is
   * checked second and the block is left there.
   */
  @NonNull
  public static OfferFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block ends normally only through the return. Each failed lookup breaks out of
    // it, skipping construction and reaching the throw with id still set to the failed lookup.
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

      id = R.id.offer_card_my_offers;
      MaterialCardView offerCardMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerCardMyOffers == null) {
        break missingId;
      }

      id = R.id.offer_constraint_title_all_offers;
      ConstraintLayout offerConstraintTitleAllOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerConstraintTitleAllOffers == null) {
        break missingId;
      }

      id = R.id.offer_fragment_imagebutton_offer_add;
      AppCompatImageButton offerFragmentImagebuttonOfferAdd = ViewBindings.findChildViewById(rootView, id);
      if (offerFragmentImagebuttonOfferAdd == null) {
        break missingId;
      }

      id = R.id.offer_fragment_textview_title;
      MaterialTextView offerFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerFragmentTextviewTitle == null) {
        break missingId;
      }

      id = R.id.offer_list_fragment_recycler_offers;
      RecyclerView offerListFragmentRecyclerOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerListFragmentRecyclerOffers == null) {
        break missingId;
      }

      id = R.id.offer_textview_my_offers;
      MaterialTextView offerTextviewMyOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerTextviewMyOffers == null) {
        break missingId;
      }

      id = R.id.offer_textview_my_offers_badge;
      MaterialTextView offerTextviewMyOffersBadge = ViewBindings.findChildViewById(rootView, id);
      if (offerTextviewMyOffersBadge == null) {
        break missingId;
      }

      id = R.id.offer_textview_title_all_offers;
      MaterialTextView offerTextviewTitleAllOffers = ViewBindings.findChildViewById(rootView, id);
      if (offerTextviewTitleAllOffers == null) {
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

      // The root passed to bind must be a ConstraintLayout; any other root type fails here, after
      // every child was found.
      return new OfferFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          offerCardMyOffers, offerConstraintTitleAllOffers, offerFragmentImagebuttonOfferAdd,
          offerFragmentTextviewTitle, offerListFragmentRecyclerOffers, offerTextviewMyOffers,
          offerTextviewMyOffersBadge, offerTextviewTitleAllOffers, preloaderConstraint,
          preloaderProgressbar, swiperefresh);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
