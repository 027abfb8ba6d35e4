/*
 * Binds the master_activity layout, whose root is a CoordinatorLayout holding a bottom navigation
 * bar and a fragment container. bind checks the three child IDs in order and constructs the
 * binding only when all are found. If one is missing, it throws a NullPointerException naming the
 * missing ID.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import pro.ixvevex.uk_moydom.R;

public final class MasterActivityBinding implements ViewBinding {
  /**
   * A CoordinatorLayout here, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView masterBottomNavigation;

  @NonNull
  public final ConstraintLayout masterContaintFragment;

  @NonNull
  public final FragmentContainerView masterFragment;

  private MasterActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView masterBottomNavigation,
      @NonNull ConstraintLayout masterContaintFragment,
      @NonNull FragmentContainerView masterFragment) {
    this.rootView = rootView;
    this.masterBottomNavigation = masterBottomNavigation;
    this.masterContaintFragment = masterContaintFragment;
    this.masterFragment = masterFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the root's layout params are left unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching is done separately, and only when asked for.
    View root = inflater.inflate(R.layout.master_activity, parent, false);
    // attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterActivityBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its ID is reported.
    int id;
    // Checked in order: master_bottom_navigation first, master_fragment last; only the first
    // failure is reported.
    missingId: {
      id = R.id.master_bottom_navigation;
      BottomNavigationView masterBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (masterBottomNavigation == null) {
        break missingId;
      }

      id = R.id.master_containt_fragment;
      ConstraintLayout masterContaintFragment = ViewBindings.findChildViewById(rootView, id);
      if (masterContaintFragment == null) {
        break missingId;
      }

      id = R.id.master_fragment;
      FragmentContainerView masterFragment = ViewBindings.findChildViewById(rootView, id);
      if (masterFragment == null) {
        break missingId;
      }

      // Casts the root to CoordinatorLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new MasterActivityBinding((CoordinatorLayout) rootView, masterBottomNavigation,
          masterContaintFragment, masterFragment);
    }
    // Converts the failing int ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
