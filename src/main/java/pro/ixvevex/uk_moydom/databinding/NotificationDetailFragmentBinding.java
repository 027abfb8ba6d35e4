/*
 * Wraps the inflated notification detail layout in an object with a final, typed field for each of
 * its eleven required child views. Both inflate overloads end in bind, and bind can also be called
 * on a root that was inflated elsewhere. bind looks the views up one at a time in a fixed order
 * and stops at the first one that is absent, throwing with that id's resource name. Only when all
 * of them are found does it build the binding through the private constructor. The layout root
 * must be a ConstraintLayout, because bind casts it.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Each field is assigned once, so a binding keeps pointing at the views found at bind time; if the
 * layout is inflated again, a new binding is needed.
 */
public final class NotificationDetailFragmentBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which the ViewBinding interface requires;
   * it is the same object that was handed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton notificationDetailButtonChat;

  @NonNull
  public final MaterialButton notificationDetailButtonForm;

  @NonNull
  public final MaterialTextView notificationDetailContent;

  @NonNull
  public final MaterialTextView notificationDetailDate;

  /**
   * Only the container view is held here; whatever fragment it hosts is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView notificationDetailFragmentFiles;

  @NonNull
  public final MaterialTextView notificationDetailTheme;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private NotificationDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton notificationDetailButtonChat,
      @NonNull MaterialButton notificationDetailButtonForm,
      @NonNull MaterialTextView notificationDetailContent,
      @NonNull MaterialTextView notificationDetailDate,
      @NonNull FragmentContainerView notificationDetailFragmentFiles,
      @NonNull MaterialTextView notificationDetailTheme,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.notificationDetailButtonChat = notificationDetailButtonChat;
    this.notificationDetailButtonForm = notificationDetailButtonForm;
    this.notificationDetailContent = notificationDetailContent;
    this.notificationDetailDate = notificationDetailDate;
    this.notificationDetailFragmentFiles = notificationDetailFragmentFiles;
    this.notificationDetailTheme = notificationDetailTheme;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout params are not generated from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; a parent, when given, still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.notification_detail_fragment, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // The block's normal path ends in a return, so the code after it runs only when a break
    // reports a missing view.
    missingId: {
      id = R.id.constraintLayout;
      // The lookup result is assigned to a typed local, so a view of the wrong class in the layout
      // fails here with ClassCastException instead of being reported as missing.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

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

      id = R.id.notification_detail_button_chat;
      MaterialButton notificationDetailButtonChat = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailButtonChat == null) {
        break missingId;
      }

      id = R.id.notification_detail_button_form;
      MaterialButton notificationDetailButtonForm = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailButtonForm == null) {
        break missingId;
      }

      id = R.id.notification_detail_content;
      MaterialTextView notificationDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailContent == null) {
        break missingId;
      }

      id = R.id.notification_detail_date;
      MaterialTextView notificationDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailDate == null) {
        break missingId;
      }

      id = R.id.notification_detail_fragment_files;
      FragmentContainerView notificationDetailFragmentFiles = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailFragmentFiles == null) {
        break missingId;
      }

      id = R.id.notification_detail_theme;
      MaterialTextView notificationDetailTheme = ViewBindings.findChildViewById(rootView, id);
      if (notificationDetailTheme == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new NotificationDetailFragmentBinding((ConstraintLayout) rootView, constraintLayout,
          constraintTop, ivBack, notificationDetailButtonChat, notificationDetailButtonForm,
          notificationDetailContent, notificationDetailDate, notificationDetailFragmentFiles,
          notificationDetailTheme, preloaderConstraint, preloaderProgressbar);
    }
    // id holds the last value assigned before the break, which is the first missing view;
    // getResourceName turns it into package:type/entry form, e.g. pro.ixvevex.uk_moydom:id/iv_back
    // when iv_back is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
