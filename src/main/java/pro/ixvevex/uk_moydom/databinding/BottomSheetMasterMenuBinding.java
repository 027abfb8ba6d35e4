/*
 * Binds the bottom_sheet_master_menu layout, exposing its root ConstraintLayout and one
 * RecyclerView. inflate builds the tree and passes it to bind. bind casts the root, looks up the
 * recycler by ID, and builds the binding through the private constructor only if the recycler was
 * found.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pro.ixvevex.uk_moydom.R;

public final class BottomSheetMasterMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout masterBottomsheet;

  @NonNull
  public final RecyclerView masterRecyclerOtherFunctions;

  private BottomSheetMasterMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout masterBottomsheet,
      @NonNull RecyclerView masterRecyclerOtherFunctions) {
    this.rootView = rootView;
    this.masterBottomsheet = masterBottomsheet;
    this.masterRecyclerOtherFunctions = masterRecyclerOtherFunctions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMasterMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMasterMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the attach flag is handled by the next check,
    // which needs a non-null parent when it is true.
    View root = inflater.inflate(R.layout.bottom_sheet_master_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMasterMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // With a single lookup, reaching the throw can only mean master_recycler_other_functions is
    // missing, and that is the name the exception reports.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here before the lookup
      // runs.
      ConstraintLayout masterBottomsheet = (ConstraintLayout) rootView;

      id = R.id.master_recycler_other_functions;
      RecyclerView masterRecyclerOtherFunctions = ViewBindings.findChildViewById(rootView, id);
      if (masterRecyclerOtherFunctions == null) {
        break missingId;
      }

      return new BottomSheetMasterMenuBinding((ConstraintLayout) rootView, masterBottomsheet,
          masterRecyclerOtherFunctions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name, ending in
    // id/master_recycler_other_functions.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
