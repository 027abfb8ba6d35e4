/*
 * Gives typed access to the twelve views of the bottom_sheet_barrier_info layout: two buttons,
 * three progress images, an info image, three text views and three constraint layouts, one of
 * which is the root. inflate builds the tree and always calls bind on its root. bind can also be
 * used on a tree inflated elsewhere. bind resolves each child by id in a fixed order and stops at
 * the first one that is absent. The finished object holds only final references, so it stays tied
 * to the single view tree it was built from.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Each public field is assigned once in the constructor and is never null, because bind refuses to
 * construct the object unless every lookup succeeded.
 */
public final class BottomSheetBarrierInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bottomSheetBarrierButtonInfoNext;

  @NonNull
  public final MaterialButton bottomSheetBarrierButtonInfoOpen;

  @NonNull
  public final ConstraintLayout bottomSheetBarrierConstaraintInfoProgress;

  @NonNull
  public final AppCompatImageView bottomSheetBarrierImageviewInfoInfo;

  @NonNull
  public final AppCompatImageView bottomSheetBarrierImageviewInfoProgressOne;

  @NonNull
  public final AppCompatImageView bottomSheetBarrierImageviewInfoProgressThree;

  @NonNull
  public final AppCompatImageView bottomSheetBarrierImageviewInfoProgressTwo;

  @NonNull
  public final MaterialTextView bottomSheetBarrierTextviewInfoInfo;

  @NonNull
  public final MaterialTextView bottomSheetBarrierTextviewInfoInfo2;

  @NonNull
  public final MaterialTextView bottomSheetBarrierTitle;

  /**
   * Refers to the root view, the same instance that getRoot returns, rather than a separately
   * found child.
   */
  @NonNull
  public final ConstraintLayout masterBottomsheet;

  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that every
   * argument was found in the same tree.
   */
  private BottomSheetBarrierInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bottomSheetBarrierButtonInfoNext,
      @NonNull MaterialButton bottomSheetBarrierButtonInfoOpen,
      @NonNull ConstraintLayout bottomSheetBarrierConstaraintInfoProgress,
      @NonNull AppCompatImageView bottomSheetBarrierImageviewInfoInfo,
      @NonNull AppCompatImageView bottomSheetBarrierImageviewInfoProgressOne,
      @NonNull AppCompatImageView bottomSheetBarrierImageviewInfoProgressThree,
      @NonNull AppCompatImageView bottomSheetBarrierImageviewInfoProgressTwo,
      @NonNull MaterialTextView bottomSheetBarrierTextviewInfoInfo,
      @NonNull MaterialTextView bottomSheetBarrierTextviewInfoInfo2,
      @NonNull MaterialTextView bottomSheetBarrierTitle,
      @NonNull ConstraintLayout masterBottomsheet, @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.bottomSheetBarrierButtonInfoNext = bottomSheetBarrierButtonInfoNext;
    this.bottomSheetBarrierButtonInfoOpen = bottomSheetBarrierButtonInfoOpen;
    this.bottomSheetBarrierConstaraintInfoProgress = bottomSheetBarrierConstaraintInfoProgress;
    this.bottomSheetBarrierImageviewInfoInfo = bottomSheetBarrierImageviewInfoInfo;
    this.bottomSheetBarrierImageviewInfoProgressOne = bottomSheetBarrierImageviewInfoProgressOne;
    this.bottomSheetBarrierImageviewInfoProgressThree = bottomSheetBarrierImageviewInfoProgressThree;
    this.bottomSheetBarrierImageviewInfoProgressTwo = bottomSheetBarrierImageviewInfoProgressTwo;
    this.bottomSheetBarrierTextviewInfoInfo = bottomSheetBarrierTextviewInfoInfo;
    this.bottomSheetBarrierTextviewInfoInfo2 = bottomSheetBarrierTextviewInfoInfo2;
    this.bottomSheetBarrierTitle = bottomSheetBarrierTitle;
    this.masterBottomsheet = masterBottomsheet;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent means no container-specific layout params, and the
   * caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetBarrierInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarrierInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested. With attach set, it
    // would return the parent rather than the inflated root, and bind would then look for children
    // in the wrong tree.
    View root = inflater.inflate(R.layout.bottom_sheet_barrier_info, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBarrierInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The id is stored before each lookup so the break carries it out. For example, if both
    // buttons are present but the progress container is absent, id is left at
    // R.id.bottom_sheet_barrier_constaraint_info_progress when control leaves the block.
    missingId: {
      id = R.id.bottom_sheet_barrier_button_info_next;
      MaterialButton bottomSheetBarrierButtonInfoNext = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierButtonInfoNext == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_button_info_open;
      MaterialButton bottomSheetBarrierButtonInfoOpen = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierButtonInfoOpen == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_constaraint_info_progress;
      ConstraintLayout bottomSheetBarrierConstaraintInfoProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierConstaraintInfoProgress == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_imageview_info_info;
      AppCompatImageView bottomSheetBarrierImageviewInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierImageviewInfoInfo == null) {
        break missingId;
      }

      // The progress images are checked in the order one, three, two. When several are absent, the
      // first one reported follows this order, not the order of the names.
      id = R.id.bottom_sheet_barrier_imageview_info_progress_one;
      AppCompatImageView bottomSheetBarrierImageviewInfoProgressOne = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierImageviewInfoProgressOne == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_imageview_info_progress_three;
      AppCompatImageView bottomSheetBarrierImageviewInfoProgressThree = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierImageviewInfoProgressThree == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_imageview_info_progress_two;
      AppCompatImageView bottomSheetBarrierImageviewInfoProgressTwo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierImageviewInfoProgressTwo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_textview_info_info;
      MaterialTextView bottomSheetBarrierTextviewInfoInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierTextviewInfoInfo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_textview_info_info2;
      MaterialTextView bottomSheetBarrierTextviewInfoInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierTextviewInfoInfo2 == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_barrier_title;
      MaterialTextView bottomSheetBarrierTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBarrierTitle == null) {
        break missingId;
      }

      // The root is taken as is without a lookup, so id keeps the previous value. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead of the missing-view
      // error.
      ConstraintLayout masterBottomsheet = (ConstraintLayout) rootView;

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      return new BottomSheetBarrierInfoBinding((ConstraintLayout) rootView,
          bottomSheetBarrierButtonInfoNext, bottomSheetBarrierButtonInfoOpen,
          bottomSheetBarrierConstaraintInfoProgress, bottomSheetBarrierImageviewInfoInfo,
          bottomSheetBarrierImageviewInfoProgressOne, bottomSheetBarrierImageviewInfoProgressThree,
          bottomSheetBarrierImageviewInfoProgressTwo, bottomSheetBarrierTextviewInfoInfo,
          bottomSheetBarrierTextviewInfoInfo2, bottomSheetBarrierTitle, masterBottomsheet,
          topConstraint);
    }
    // Reached only through a break. getResourceName turns the id into its package:type/entry name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
