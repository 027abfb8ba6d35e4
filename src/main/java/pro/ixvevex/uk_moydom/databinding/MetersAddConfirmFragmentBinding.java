/*
 * Gives typed access to the fourteen required children of the meters_add_confirm_fragment layout:
 * a list with a send button and titles, a result area with image, text and two buttons, back and
 * top views, and preloader views. Either inflate overload builds the layout and calls bind on its
 * root; bind also works on a tree inflated elsewhere. bind looks up every child in a fixed order
 * and constructs the binding only if all are present. Otherwise it throws a NullPointerException
 * that names the first missing ID, so a binding never holds a null field.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class MetersAddConfirmFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The result views below are found on every bind, along with the list and send button; the
   * binding sets no visibility on any of them.
   */
  @NonNull
  public final ConstraintLayout constraintResult;

  /**
   * Bound from the ID constraint_top; this is a different field and view from topConstraint, which
   * comes from top_constraint.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Typed as a plain ImageView, so any ImageView subclass under iv_back binds, while any other
   * view type fails the cast in bind.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton metersAddFragmentButtonSend;

  @NonNull
  public final RecyclerView metersAddFragmentRecycleview;

  @NonNull
  public final MaterialTextView metersAddFragmentTextviewTitle;

  @NonNull
  public final MaterialTextView metersAddFragmentTextviewTitleSend;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  @NonNull
  public final MaterialButton resultButton;

  @NonNull
  public final AppCompatImageButton resultButtonClose;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView resultText;

  /**
   * Bound from top_constraint, a different ID from constraint_top behind constraintTop; swapping
   * the two in the layout would bind each field to the other view with no error.
   */
  @NonNull
  public final ConstraintLayout topConstraint;

  /**
   * Private; bind is the only caller and passes all fourteen views non-null, so the constructor
   * only stores them.
   */
  private MetersAddConfirmFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintResult, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView ivBack, @NonNull MaterialButton metersAddFragmentButtonSend,
      @NonNull RecyclerView metersAddFragmentRecycleview,
      @NonNull MaterialTextView metersAddFragmentTextviewTitle,
      @NonNull MaterialTextView metersAddFragmentTextviewTitleSend,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar,
      @NonNull MaterialButton resultButton, @NonNull AppCompatImageButton resultButtonClose,
      @NonNull ImageView resultImage, @NonNull TextView resultText,
      @NonNull ConstraintLayout topConstraint) {
    this.rootView = rootView;
    this.constraintResult = constraintResult;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.metersAddFragmentButtonSend = metersAddFragmentButtonSend;
    this.metersAddFragmentRecycleview = metersAddFragmentRecycleview;
    this.metersAddFragmentTextviewTitle = metersAddFragmentTextviewTitle;
    this.metersAddFragmentTextviewTitleSend = metersAddFragmentTextviewTitleSend;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
    this.resultButton = resultButton;
    this.resultButtonClose = resultButtonClose;
    this.resultImage = resultImage;
    this.resultText = resultText;
    this.topConstraint = topConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as given to bind, already attached to a parent if inflate was asked
    // to attach it.
    return rootView;
  }

  @NonNull
  public static MetersAddConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root gets no layout
    // params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MetersAddConfirmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's root is returned rather than parent;
    // attaching, if requested, is done by hand in the next step.
    View root = inflater.inflate(R.layout.meters_add_confirm_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it with no check.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static MetersAddConfirmFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each null lookup below breaks out of this labelled block, skipping the return, with id still
    // holding the ID just searched for the error report.
    missingId: {
      // Lookups run in this fixed order, so if both constraint_result and top_constraint were
      // missing, only constraint_result would be named, because the first failure stops the
      // search.
      id = R.id.constraint_result;
      ConstraintLayout constraintResult = ViewBindings.findChildViewById(rootView, id);
      if (constraintResult == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // findChildViewById searches under rootView and returns null when no view has this ID; a
      // view with this ID but the wrong class fails the implicit cast with ClassCastException
      // instead.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_button_send;
      MaterialButton metersAddFragmentButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentButtonSend == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_recycleview;
      RecyclerView metersAddFragmentRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentRecycleview == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_textview_title;
      MaterialTextView metersAddFragmentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentTextviewTitle == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_textview_title_send;
      MaterialTextView metersAddFragmentTextviewTitleSend = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentTextviewTitleSend == null) {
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

      id = R.id.result_button;
      MaterialButton resultButton = ViewBindings.findChildViewById(rootView, id);
      if (resultButton == null) {
        break missingId;
      }

      id = R.id.result_button_close;
      AppCompatImageButton resultButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (resultButtonClose == null) {
        break missingId;
      }

      id = R.id.result_image;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.top_constraint;
      ConstraintLayout topConstraint = ViewBindings.findChildViewById(rootView, id);
      if (topConstraint == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires rootView itself to be
      // a ConstraintLayout.
      return new MetersAddConfirmFragmentBinding((ConstraintLayout) rootView, constraintResult,
          constraintTop, ivBack, metersAddFragmentButtonSend, metersAddFragmentRecycleview,
          metersAddFragmentTextviewTitle, metersAddFragmentTextviewTitleSend, preloaderConstraint,
          preloaderProgressbar, resultButton, resultButtonClose, resultImage, resultText,
          topConstraint);
    }
    // Reached only through a break, with id set to the ID that failed; getResourceName turns it
    // into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if result_text were missing, the message would end in id/result_text, and no
    // binding would be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
