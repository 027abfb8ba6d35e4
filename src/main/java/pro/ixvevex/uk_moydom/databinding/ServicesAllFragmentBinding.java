/*
 * Binds the services_all_fragment layout to six required views, among them a RecyclerView and a
 * title text. inflate inflates the layout and calls bind. bind looks up each child by id in
 * alphabetical order of the id names and returns a binding only when all six are found; otherwise
 * it throws NullPointerException naming the first missing one.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class ServicesAllFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView serviceAllRecycleviewServices;

  @NonNull
  public final MaterialTextView serviceAllTextviewTitle;

  private ServicesAllFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull RecyclerView serviceAllRecycleviewServices,
      @NonNull MaterialTextView serviceAllTextviewTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.serviceAllRecycleviewServices = serviceAllRecycleviewServices;
    this.serviceAllTextviewTitle = serviceAllTextviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServicesAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params unless attachToParent is true, in which case it must be
   * non-null for addView.
   */
  @NonNull
  public static ServicesAllFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_all_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with preloader_progressbar missing, the first three lookups succeed, the fourth
   * returns null, id stays R.id.preloader_progressbar, and the exception names that id. The
   * remaining two ids are not looked up.
   */
  @NonNull
  public static ServicesAllFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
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

      id = R.id.service_all_recycleview_services;
      RecyclerView serviceAllRecycleviewServices = ViewBindings.findChildViewById(rootView, id);
      if (serviceAllRecycleviewServices == null) {
        break missingId;
      }

      id = R.id.service_all_textview_title;
      MaterialTextView serviceAllTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceAllTextviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout, even though all six
      // children were found.
      return new ServicesAllFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, serviceAllRecycleviewServices,
          serviceAllTextviewTitle);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
