/*
 * Gives typed access to the nine required children of the master_services_fragment layout,
 * including a RecyclerView and a my-orders card. The inflate overloads create the layout and hand
 * its root to bind, which looks up each child in a fixed order. bind passes the children to the
 * private constructor only when all are found; otherwise it throws a NullPointerException naming
 * the first missing ID. Instances expose the root through getRoot and the children through final
 * public fields.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class MasterServicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its ID is master_fragment_constraint_top, without the services part the other field IDs carry,
   * so a rename in the layout must match that exact ID.
   */
  @NonNull
  public final ConstraintLayout masterFragmentConstraintTop;

  @NonNull
  public final MaterialCardView masterServicesCardMyOrders;

  @NonNull
  public final AppCompatImageView masterServicesImageviewMyOrders;

  @NonNull
  public final MaterialTextView masterServicesMyOrdersTitle;

  /**
   * bind only locates this list; it sets no adapter or layout manager, so the caller must set
   * them.
   */
  @NonNull
  public final RecyclerView masterServicesRecycler;

  @NonNull
  public final MaterialTextView masterServicesTextviewMyOrders;

  @NonNull
  public final MaterialTextView masterServicesTextviewMyOrdersBadge;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the constructor does no
   * checks of its own.
   */
  private MasterServicesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout masterFragmentConstraintTop,
      @NonNull MaterialCardView masterServicesCardMyOrders,
      @NonNull AppCompatImageView masterServicesImageviewMyOrders,
      @NonNull MaterialTextView masterServicesMyOrdersTitle,
      @NonNull RecyclerView masterServicesRecycler,
      @NonNull MaterialTextView masterServicesTextviewMyOrders,
      @NonNull MaterialTextView masterServicesTextviewMyOrdersBadge,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.masterFragmentConstraintTop = masterFragmentConstraintTop;
    this.masterServicesCardMyOrders = masterServicesCardMyOrders;
    this.masterServicesImageviewMyOrders = masterServicesImageviewMyOrders;
    this.masterServicesMyOrdersTitle = masterServicesMyOrdersTitle;
    this.masterServicesRecycler = masterServicesRecycler;
    this.masterServicesTextviewMyOrders = masterServicesTextviewMyOrders;
    this.masterServicesTextviewMyOrdersBadge = masterServicesTextviewMyOrdersBadge;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterServicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterServicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root even when parent is given; parent then
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.master_services_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent on this branch, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterServicesFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup below breaks out of this block with id still set to the ID just tried,
    // and the code after the block reports it.
    missingId: {
      id = R.id.master_fragment_constraint_top;
      ConstraintLayout masterFragmentConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentConstraintTop == null) {
        break missingId;
      }

      // Order matters for the error: if the card and the recycler were both absent, only
      // master_services_card_my_orders would be named, because it is checked first.
      id = R.id.master_services_card_my_orders;
      MaterialCardView masterServicesCardMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesCardMyOrders == null) {
        break missingId;
      }

      id = R.id.master_services_imageview_my_orders;
      AppCompatImageView masterServicesImageviewMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesImageviewMyOrders == null) {
        break missingId;
      }

      id = R.id.master_services_my_orders_title;
      MaterialTextView masterServicesMyOrdersTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesMyOrdersTitle == null) {
        break missingId;
      }

      id = R.id.master_services_recycler;
      // A view under this ID that is not a RecyclerView makes the implicit cast in this assignment
      // throw ClassCastException, not the missing-view error.
      RecyclerView masterServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesRecycler == null) {
        break missingId;
      }

      id = R.id.master_services_textview_my_orders;
      MaterialTextView masterServicesTextviewMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesTextviewMyOrders == null) {
        break missingId;
      }

      id = R.id.master_services_textview_my_orders_badge;
      MaterialTextView masterServicesTextviewMyOrdersBadge = ViewBindings.findChildViewById(rootView, id);
      if (masterServicesTextviewMyOrdersBadge == null) {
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

      // Reached only after all nine lookups succeed; rootView must itself be a ConstraintLayout
      // for this cast.
      return new MasterServicesFragmentBinding((ConstraintLayout) rootView,
          masterFragmentConstraintTop, masterServicesCardMyOrders, masterServicesImageviewMyOrders,
          masterServicesMyOrdersTitle, masterServicesRecycler, masterServicesTextviewMyOrders,
          masterServicesTextviewMyOrdersBadge, preloaderConstraint, preloaderProgressbar);
    }
    // Converts the numeric ID left in id into its full resource name, so the message shows a
    // readable ID such as one ending in id/preloader_progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
