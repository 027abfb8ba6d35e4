/*
 * Binds the notifications list layout, giving a final, typed field to each of its eight required
 * child views, among them a RecyclerView and a SwipeRefreshLayout. inflate creates the view tree
 * and hands the root to bind. bind checks each id in turn and throws, naming the first one
 * missing; otherwise it constructs the binding. The layout root must be a ConstraintLayout, since
 * bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * A new instance is made on each bind call; it only holds view references and attaches no adapter,
 * listener or data.
 */
public final class NotificationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Bound as a plain RecyclerView; its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView notificationsListFragmentRecyclerNotifications;

  @NonNull
  public final MaterialTextView notificationsListFragmentTextviewReadAll;

  @NonNull
  public final MaterialTextView notificationsListFragmentTextviewTitle;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Nesting does not matter to bind: each view, this one included, is found by its id anywhere
   * under the root.
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private NotificationsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull RecyclerView notificationsListFragmentRecyclerNotifications,
      @NonNull MaterialTextView notificationsListFragmentTextviewReadAll,
      @NonNull MaterialTextView notificationsListFragmentTextviewTitle,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.notificationsListFragmentRecyclerNotifications = notificationsListFragmentRecyclerNotifications;
    this.notificationsListFragmentTextviewReadAll = notificationsListFragmentTextviewReadAll;
    this.notificationsListFragmentTextviewTitle = notificationsListFragmentTextviewTitle;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; the parent, if given,
    // only shapes layout params until the root is added below.
    View root = inflater.inflate(R.layout.notifications_list_fragment, parent, false);
    // The parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsListFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Reaching the end of the block means a check broke out; success returns from inside it.
    missingId: {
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

      id = R.id.notifications_list_fragment_recycler_notifications;
      // If the view with this id belongs to another class, the typed assignment throws
      // ClassCastException here.
      RecyclerView notificationsListFragmentRecyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListFragmentRecyclerNotifications == null) {
        break missingId;
      }

      id = R.id.notifications_list_fragment_textview_read_all;
      MaterialTextView notificationsListFragmentTextviewReadAll = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListFragmentTextviewReadAll == null) {
        break missingId;
      }

      id = R.id.notifications_list_fragment_textview_title;
      MaterialTextView notificationsListFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsListFragmentTextviewTitle == null) {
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

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new NotificationsListFragmentBinding((ConstraintLayout) rootView, constraintTop,
          ivBack, notificationsListFragmentRecyclerNotifications,
          notificationsListFragmentTextviewReadAll, notificationsListFragmentTextviewTitle,
          preloaderConstraint, preloaderProgressbar, swiperefresh);
    }
    // id still holds the failed id, e.g. R.id.swiperefresh when only that view is absent, and is
    // turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
