/*
 * Gives typed access to the views of the login_activity layout, so callers do not have to look
 * each view up themselves. A caller can use one of the inflate methods, which builds the view tree
 * and passes it to bind. A caller can also call bind directly on a tree it already has. bind looks
 * up every required child by ID in a fixed order and builds the binding only when all of them are
 * found. Otherwise it throws for the first one missing, so a binding that is returned never holds
 * a null field.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pro.ixvevex.uk_moydom.R;

/**
 * Every field is final and set only by the private constructor, and only bind calls that
 * constructor, after every lookup has succeeded.
 */
public final class LoginActivityBinding implements ViewBinding {
  /**
   * Top of the inflated tree; callers reach it through getRoot to attach it or set it as content
   * as a whole.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextInputEditText loginEtLogin;

  @NonNull
  public final TextInputEditText loginEtPass;

  @NonNull
  public final TextInputLayout loginTilLogin;

  @NonNull
  public final TextInputLayout loginTilPass;

  @NonNull
  public final MaterialButton loginTvBtnAuth;

  @NonNull
  public final TextView loginTvFogotPass;

  @NonNull
  public final TextView loginTvTitle;

  /**
   * Stores the references as given and does no checks; the guarantee that none is null comes from
   * bind.
   */
  private LoginActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull TextInputEditText loginEtLogin, @NonNull TextInputEditText loginEtPass,
      @NonNull TextInputLayout loginTilLogin, @NonNull TextInputLayout loginTilPass,
      @NonNull MaterialButton loginTvBtnAuth, @NonNull TextView loginTvFogotPass,
      @NonNull TextView loginTvTitle) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.loginEtLogin = loginEtLogin;
    this.loginEtPass = loginEtPass;
    this.loginTilLogin = loginTilLogin;
    this.loginTilPass = loginTilPass;
    this.loginTvBtnAuth = loginTvBtnAuth;
    this.loginTvFogotPass = loginTvFogotPass;
    this.loginTvTitle = loginTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's XML layout params are not resolved against any container;
   * suits a tree that becomes content directly.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand below; passing parent still lets the
    // inflater build layout params that match the parent's type.
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its ID is reported.
    int id;
    // Each step writes its ID into id before searching, so after a break id holds exactly the ID
    // that was not found.
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none carries the ID.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_et_login;
      TextInputEditText loginEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginEtLogin == null) {
        break missingId;
      }

      id = R.id.login_et_pass;
      TextInputEditText loginEtPass = ViewBindings.findChildViewById(rootView, id);
      if (loginEtPass == null) {
        break missingId;
      }

      id = R.id.login_til_login;
      TextInputLayout loginTilLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginTilLogin == null) {
        break missingId;
      }

      id = R.id.login_til_pass;
      TextInputLayout loginTilPass = ViewBindings.findChildViewById(rootView, id);
      if (loginTilPass == null) {
        break missingId;
      }

      id = R.id.login_tv_btn_auth;
      MaterialButton loginTvBtnAuth = ViewBindings.findChildViewById(rootView, id);
      if (loginTvBtnAuth == null) {
        break missingId;
      }

      id = R.id.login_tv_fogot_pass;
      TextView loginTvFogotPass = ViewBindings.findChildViewById(rootView, id);
      if (loginTvFogotPass == null) {
        break missingId;
      }

      id = R.id.login_tv_title;
      TextView loginTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTvTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a ConstraintLayout; a different root type ends in
      // a ClassCastException.
      return new LoginActivityBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          loginEtLogin, loginEtPass, loginTilLogin, loginTilPass, loginTvBtnAuth, loginTvFogotPass,
          loginTvTitle);
    }
    // getResourceName turns the int ID into a "package:type/entry" name; for example, if iv_back
    // is absent the message ends in ":id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
