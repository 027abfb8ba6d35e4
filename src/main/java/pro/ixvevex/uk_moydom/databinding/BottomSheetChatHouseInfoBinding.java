/*
 * Gives typed access to the bottom_sheet_chat_house_info layout: an OK button, two text views and
 * three constraint layouts. inflate creates the tree and then calls bind. bind finds each child by
 * id, stops at the first missing one, and otherwise builds the object, which then only holds final
 * references to that tree.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetChatHouseInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonInfoOk;

  @NonNull
  public final ConstraintLayout constraintBottomSheet;

  @NonNull
  public final MaterialTextView fragmentTitle;

  /**
   * Refers to the root view itself, the same object getRoot returns, while constraintBottomSheet
   * is a separate child found by id.
   */
  @NonNull
  public final ConstraintLayout fragmentUserRating;

  @NonNull
  public final MaterialTextView textviewInfo;

  @NonNull
  public final ConstraintLayout topConstraint;

  private BottomSheetChatHouseInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonInfoOk,
      @NonNull ConstraintLayout constraintBottomSheet, @NonNull MaterialTextView fragmentTitle,
      @NonNull ConstraintLayout fragmentUserRating, @NonNull MaterialTextView textviewInfo,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.buttonInfoOk = buttonInfoOk;
    this.constraintBottomSheet = constraintBottomSheet;
    this.fragmentTitle = fragmentTitle;
    this.fragmentUserRating = fragmentUserRating;
    this.textviewInfo = textviewInfo;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChatHouseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and detached, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChatHouseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is refused here: with attach set, the inflater would return the parent, and bind
    // would search it instead of the new root. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_chat_house_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChatHouseInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id set.
    int id;
    // The first absent view in check order is the one reported. If button_info_ok is missing, the
    // block exits at once with id set to R.id.button_info_ok.
    missingId: {
      id = R.id.button_info_ok;
      MaterialButton buttonInfoOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoOk == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_sheet;
      ConstraintLayout constraintBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomSheet == null) {
        break missingId;
      }

      id = R.id.fragment_title;
      MaterialTextView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      // No lookup and no change to id. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout fragmentUserRating = (ConstraintLayout) rootView;

      id = R.id.textview_info;
      MaterialTextView textviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textviewInfo == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      return new BottomSheetChatHouseInfoBinding((ConstraintLayout) rootView, buttonInfoOk,
          constraintBottomSheet, fragmentTitle, fragmentUserRating, textviewInfo, topConstraint);
    }
    // getResourceName converts the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
