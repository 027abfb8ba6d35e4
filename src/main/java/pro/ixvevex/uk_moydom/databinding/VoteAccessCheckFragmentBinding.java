/*
 * Inflates or wraps a layout that combines a phone-entry form with a separate "not access" result
 * panel, and exposes thirteen required child views as typed, non-null fields. The inflate
 * overloads produce the root view, attach it only when asked, and always finish through bind. bind
 * resolves each id within the root's own view tree. It aborts on the first absent id by naming it
 * in an exception, and otherwise hands every reference to the private constructor. No state
 * changes after construction, so the only required order is to create the binding before touching
 * its fields.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Every public field is final and set exactly once, so a binding always reflects the single view
 * tree it was built from.
 */
public final class VoteAccessCheckFragmentBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintResultNotAccess;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatImageButton resultButtonCloseNotAccess;

  @NonNull
  public final MaterialButton resultButtonNotAccess;

  @NonNull
  public final ImageView resultImageNotAccess;

  @NonNull
  public final TextView resultTextNotAccess;

  @NonNull
  public final ConstraintLayout topConstraintNotAccess;

  @NonNull
  public final MaterialButton voteAccessCheckButtonSend;

  @NonNull
  public final TextInputEditText voteAccessCheckEtPhone;

  @NonNull
  public final MaterialTextView voteAccessCheckTextviewInfo;

  @NonNull
  public final MaterialTextView voteAccessCheckTextviewTitle;

  @NonNull
  public final TextInputLayout voteAccessCheckTilPhone;

  private VoteAccessCheckFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResultNotAccess,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull AppCompatImageButton resultButtonCloseNotAccess,
      @NonNull MaterialButton resultButtonNotAccess, @NonNull ImageView resultImageNotAccess,
      @NonNull TextView resultTextNotAccess,
      @NonNull ConstraintLayout topConstraintNotAccess,
      @NonNull MaterialButton voteAccessCheckButtonSend,
      @NonNull TextInputEditText voteAccessCheckEtPhone,
      @NonNull MaterialTextView voteAccessCheckTextviewInfo,
      @NonNull MaterialTextView voteAccessCheckTextviewTitle,
      @NonNull TextInputLayout voteAccessCheckTilPhone) {
    this.rootView = rootView;
    this.constraintResultNotAccess = constraintResultNotAccess;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.resultButtonCloseNotAccess = resultButtonCloseNotAccess;
    this.resultButtonNotAccess = resultButtonNotAccess;
    this.resultImageNotAccess = resultImageNotAccess;
    this.resultTextNotAccess = resultTextNotAccess;
    this.topConstraintNotAccess = topConstraintNotAccess;
    this.voteAccessCheckButtonSend = voteAccessCheckButtonSend;
    this.voteAccessCheckEtPhone = voteAccessCheckEtPhone;
    this.voteAccessCheckTextviewInfo = voteAccessCheckTextviewInfo;
    this.voteAccessCheckTextviewTitle = voteAccessCheckTextviewTitle;
    this.voteAccessCheckTilPhone = voteAccessCheckTilPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that supplies no parent, so the root is neither attached nor given layout params
   * derived from a container.
   */
  @NonNull
  public static VoteAccessCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteAccessCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is left to the explicit branch
    // below so that it happens at most once.
    View root = inflater.inflate(R.layout.vote_access_check_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after the attach means a layout missing a view throws with the root already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only if it is a ConstraintLayout containing all thirteen ids
   * listed below.
   */
  @NonNull
  public static VoteAccessCheckFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      // The order follows the field list; for example, if constraint_result_not_access and
      // vote_access_check_til_phone are both absent, only the first is reported.
      id = R.id.constraint_result_not_access;
      ConstraintLayout constraintResultNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (constraintResultNotAccess == null) {
        break missingId;
      }

      // The shared constant R.id.constraint_top is searched only within rootView's tree, so the
      // same id in other layouts does not interfere.
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.result_button_close_not_access;
      AppCompatImageButton resultButtonCloseNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonCloseNotAccess == null) {
        break missingId;
      }

      id = R.id.result_button_not_access;
      MaterialButton resultButtonNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonNotAccess == null) {
        break missingId;
      }

      id = R.id.result_image_not_access;
      ImageView resultImageNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultImageNotAccess == null) {
        break missingId;
      }

      id = R.id.result_text_not_access;
      TextView resultTextNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (resultTextNotAccess == null) {
        break missingId;
      }

      id = R.id.top_constraint_not_access;
      ConstraintLayout topConstraintNotAccess = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintNotAccess == null) {
        break missingId;
      }

      id = R.id.vote_access_check_button_send;
      MaterialButton voteAccessCheckButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessCheckButtonSend == null) {
        break missingId;
      }

      id = R.id.vote_access_check_et_phone;
      TextInputEditText voteAccessCheckEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessCheckEtPhone == null) {
        break missingId;
      }

      id = R.id.vote_access_check_textview_info;
      MaterialTextView voteAccessCheckTextviewInfo = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessCheckTextviewInfo == null) {
        break missingId;
      }

      id = R.id.vote_access_check_textview_title;
      MaterialTextView voteAccessCheckTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessCheckTextviewTitle == null) {
        break missingId;
      }

      id = R.id.vote_access_check_til_phone;
      TextInputLayout voteAccessCheckTilPhone = ViewBindings.findChildViewById(rootView, id);
      if (voteAccessCheckTilPhone == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than the missing-id message.
      return new VoteAccessCheckFragmentBinding((ConstraintLayout) rootView,
          constraintResultNotAccess, constraintTop, ivBack, resultButtonCloseNotAccess,
          resultButtonNotAccess, resultImageNotAccess, resultTextNotAccess,
          topConstraintNotAccess, voteAccessCheckButtonSend, voteAccessCheckEtPhone,
          voteAccessCheckTextviewInfo, voteAccessCheckTextviewTitle, voteAccessCheckTilPhone);
    }
    // Converts the id left by the failing break into its package:type/entry resource name; an id
    // with no resource name would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as NullPointerException, unchecked, so a layout mismatch surfaces
    // as a runtime crash at inflate or bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
