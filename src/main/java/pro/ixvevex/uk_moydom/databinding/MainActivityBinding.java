/*
 * Gives typed access to the views of the main_activity layout through one immutable object.
 * inflate builds the tree and hands it to bind. bind searches for each required child in a fixed
 * order. Either all the views are captured together, or a NullPointerException names the first ID
 * it could not find. Callers then read the public fields and pass getRoot wherever the whole tree
 * is needed.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import pro.ixvevex.uk_moydom.R;

/**
 * Instances exist only through bind, so holding one means every listed view was present in the
 * tree it was given.
 */
public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mainBtnAuth;

  @NonNull
  public final MaterialButton mainBtnRegistr;

  @NonNull
  public final ConstraintLayout mainConstrainBottom;

  @NonNull
  public final ConstraintLayout mainConstraintLogo;

  @NonNull
  public final AppCompatImageView mainIvLogo;

  @NonNull
  public final TextView mainTvInfoAuth;

  @NonNull
  public final TextView mainTvInfoWelcome;

  private MainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton mainBtnAuth, @NonNull MaterialButton mainBtnRegistr,
      @NonNull ConstraintLayout mainConstrainBottom,
      @NonNull ConstraintLayout mainConstraintLogo, @NonNull AppCompatImageView mainIvLogo,
      @NonNull TextView mainTvInfoAuth, @NonNull TextView mainTvInfoWelcome) {
    // Plain assignment of references already checked by bind; nothing is copied or validated here.
    this.rootView = rootView;
    this.mainBtnAuth = mainBtnAuth;
    this.mainBtnRegistr = mainBtnRegistr;
    this.mainConstrainBottom = mainConstrainBottom;
    this.mainConstraintLogo = mainConstraintLogo;
    this.mainIvLogo = mainIvLogo;
    this.mainTvInfoAuth = mainTvInfoAuth;
    this.mainTvInfoWelcome = mainTvInfoWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, because the optional addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    // Requires a non-null parent when true; a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its ID is reported.
    int id;
    // Lookups run in declaration order, so if both buttons are missing the exception reports
    // main_btn_auth, not main_btn_registr.
    missingId: {
      id = R.id.main_btn_auth;
      // Returns null rather than throwing when the ID is absent; the null check turns that into a
      // break.
      MaterialButton mainBtnAuth = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnAuth == null) {
        break missingId;
      }

      id = R.id.main_btn_registr;
      MaterialButton mainBtnRegistr = ViewBindings.findChildViewById(rootView, id);
      if (mainBtnRegistr == null) {
        break missingId;
      }

      id = R.id.main_constrain_bottom;
      ConstraintLayout mainConstrainBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainConstrainBottom == null) {
        break missingId;
      }

      id = R.id.main_constraint_logo;
      ConstraintLayout mainConstraintLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLogo == null) {
        break missingId;
      }

      id = R.id.main_iv_logo;
      AppCompatImageView mainIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainIvLogo == null) {
        break missingId;
      }

      id = R.id.main_tv_info_auth;
      TextView mainTvInfoAuth = ViewBindings.findChildViewById(rootView, id);
      if (mainTvInfoAuth == null) {
        break missingId;
      }

      id = R.id.main_tv_info_welcome;
      TextView mainTvInfoWelcome = ViewBindings.findChildViewById(rootView, id);
      if (mainTvInfoWelcome == null) {
        break missingId;
      }

      // Only reached when every check above passed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new MainActivityBinding((ConstraintLayout) rootView, mainBtnAuth, mainBtnRegistr,
          mainConstrainBottom, mainConstraintLogo, mainIvLogo, mainTvInfoAuth, mainTvInfoWelcome);
    }
    // id still holds the last ID tried, e.g. main_iv_logo if only the logo image is missing,
    // giving a message ending ":id/main_iv_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
