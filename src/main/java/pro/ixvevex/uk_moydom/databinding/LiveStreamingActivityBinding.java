/*
 * Gives typed access to the live_streaming_activity layout by finding eight child views by id and
 * keeping them, with the root, for the screen's code. Both inflate methods route through bind,
 * which stops at the first view it cannot find and reports that id in a NullPointerException.
 * Otherwise bind hands every reference to the private constructor, which only stores them.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import pro.ixvevex.uk_moydom.R;

public final class LiveStreamingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a View subclass, so it is required and looked up like the visible views, even
   * though it only serves as a constraint anchor.
   */
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final FrameLayout frameVlcLayout;

  /**
   * Only the container is bound; the binding adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView liveStreamingChatFragment;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  /**
   * Only the view is bound; no player instance is attached to it here.
   */
  @NonNull
  public final PlayerView simplePlayer;

  @NonNull
  public final ConstraintLayout topConstraint;

  private LiveStreamingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerLine, @NonNull FrameLayout frameVlcLayout,
      @NonNull FragmentContainerView liveStreamingChatFragment,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull AppCompatImageButton resultButtonClose, @NonNull PlayerView simplePlayer,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.frameVlcLayout = frameVlcLayout;
    this.liveStreamingChatFragment = liveStreamingChatFragment;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButtonClose = resultButtonClose;
    this.simplePlayer = simplePlayer;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.live_streaming_activity, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamingActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, and the id of that view is reported below.
    int id;
    missingId: {
      id = R.id.center_line;
      Guideline centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      id = R.id.frame_vlc_layout;
      FrameLayout frameVlcLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameVlcLayout == null) {
        break missingId;
      }

      id = R.id.live_streaming_chat_fragment;
      FragmentContainerView liveStreamingChatFragment = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamingChatFragment == null) {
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

      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.simple_player;
      // The typed local casts the lookup result, so a view of a different class under
      // simple_player throws ClassCastException.
      PlayerView simplePlayer = ViewBindings.findChildViewById(rootView, id);
      if (simplePlayer == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout; this is checked
      // only after all eight lookups succeed.
      return new LiveStreamingActivityBinding((ConstraintLayout) rootView, centerLine,
          frameVlcLayout, liveStreamingChatFragment, preloaderConstraint, preloaderProgressbar,
          resultButtonClose, simplePlayer, topConstraint);
    }
    // id here is the first missing view in lookup order, expanded by getResourceName into the
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
