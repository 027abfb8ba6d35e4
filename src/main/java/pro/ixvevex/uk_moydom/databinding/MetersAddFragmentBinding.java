/*
 * Wraps the view tree of the meters_add_fragment layout in one object that exposes eleven of its
 * views as typed final fields, so callers reach them without their own id lookups. Both inflate
 * overloads end in bind. bind looks up every required id below the root and builds the object
 * through the private constructor only once all of them are found. If any view is absent, bind
 * stops at the first missing one and throws an exception that names its id. The object holds view
 * references only and keeps no other state, so its views live as long as the caller keeps the
 * object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * The type Meters add fragment binding.
 */
public final class MetersAddFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and handed out through getRoot. It is typed as
   * ConstraintLayout because bind casts the view it is given before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and, since bind rejects any null lookup, non-null for the
   * whole life of the object.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton metersAddFragmentButtonSend;

  @NonNull
  public final ConstraintLayout metersAddFragmentConstraintStatistics;

  @NonNull
  public final FragmentContainerView metersAddFragmentFragmentStatistics;

  @NonNull
  public final RecyclerView metersAddFragmentRecycleview;

  @NonNull
  public final MaterialTextView metersAddFragmentTextviewTitle;

  @NonNull
  public final MaterialTextView metersAddFragmentTextviewTitleSend;

  @NonNull
  public final ImageView metersAddImageviewFlash;

  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MetersAddFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull MaterialButton metersAddFragmentButtonSend,
      @NonNull ConstraintLayout metersAddFragmentConstraintStatistics,
      @NonNull FragmentContainerView metersAddFragmentFragmentStatistics,
      @NonNull RecyclerView metersAddFragmentRecycleview,
      @NonNull MaterialTextView metersAddFragmentTextviewTitle,
      @NonNull MaterialTextView metersAddFragmentTextviewTitleSend,
      @NonNull ImageView metersAddImageviewFlash, @NonNull ConstraintLayout preloaderConstraint,
      @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.metersAddFragmentButtonSend = metersAddFragmentButtonSend;
    this.metersAddFragmentConstraintStatistics = metersAddFragmentConstraintStatistics;
    this.metersAddFragmentFragmentStatistics = metersAddFragmentFragmentStatistics;
    this.metersAddFragmentRecycleview = metersAddFragmentRecycleview;
    this.metersAddFragmentTextviewTitle = metersAddFragmentTextviewTitle;
    this.metersAddFragmentTextviewTitleSend = metersAddFragmentTextviewTitleSend;
    this.metersAddImageviewFlash = metersAddImageviewFlash;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  /**
   * Returns the very view passed to bind, not a copy; this is the view to attach or return so the
   * layout appears on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate meters add fragment binding.
   *
   * @param inflater the inflater
   * @return the meters add fragment binding
   */
  @NonNull
  public static MetersAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate meters add fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the meters add fragment binding
   */
  @NonNull
  public static MetersAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters for the
    // root. Attaching is done by hand below, which means bind always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.meters_add_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach, so if a view is missing the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Bind meters add fragment binding.
   *
   * @param rootView the root view
   * @return the meters add fragment binding
   */
  @NonNull
  public static MetersAddFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the resource that was
      // not found. The order of the checks therefore decides what is reported when several views
      // are absent: with both iv_back and preloader_progressbar missing, the message names
      // iv_back.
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

      id = R.id.meters_add_fragment_button_send;
      MaterialButton metersAddFragmentButtonSend = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentButtonSend == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_constraint_statistics;
      ConstraintLayout metersAddFragmentConstraintStatistics = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentConstraintStatistics == null) {
        break missingId;
      }

      id = R.id.meters_add_fragment_fragment_statistics;
      FragmentContainerView metersAddFragmentFragmentStatistics = ViewBindings.findChildViewById(rootView, id);
      if (metersAddFragmentFragmentStatistics == null) {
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

      id = R.id.meters_add_imageview_flash;
      ImageView metersAddImageviewFlash = ViewBindings.findChildViewById(rootView, id);
      if (metersAddImageviewFlash == null) {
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

      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child was found.
      return new MetersAddFragmentBinding((ConstraintLayout) rootView, constraintTop, ivBack,
          metersAddFragmentButtonSend, metersAddFragmentConstraintStatistics,
          metersAddFragmentFragmentStatistics, metersAddFragmentRecycleview,
          metersAddFragmentTextviewTitle, metersAddFragmentTextviewTitleSend,
          metersAddImageviewFlash, preloaderConstraint, preloaderProgressbar);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // pro.ixvevex.uk_moydom:id/iv_back, so the message points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
