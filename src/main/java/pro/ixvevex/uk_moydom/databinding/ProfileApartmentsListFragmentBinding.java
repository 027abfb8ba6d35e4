/*
 * Binds the apartments-list screen's layout to typed view references: an add image button, a
 * RecyclerView, a title and the shared header and preloader views. inflate creates the tree from
 * R.layout.profile_apartments_list_fragment and calls bind. bind resolves seven required views by
 * id, one after another, before building the immutable binding. The first id with no matching view
 * ends binding with an exception carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class ProfileApartmentsListFragmentBinding implements ViewBinding {
  /**
   * Private root of the tree, reached by callers only through getRoot.
   */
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

  @NonNull
  public final AppCompatImageButton profileApartmentsListImagebuttonAdd;

  @NonNull
  public final RecyclerView profileApartmentsListRecycleviewApartments;

  @NonNull
  public final MaterialTextView profileApartmentsListTextviewTitle;

  /**
   * Private, so every instance passes through bind's lookups and holds seven non-null views plus
   * the root.
   */
  private ProfileApartmentsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull AppCompatImageButton profileApartmentsListImagebuttonAdd,
      @NonNull RecyclerView profileApartmentsListRecycleviewApartments,
      @NonNull MaterialTextView profileApartmentsListTextviewTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profileApartmentsListImagebuttonAdd = profileApartmentsListImagebuttonAdd;
    this.profileApartmentsListRecycleviewApartments = profileApartmentsListRecycleviewApartments;
    this.profileApartmentsListTextviewTitle = profileApartmentsListTextviewTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root has no parent layout params and is not attached.
   */
  @NonNull
  public static ProfileApartmentsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false and attaches separately when asked. A null parent is
   * allowed only with attachToParent false, because addView is called on parent otherwise.
   */
  @NonNull
  public static ProfileApartmentsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_apartments_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups run in a fixed order and stop at the first missing view. rootView must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static ProfileApartmentsListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block, skipping the return and reaching the
    // throw with id still set to the failing lookup.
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

      id = R.id.profile_apartments_list_imagebutton_add;
      AppCompatImageButton profileApartmentsListImagebuttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentsListImagebuttonAdd == null) {
        break missingId;
      }

      id = R.id.profile_apartments_list_recycleview_apartments;
      RecyclerView profileApartmentsListRecycleviewApartments = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentsListRecycleviewApartments == null) {
        break missingId;
      }

      id = R.id.profile_apartments_list_textview_title;
      MaterialTextView profileApartmentsListTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileApartmentsListTextviewTitle == null) {
        break missingId;
      }

      // Reached only once all seven views are found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProfileApartmentsListFragmentBinding((ConstraintLayout) rootView, constraintTop,
          ivBack, preloaderConstraint, preloaderProgressbar, profileApartmentsListImagebuttonAdd,
          profileApartmentsListRecycleviewApartments, profileApartmentsListTextviewTitle);
    }
    // Converts the failing id into package:type/name form. For example, a layout without the list
    // gives pro.ixvevex.uk_moydom:id/profile_apartments_list_recycleview_apartments in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
