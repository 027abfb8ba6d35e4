/*
 * Binds the bottom_sheet_profile_security layout, exposing its root ConstraintLayout and one
 * RecyclerView. inflate builds the tree and passes it to bind. bind casts the root, looks up the
 * recycler by ID, and creates the binding through the private constructor only when the recycler
 * is present.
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

public final class BottomSheetProfileSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout masterBottomsheet;

  @NonNull
  public final RecyclerView profileSecurityRecyclerSelector;

  private BottomSheetProfileSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout masterBottomsheet,
      @NonNull RecyclerView profileSecurityRecyclerSelector) {
    this.rootView = rootView;
    this.masterBottomsheet = masterBottomsheet;
    this.profileSecurityRecyclerSelector = profileSecurityRecyclerSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProfileSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProfileSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the following check attaches the root, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_profile_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProfileSecurityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // With one lookup, any break from this block means profile_security_recycler_selector is
    // missing.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before the lookup.
      ConstraintLayout masterBottomsheet = (ConstraintLayout) rootView;

      id = R.id.profile_security_recycler_selector;
      RecyclerView profileSecurityRecyclerSelector = ViewBindings.findChildViewById(rootView, id);
      if (profileSecurityRecyclerSelector == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments are the same root object.
      return new BottomSheetProfileSecurityBinding((ConstraintLayout) rootView, masterBottomsheet,
          profileSecurityRecyclerSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the full resource name, ending in
    // id/profile_security_recycler_selector.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
