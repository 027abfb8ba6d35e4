/*
 * Inflates or wraps the video screen layout and exposes its ten required child views as typed,
 * non-null fields, so callers never do id lookups themselves. Both inflate overloads inflate the
 * layout resource, optionally attach it, and pass the root to bind. bind looks up every child in a
 * fixed order and stops at the first absent one. Only when all are found does it call the private
 * constructor. The resulting object holds only final references, so its one ordering rule is that
 * it must exist before any field is read.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Immutable holder: each field is assigned once in the constructor, and all are non-null whenever
 * the instance comes from bind.
 */
public final class VideoFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which meets the ViewBinding contract while
   * returning the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final Button videoFragmentButtonClose;

  @NonNull
  public final CardView videoFragmentConstaraintMainVideo;

  @NonNull
  public final RecyclerView videoFragmentRecyclerCamera;

  @NonNull
  public final MaterialTextView videoFragmentTextviewCameraChoiseTitle;

  @NonNull
  public final MaterialTextView videoFragmentTextviewTitle;

  @NonNull
  public final WebView videoFragmentWebviewMainVideo;

  /**
   * Private so that instances exist only after bind has verified every view; the arguments are
   * stored as given, with no further checks.
   */
  private VideoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull Button videoFragmentButtonClose,
      @NonNull CardView videoFragmentConstaraintMainVideo,
      @NonNull RecyclerView videoFragmentRecyclerCamera,
      @NonNull MaterialTextView videoFragmentTextviewCameraChoiseTitle,
      @NonNull MaterialTextView videoFragmentTextviewTitle,
      @NonNull WebView videoFragmentWebviewMainVideo) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.videoFragmentButtonClose = videoFragmentButtonClose;
    this.videoFragmentConstaraintMainVideo = videoFragmentConstaraintMainVideo;
    this.videoFragmentRecyclerCamera = videoFragmentRecyclerCamera;
    this.videoFragmentTextviewCameraChoiseTitle = videoFragmentTextviewCameraChoiseTitle;
    this.videoFragmentTextviewTitle = videoFragmentTextviewTitle;
    this.videoFragmentWebviewMainVideo = videoFragmentWebviewMainVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent-derived layout params and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from the parent,
    // while attaching is done separately below; parent may be null here.
    View root = inflater.inflate(R.layout.video_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static VideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block on the first missing view, leaving its id in "id".
    int id;
    missingId: {
      // Lookups run in field order, so if both constraint_top and iv_back are absent, the
      // exception names constraint_top because the first break wins.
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

      id = R.id.video_fragment_button_close;
      Button videoFragmentButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentButtonClose == null) {
        break missingId;
      }

      id = R.id.video_fragment_constaraint_main_video;
      CardView videoFragmentConstaraintMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentConstaraintMainVideo == null) {
        break missingId;
      }

      id = R.id.video_fragment_recycler_camera;
      RecyclerView videoFragmentRecyclerCamera = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentRecyclerCamera == null) {
        break missingId;
      }

      id = R.id.video_fragment_textview_camera_choise_title;
      MaterialTextView videoFragmentTextviewCameraChoiseTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentTextviewCameraChoiseTitle == null) {
        break missingId;
      }

      id = R.id.video_fragment_textview_title;
      MaterialTextView videoFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentTextviewTitle == null) {
        break missingId;
      }

      id = R.id.video_fragment_webview_main_video;
      WebView videoFragmentWebviewMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoFragmentWebviewMainVideo == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root to be a
      // ConstraintLayout, otherwise a ClassCastException escapes instead of the missing-id error.
      return new VideoFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          preloaderConstraint, preloaderProgressbar, videoFragmentButtonClose,
          videoFragmentConstaraintMainVideo, videoFragmentRecyclerCamera,
          videoFragmentTextviewCameraChoiseTitle, videoFragmentTextviewTitle,
          videoFragmentWebviewMainVideo);
    }
    // id still holds the value from the failed lookup, and it is turned into its full
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so it reaches inflate
    // callers without any declared throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
