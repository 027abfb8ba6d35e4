/*
 * Wraps the meters_date_fragment layout in one object holding seven typed views, including a
 * RecyclerView and two MaterialTextViews. Callers either inflate the layout, which ends in bind,
 * or call bind on a root they already have. bind looks up each required id below that root, in a
 * fixed order, and throws on the first one it cannot find. Only when every view is present does it
 * build the object through the private constructor, so a returned binding never has a null field.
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

/**
 * The type Meters date fragment binding.
 */
public final class MetersDateFragmentBinding implements ViewBinding {
  /**
   * Root view as passed to bind; stored as ConstraintLayout because bind casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound from the id meters_date_fragment_recyclerView, spelled with a capital V. A layout edit
   * must keep that exact id or bind fails.
   */
  @NonNull
  public final RecyclerView metersDateFragmentRecyclerView;

  @NonNull
  public final MaterialTextView metersDateFragmentTextviewInfo;

  @NonNull
  public final MaterialTextView metersDateFragmentTextviewTitle;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private, so bind is the only way in, and it checks every argument for null first.
   */
  private MetersDateFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView metersDateFragmentRecyclerView,
      @NonNull MaterialTextView metersDateFragmentTextviewInfo,
      @NonNull MaterialTextView metersDateFragmentTextviewTitle,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.metersDateFragmentRecyclerView = metersDateFragmentRecyclerView;
    this.metersDateFragmentTextviewInfo = metersDateFragmentTextviewInfo;
    this.metersDateFragmentTextviewTitle = metersDateFragmentTextviewTitle;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  /**
   * Returns the stored root unchanged; this is the view a caller attaches or returns as the screen
   * content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate meters date fragment binding.
   *
   * @param inflater the inflater
   * @return the meters date fragment binding
   */
  @NonNull
  public static MetersDateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate meters date fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the meters date fragment binding
   */
  @NonNull
  public static MetersDateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply the root's layout parameters while leaving
    // attachment to the next lines, so bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.meters_date_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Bind meters date fragment binding.
   *
   * @param rootView the root view
   * @return the meters date fragment binding
   */
  @NonNull
  public static MetersDateFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id on the first view not
      // found. For example, a layout lacking both meters_date_fragment_textview_info and
      // preloader_constraint is reported as missing the info text view, which is checked earlier.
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

      id = R.id.meters_date_fragment_recyclerView;
      RecyclerView metersDateFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (metersDateFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.meters_date_fragment_textview_info;
      MaterialTextView metersDateFragmentTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (metersDateFragmentTextviewInfo == null) {
        break missingId;
      }

      id = R.id.meters_date_fragment_textview_title;
      MaterialTextView metersDateFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (metersDateFragmentTextviewTitle == null) {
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

      // Runs only after all seven lookups passed. The cast throws ClassCastException when the
      // layout root is not a ConstraintLayout.
      return new MetersDateFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          metersDateFragmentRecyclerView, metersDateFragmentTextviewInfo,
          metersDateFragmentTextviewTitle, preloaderConstraint, preloaderProgressbar);
    }
    // getResourceName gives the full id, for example
    // pro.ixvevex.uk_moydom:id/meters_date_fragment_textview_info, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so no caller ever handles a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
