/*
 * Gives typed access to the views of the bottom_sheet_barrier layout. Either inflate method builds
 * the tree and passes its root to bind, or a caller hands bind a tree it already has. bind finds
 * each required child by id and hands them all to the private constructor. After that the object
 * only holds these references and changes nothing.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetBarrierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetBarrierLinearlayot;

  @NonNull
  public final RecyclerView bottomSheetBarrierRecyclerview;

  @NonNull
  public final MaterialTextView bottomSheetBarrierTitle;

  /**
   * This is the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout masterBottomsheet;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final ConstraintLayout topConstraint;

  private BottomSheetBarrierBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheetBarrierLinearlayot,
      @NonNull RecyclerView bottomSheetBarrierRecyclerview,
      @NonNull MaterialTextView bottomSheetBarrierTitle,
      @NonNull ConstraintLayout masterBottomsheet, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.bottomSheetBarrierLinearlayot = bottomSheetBarrierLinearlayot;
    this.bottomSheetBarrierRecyclerview = bottomSheetBarrierRecyclerview;
    this.bottomSheetBarrierTitle = bottomSheetBarrierTitle;
    this.masterBottomsheet = masterBottomsheet;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static BottomSheetBarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here: with attach set, the inflater would return the parent
    // instead of the new root, and bind would search the wrong tree. The parent is still passed so
    // the root's layout params are built for that parent type.
    View root = inflater.inflate(R.layout.bottom_sheet_barrier, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarrierBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. If the title is
    // missing, the first two lookups succeed, id holds R.id.bottom_sheet_barrier_title, and the
    // message ends in id/bottom_sheet_barrier_title.
    missingId: {
      id = R.id.bottom_sheet_barrier_linearlayot;
      LinearLayout bottomSheetBarrierLinearlayot = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierLinearlayot == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_recyclerview;
      RecyclerView bottomSheetBarrierRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierRecyclerview == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_title;
      MaterialTextView bottomSheetBarrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierTitle == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      ConstraintLayout masterBottomsheet = (ConstraintLayout) rootView;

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

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      return new BottomSheetBarrierBinding((ConstraintLayout) rootView,
          bottomSheetBarrierLinearlayot, bottomSheetBarrierRecyclerview, bottomSheetBarrierTitle,
          masterBottomsheet, preloaderConstraint, preloaderProgressbar, topConstraint);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
