/*
 * Binds the six child views of the profile_phone_change_fragment layout, together with its
 * ConstraintLayout root, to final typed fields. inflate builds the view tree and passes its root
 * to bind, and bind can also be called on a tree that is already inflated. bind looks up each
 * child by id in a fixed order and constructs the binding only when all six are present, so no
 * returned field is null. The first missing id ends the lookups with a NullPointerException that
 * names it.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/** A view binding for views in the profile_phone_change_fragment layout file. */
public final class ProfilePhoneChangeFragmentBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot; bind sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton profilePhoneChangeButtonSend;

  @NonNull
  public final TextInputEditText profilePhoneChangeEtPhone;

  @NonNull
  public final MaterialTextView profilePhoneChangeTextviewTitle;

  @NonNull
  public final TextInputLayout profilePhoneChangeTilPhone;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so the stored references
   * are never null.
   */
  private ProfilePhoneChangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull MaterialButton profilePhoneChangeButtonSend,
      @NonNull TextInputEditText profilePhoneChangeEtPhone,
      @NonNull MaterialTextView profilePhoneChangeTextviewTitle,
      @NonNull TextInputLayout profilePhoneChangeTilPhone) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.profilePhoneChangeButtonSend = profilePhoneChangeButtonSend;
    this.profilePhoneChangeEtPhone = profilePhoneChangeEtPhone;
    this.profilePhoneChangeTextviewTitle = profilePhoneChangeTextviewTitle;
    this.profilePhoneChangeTilPhone = profilePhoneChangeTilPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhoneChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhoneChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated layout, not the parent, comes back; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_phone_change_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhoneChangeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported when several views are missing; for
    // example, with both iv_back and the send button absent, the break happens at iv_back and only
    // that id is named.
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // which triggers the break.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.profile_phone_change_button_send;
      MaterialButton profilePhoneChangeButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneChangeButtonSend == null) {
        break missingId;
      }

      id = R.id.profile_phone_change_et_phone;
      TextInputEditText profilePhoneChangeEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneChangeEtPhone == null) {
        break missingId;
      }

      id = R.id.profile_phone_change_textview_title;
      MaterialTextView profilePhoneChangeTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneChangeTextviewTitle == null) {
        break missingId;
      }

      id = R.id.profile_phone_change_til_phone;
      TextInputLayout profilePhoneChangeTilPhone = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneChangeTilPhone == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; a root of another type passes
      // every lookup and then throws ClassCastException here.
      return new ProfilePhoneChangeFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          profilePhoneChangeButtonSend, profilePhoneChangeEtPhone, profilePhoneChangeTextviewTitle,
          profilePhoneChangeTilPhone);
    }
    // getResourceName turns the failed numeric id into its package:id/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
