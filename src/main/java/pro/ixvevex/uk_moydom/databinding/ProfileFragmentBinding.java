/*
 * Builds a typed holder for the profile_fragment layout. The inflate overloads turn the layout
 * resource into a view tree, then bind looks up 29 child views by their R.id values and passes
 * them, with the root, to a private constructor. Lookups run one after another and stop at the
 * first id that yields no view, and bind then throws with that id's resource name, so a returned
 * instance never has a null field. Callers reach the root through getRoot and each child through
 * the public final fields, which are never reassigned after construction.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate. Each
 * instance stores the view references it was given for one inflated tree.
 */
public final class ProfileFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind fills it by casting the view it was
   * given, so the layout's root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is assigned once in the constructor from a lookup that
   * bind has already checked for null, which is what makes the NonNull annotation hold.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  /**
   * One of two ProgressBar fields: this one comes from R.id.preloader_progressbar and the other
   * from R.id.profile_progressbar_send. Code that changes either must pick the field by its id,
   * since the type does not tell them apart.
   */
  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. The view under
   * R.id.profile_circleimageview_avatar must be that class or a subclass, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView profileCircleimageviewAvatar;

  @NonNull
  public final ConstraintLayout profileConstraintProfileApartments;

  @NonNull
  public final ConstraintLayout profileConstraintProfileExit;

  @NonNull
  public final ConstraintLayout profileConstraintProfileLogin;

  @NonNull
  public final ConstraintLayout profileConstraintProfileSettings;

  @NonNull
  public final ConstraintLayout profileConstraintProfileVote;

  /**
   * Only the container view itself is referenced; no fragment inside it is looked up or held by
   * this binding.
   */
  @NonNull
  public final FragmentContainerView profileFragmentFileAddAvatar;

  @NonNull
  public final MaterialTextView profileFragmentTextviewPolitik;

  @NonNull
  public final AppCompatImageView profileImageviewProfileApartment;

  @NonNull
  public final AppCompatImageView profileImageviewProfileExit;

  @NonNull
  public final AppCompatImageView profileImageviewProfileLogin;

  @NonNull
  public final AppCompatImageView profileImageviewProfileSettings;

  @NonNull
  public final AppCompatImageView profileImageviewProfileVote;

  @NonNull
  public final ProgressBar profileProgressbarSend;

  @NonNull
  public final MaterialTextView profileTextviewDescriptionProfileApartment;

  @NonNull
  public final MaterialTextView profileTextviewDescriptionProfileLogin;

  @NonNull
  public final MaterialTextView profileTextviewDescriptionProfileSettings;

  @NonNull
  public final MaterialTextView profileTextviewDescriptionProfileVote;

  @NonNull
  public final MaterialTextView profileTextviewFio;

  @NonNull
  public final MaterialTextView profileTextviewPhone;

  @NonNull
  public final MaterialTextView profileTextviewTitleProfileApartment;

  @NonNull
  public final MaterialTextView profileTextviewTitleProfileExit;

  @NonNull
  public final MaterialTextView profileTextviewTitleProfileLogin;

  @NonNull
  public final MaterialTextView profileTextviewTitleProfileSettings;

  @NonNull
  public final MaterialTextView profileTextviewTitleProfileVote;

  /**
   * Takes the root first and then the children in the same order bind looks them up. Many
   * parameters share a type, so swapping two arguments of the same type would still compile but
   * store views in the wrong fields.
   */
  private ProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull CircleImageView profileCircleimageviewAvatar,
      @NonNull ConstraintLayout profileConstraintProfileApartments,
      @NonNull ConstraintLayout profileConstraintProfileExit,
      @NonNull ConstraintLayout profileConstraintProfileLogin,
      @NonNull ConstraintLayout profileConstraintProfileSettings,
      @NonNull ConstraintLayout profileConstraintProfileVote,
      @NonNull FragmentContainerView profileFragmentFileAddAvatar,
      @NonNull MaterialTextView profileFragmentTextviewPolitik,
      @NonNull AppCompatImageView profileImageviewProfileApartment,
      @NonNull AppCompatImageView profileImageviewProfileExit,
      @NonNull AppCompatImageView profileImageviewProfileLogin,
      @NonNull AppCompatImageView profileImageviewProfileSettings,
      @NonNull AppCompatImageView profileImageviewProfileVote,
      @NonNull ProgressBar profileProgressbarSend,
      @NonNull MaterialTextView profileTextviewDescriptionProfileApartment,
      @NonNull MaterialTextView profileTextviewDescriptionProfileLogin,
      @NonNull MaterialTextView profileTextviewDescriptionProfileSettings,
      @NonNull MaterialTextView profileTextviewDescriptionProfileVote,
      @NonNull MaterialTextView profileTextviewFio, @NonNull MaterialTextView profileTextviewPhone,
      @NonNull MaterialTextView profileTextviewTitleProfileApartment,
      @NonNull MaterialTextView profileTextviewTitleProfileExit,
      @NonNull MaterialTextView profileTextviewTitleProfileLogin,
      @NonNull MaterialTextView profileTextviewTitleProfileSettings,
      @NonNull MaterialTextView profileTextviewTitleProfileVote) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.profileCircleimageviewAvatar = profileCircleimageviewAvatar;
    this.profileConstraintProfileApartments = profileConstraintProfileApartments;
    this.profileConstraintProfileExit = profileConstraintProfileExit;
    this.profileConstraintProfileLogin = profileConstraintProfileLogin;
    this.profileConstraintProfileSettings = profileConstraintProfileSettings;
    this.profileConstraintProfileVote = profileConstraintProfileVote;
    this.profileFragmentFileAddAvatar = profileFragmentFileAddAvatar;
    this.profileFragmentTextviewPolitik = profileFragmentTextviewPolitik;
    this.profileImageviewProfileApartment = profileImageviewProfileApartment;
    this.profileImageviewProfileExit = profileImageviewProfileExit;
    this.profileImageviewProfileLogin = profileImageviewProfileLogin;
    this.profileImageviewProfileSettings = profileImageviewProfileSettings;
    this.profileImageviewProfileVote = profileImageviewProfileVote;
    this.profileProgressbarSend = profileProgressbarSend;
    this.profileTextviewDescriptionProfileApartment = profileTextviewDescriptionProfileApartment;
    this.profileTextviewDescriptionProfileLogin = profileTextviewDescriptionProfileLogin;
    this.profileTextviewDescriptionProfileSettings = profileTextviewDescriptionProfileSettings;
    this.profileTextviewDescriptionProfileVote = profileTextviewDescriptionProfileVote;
    this.profileTextviewFio = profileTextviewFio;
    this.profileTextviewPhone = profileTextviewPhone;
    this.profileTextviewTitleProfileApartment = profileTextviewTitleProfileApartment;
    this.profileTextviewTitleProfileExit = profileTextviewTitleProfileExit;
    this.profileTextviewTitleProfileLogin = profileTextviewTitleProfileLogin;
    this.profileTextviewTitleProfileSettings = profileTextviewTitleProfileSettings;
    this.profileTextviewTitleProfileVote = profileTextviewTitleProfileVote;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type from View to ConstraintLayout, so
   * callers can use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes from the XML are not turned into
   * LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. With attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static ProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // the parent while leaving the adding to the next step. With attachToRoot true the inflater
    // would return the parent rather than the inflated root.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id still throws even though the root has already
    // been attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated from profile_fragment by any means. It searches that root's
   * descendants, not the root itself, and either returns a fully populated binding or throws.
   */
  @NonNull
  public static ProfileFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup and read only after the labeled block exits, so on failure it holds
    // the id of the first view that was not found.
    int id;
    // Every break leaves the block, skips the return and falls through to the throw, so reaching
    // the return means all 29 lookups succeeded. Example: if constraint_top and iv_back are found
    // but preloader_constraint is absent, the third check breaks with id set to
    // R.id.preloader_constraint.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        // Checks run in field order, so when several views are missing only the first in this
        // sequence is reported.
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.profile_circleimageview_avatar;
      // The generic lookup's result is cast to the declared type on this assignment. A view with
      // this id but of another class therefore throws ClassCastException here rather than yielding
      // null.
      CircleImageView profileCircleimageviewAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileCircleimageviewAvatar == null) {
        break missingId;
      }

      id = R.id.profile_constraint_profile_apartments;
      ConstraintLayout profileConstraintProfileApartments = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintProfileApartments == null) {
        break missingId;
      }

      id = R.id.profile_constraint_profile_exit;
      ConstraintLayout profileConstraintProfileExit = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintProfileExit == null) {
        break missingId;
      }

      id = R.id.profile_constraint_profile_login;
      ConstraintLayout profileConstraintProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintProfileLogin == null) {
        break missingId;
      }

      id = R.id.profile_constraint_profile_settings;
      ConstraintLayout profileConstraintProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintProfileSettings == null) {
        break missingId;
      }

      id = R.id.profile_constraint_profile_vote;
      ConstraintLayout profileConstraintProfileVote = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintProfileVote == null) {
        break missingId;
      }

      id = R.id.profile_fragment_file_add_avatar;
      FragmentContainerView profileFragmentFileAddAvatar = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentFileAddAvatar == null) {
        break missingId;
      }

      id = R.id.profile_fragment_textview_politik;
      MaterialTextView profileFragmentTextviewPolitik = ViewBindings.findChildViewById(rootView, id);
      if (profileFragmentTextviewPolitik == null) {
        break missingId;
      }

      id = R.id.profile_imageview_profile_apartment;
      AppCompatImageView profileImageviewProfileApartment = ViewBindings.findChildViewById(rootView, id);
      if (profileImageviewProfileApartment == null) {
        break missingId;
      }

      id = R.id.profile_imageview_profile_exit;
      AppCompatImageView profileImageviewProfileExit = ViewBindings.findChildViewById(rootView, id);
      if (profileImageviewProfileExit == null) {
        break missingId;
      }

      id = R.id.profile_imageview_profile_login;
      AppCompatImageView profileImageviewProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileImageviewProfileLogin == null) {
        break missingId;
      }

      id = R.id.profile_imageview_profile_settings;
      AppCompatImageView profileImageviewProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileImageviewProfileSettings == null) {
        break missingId;
      }

      id = R.id.profile_imageview_profile_vote;
      AppCompatImageView profileImageviewProfileVote = ViewBindings.findChildViewById(rootView, id);
      if (profileImageviewProfileVote == null) {
        break missingId;
      }

      id = R.id.profile_progressbar_send;
      ProgressBar profileProgressbarSend = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressbarSend == null) {
        break missingId;
      }

      id = R.id.profile_textview_description_profile_apartment;
      MaterialTextView profileTextviewDescriptionProfileApartment = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewDescriptionProfileApartment == null) {
        break missingId;
      }

      id = R.id.profile_textview_description_profile_login;
      MaterialTextView profileTextviewDescriptionProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewDescriptionProfileLogin == null) {
        break missingId;
      }

      id = R.id.profile_textview_description_profile_settings;
      MaterialTextView profileTextviewDescriptionProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewDescriptionProfileSettings == null) {
        break missingId;
      }

      id = R.id.profile_textview_description_profile_vote;
      MaterialTextView profileTextviewDescriptionProfileVote = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewDescriptionProfileVote == null) {
        break missingId;
      }

      id = R.id.profile_textview_fio;
      MaterialTextView profileTextviewFio = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewFio == null) {
        break missingId;
      }

      id = R.id.profile_textview_phone;
      MaterialTextView profileTextviewPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewPhone == null) {
        break missingId;
      }

      id = R.id.profile_textview_title_profile_apartment;
      MaterialTextView profileTextviewTitleProfileApartment = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewTitleProfileApartment == null) {
        break missingId;
      }

      id = R.id.profile_textview_title_profile_exit;
      MaterialTextView profileTextviewTitleProfileExit = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewTitleProfileExit == null) {
        break missingId;
      }

      id = R.id.profile_textview_title_profile_login;
      MaterialTextView profileTextviewTitleProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewTitleProfileLogin == null) {
        break missingId;
      }

      id = R.id.profile_textview_title_profile_settings;
      MaterialTextView profileTextviewTitleProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewTitleProfileSettings == null) {
        break missingId;
      }

      id = R.id.profile_textview_title_profile_vote;
      MaterialTextView profileTextviewTitleProfileVote = ViewBindings.findChildViewById(rootView, id);
      if (profileTextviewTitleProfileVote == null) {
        break missingId;
      }

      // The cast of rootView is reached only after all lookups pass. A root of another class
      // throws ClassCastException here instead of the missing-view error.
      return new ProfileFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, profileCircleimageviewAvatar,
          profileConstraintProfileApartments, profileConstraintProfileExit,
          profileConstraintProfileLogin, profileConstraintProfileSettings,
          profileConstraintProfileVote, profileFragmentFileAddAvatar, profileFragmentTextviewPolitik,
          profileImageviewProfileApartment, profileImageviewProfileExit, profileImageviewProfileLogin,
          profileImageviewProfileSettings, profileImageviewProfileVote, profileProgressbarSend,
          profileTextviewDescriptionProfileApartment, profileTextviewDescriptionProfileLogin,
          profileTextviewDescriptionProfileSettings, profileTextviewDescriptionProfileVote,
          profileTextviewFio, profileTextviewPhone, profileTextviewTitleProfileApartment,
          profileTextviewTitleProfileExit, profileTextviewTitleProfileLogin,
          profileTextviewTitleProfileSettings, profileTextviewTitleProfileVote);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/iv_back when that view was the first missing. It is called only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull result true and tells callers which
    // id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
