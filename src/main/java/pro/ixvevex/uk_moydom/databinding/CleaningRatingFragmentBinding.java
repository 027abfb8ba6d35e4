/*
 * Binds the views of the cleaning_rating_fragment layout to typed fields, so callers reach each
 * child through one object instead of repeated id lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind looks up 29 child ids in a fixed order and calls the
 * private constructor only when every lookup succeeds; the constructor stores the references in
 * final fields. A missing child ends binding with a NullPointerException naming that id, so a
 * returned binding holds only non-null views. The root is cast to ConstraintLayout and returned by
 * getRoot.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Instances exist only through bind, because the constructor is private, and every field is final,
 * so the view references never change after binding.
 */
public final class CleaningRatingFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts the view it
   * receives to ConstraintLayout, so a root of any other class fails with ClassCastException
   * before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, by the constructor, with a view that bind has already
   * checked for null. Callers can therefore use these fields without null checks for as long as
   * they hold the binding.
   */
  @NonNull
  public final MaterialButton cleaningRatingButtonNextRatingSend;

  /**
   * These five cleaning_rating_ containers are only held as references. This class never changes
   * their visibility or their children.
   */
  @NonNull
  public final ConstraintLayout cleaningRatingConstraintCurrentMonth;

  @NonNull
  public final ConstraintLayout cleaningRatingConstraintCurrentMonthDvor;

  @NonNull
  public final ConstraintLayout cleaningRatingConstraintCurrentMonthPodezd;

  @NonNull
  public final ConstraintLayout cleaningRatingConstraintNextRatingButton;

  @NonNull
  public final ConstraintLayout cleaningRatingConstraintNextRatingMy;

  /**
   * Typed as AppCompatImageView, so the view found under each of these ids must be that class. A
   * view of another class with the same id makes bind fail with ClassCastException instead of
   * taking the missing-view path. ivBack below is typed only as ImageView.
   */
  @NonNull
  public final AppCompatImageView cleaningRatingImageviewCurrentMonthDvor;

  @NonNull
  public final AppCompatImageView cleaningRatingImageviewCurrentMonthPodezd;

  /**
   * The two rating bars are held but not configured. This class neither reads nor sets their
   * rating values.
   */
  @NonNull
  public final AppCompatRatingBar cleaningRatingRatingbarNextRatingDvor;

  @NonNull
  public final AppCompatRatingBar cleaningRatingRatingbarNextRatingPodezd;

  /**
   * The fifteen MaterialTextView fields are plain references. No text is set on them here.
   */
  @NonNull
  public final MaterialTextView cleaningRatingTextviewCurrentMonth;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewInfoNextRating;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewInfoNextRatingMy;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewNextRatingComment;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewRatingCurrentMonthDvor;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewRatingCurrentMonthPodezd;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTcountCurrentMonthDvor;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTcountCurrentMonthPodezd;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitle;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleCurrentMonthDvor;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleCurrentMonthPodezd;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleNextRating;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleNextRatingComment;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleNextRatingDvor;

  @NonNull
  public final MaterialTextView cleaningRatingTextviewTitleNextRatingPodezd;

  /**
   * constraintTop, ivBack and the two preloader fields have ids without the cleaning_rating_
   * prefix. bind looks them up last, after all 25 prefixed views.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Preloader container and its progress bar. Only the references are kept; showing or hiding them
   * is left to whoever holds the binding.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Takes the root followed by every child, in the same order as the fields. bind passes them by
   * position, so reordering these parameters without changing that call compiles cleanly but
   * silently swaps views of the same type, such as the two rating bars or any two text views.
   */
  private CleaningRatingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cleaningRatingButtonNextRatingSend,
      @NonNull ConstraintLayout cleaningRatingConstraintCurrentMonth,
      @NonNull ConstraintLayout cleaningRatingConstraintCurrentMonthDvor,
      @NonNull ConstraintLayout cleaningRatingConstraintCurrentMonthPodezd,
      @NonNull ConstraintLayout cleaningRatingConstraintNextRatingButton,
      @NonNull ConstraintLayout cleaningRatingConstraintNextRatingMy,
      @NonNull AppCompatImageView cleaningRatingImageviewCurrentMonthDvor,
      @NonNull AppCompatImageView cleaningRatingImageviewCurrentMonthPodezd,
      @NonNull AppCompatRatingBar cleaningRatingRatingbarNextRatingDvor,
      @NonNull AppCompatRatingBar cleaningRatingRatingbarNextRatingPodezd,
      @NonNull MaterialTextView cleaningRatingTextviewCurrentMonth,
      @NonNull MaterialTextView cleaningRatingTextviewInfoNextRating,
      @NonNull MaterialTextView cleaningRatingTextviewInfoNextRatingMy,
      @NonNull MaterialTextView cleaningRatingTextviewNextRatingComment,
      @NonNull MaterialTextView cleaningRatingTextviewRatingCurrentMonthDvor,
      @NonNull MaterialTextView cleaningRatingTextviewRatingCurrentMonthPodezd,
      @NonNull MaterialTextView cleaningRatingTextviewTcountCurrentMonthDvor,
      @NonNull MaterialTextView cleaningRatingTextviewTcountCurrentMonthPodezd,
      @NonNull MaterialTextView cleaningRatingTextviewTitle,
      @NonNull MaterialTextView cleaningRatingTextviewTitleCurrentMonthDvor,
      @NonNull MaterialTextView cleaningRatingTextviewTitleCurrentMonthPodezd,
      @NonNull MaterialTextView cleaningRatingTextviewTitleNextRating,
      @NonNull MaterialTextView cleaningRatingTextviewTitleNextRatingComment,
      @NonNull MaterialTextView cleaningRatingTextviewTitleNextRatingDvor,
      @NonNull MaterialTextView cleaningRatingTextviewTitleNextRatingPodezd,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.cleaningRatingButtonNextRatingSend = cleaningRatingButtonNextRatingSend;
    this.cleaningRatingConstraintCurrentMonth = cleaningRatingConstraintCurrentMonth;
    this.cleaningRatingConstraintCurrentMonthDvor = cleaningRatingConstraintCurrentMonthDvor;
    this.cleaningRatingConstraintCurrentMonthPodezd = cleaningRatingConstraintCurrentMonthPodezd;
    this.cleaningRatingConstraintNextRatingButton = cleaningRatingConstraintNextRatingButton;
    this.cleaningRatingConstraintNextRatingMy = cleaningRatingConstraintNextRatingMy;
    this.cleaningRatingImageviewCurrentMonthDvor = cleaningRatingImageviewCurrentMonthDvor;
    this.cleaningRatingImageviewCurrentMonthPodezd = cleaningRatingImageviewCurrentMonthPodezd;
    this.cleaningRatingRatingbarNextRatingDvor = cleaningRatingRatingbarNextRatingDvor;
    this.cleaningRatingRatingbarNextRatingPodezd = cleaningRatingRatingbarNextRatingPodezd;
    this.cleaningRatingTextviewCurrentMonth = cleaningRatingTextviewCurrentMonth;
    this.cleaningRatingTextviewInfoNextRating = cleaningRatingTextviewInfoNextRating;
    this.cleaningRatingTextviewInfoNextRatingMy = cleaningRatingTextviewInfoNextRatingMy;
    this.cleaningRatingTextviewNextRatingComment = cleaningRatingTextviewNextRatingComment;
    this.cleaningRatingTextviewRatingCurrentMonthDvor = cleaningRatingTextviewRatingCurrentMonthDvor;
    this.cleaningRatingTextviewRatingCurrentMonthPodezd = cleaningRatingTextviewRatingCurrentMonthPodezd;
    this.cleaningRatingTextviewTcountCurrentMonthDvor = cleaningRatingTextviewTcountCurrentMonthDvor;
    this.cleaningRatingTextviewTcountCurrentMonthPodezd = cleaningRatingTextviewTcountCurrentMonthPodezd;
    this.cleaningRatingTextviewTitle = cleaningRatingTextviewTitle;
    this.cleaningRatingTextviewTitleCurrentMonthDvor = cleaningRatingTextviewTitleCurrentMonthDvor;
    this.cleaningRatingTextviewTitleCurrentMonthPodezd = cleaningRatingTextviewTitleCurrentMonthPodezd;
    this.cleaningRatingTextviewTitleNextRating = cleaningRatingTextviewTitleNextRating;
    this.cleaningRatingTextviewTitleNextRatingComment = cleaningRatingTextviewTitleNextRatingComment;
    this.cleaningRatingTextviewTitleNextRatingDvor = cleaningRatingTextviewTitleNextRatingDvor;
    this.cleaningRatingTextviewTitleNextRatingPodezd = cleaningRatingTextviewTitleNextRatingPodezd;
    this.constraintTop = constraintTop;
    this.ivBack = ivBack;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  /**
   * Returns the root stored by the constructor, typed as ConstraintLayout rather than the plain
   * View that the ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. The root's layout_ attributes then have no container to
   * resolve against, and the root is added nowhere.
   */
  @NonNull
  public static CleaningRatingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root's layout params are built for it, but always with
   * attachToRoot false. That way inflate returns the layout root itself rather than the parent,
   * and the root is what reaches bind. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static CleaningRatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cleaning_rating_fragment, parent, false);
    // Attaching happens before bind, so if a child is missing, the root may already sit inside
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child beneath rootView; rootView itself is not matched by
   * findChildViewById. It throws NullPointerException for the first missing id and
   * ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static CleaningRatingFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Labeled block: each step writes id before its lookup, so a break leaves id holding exactly
    // the id that was not found. The code after the block needs no other state. Leaving the block
    // is only possible through break, because its last statement returns.
    missingId: {
      // Lookup order only decides which id the error names. If both this button and iv_back were
      // absent, the message would name this button, because it is checked first.
      id = R.id.cleaning_rating_button_next_rating_send;
      // findChildViewById takes its target type from this variable. A view with this id but an
      // incompatible class throws ClassCastException at this assignment and never reaches the null
      // check.
      MaterialButton cleaningRatingButtonNextRatingSend = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingButtonNextRatingSend == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_constraint_current_month;
      ConstraintLayout cleaningRatingConstraintCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingConstraintCurrentMonth == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_constraint_current_month_dvor;
      ConstraintLayout cleaningRatingConstraintCurrentMonthDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingConstraintCurrentMonthDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_constraint_current_month_podezd;
      ConstraintLayout cleaningRatingConstraintCurrentMonthPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingConstraintCurrentMonthPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_constraint_next_rating_button;
      ConstraintLayout cleaningRatingConstraintNextRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingConstraintNextRatingButton == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_constraint_next_rating_my;
      ConstraintLayout cleaningRatingConstraintNextRatingMy = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingConstraintNextRatingMy == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_imageview_current_month_dvor;
      AppCompatImageView cleaningRatingImageviewCurrentMonthDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingImageviewCurrentMonthDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_imageview_current_month_podezd;
      AppCompatImageView cleaningRatingImageviewCurrentMonthPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingImageviewCurrentMonthPodezd == null) {
        break missingId;
      }

      // The rating bars are required like every other child. A layout without either one cannot be
      // bound at all.
      id = R.id.cleaning_rating_ratingbar_next_rating_dvor;
      AppCompatRatingBar cleaningRatingRatingbarNextRatingDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingRatingbarNextRatingDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_ratingbar_next_rating_podezd;
      AppCompatRatingBar cleaningRatingRatingbarNextRatingPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingRatingbarNextRatingPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_current_month;
      MaterialTextView cleaningRatingTextviewCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewCurrentMonth == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_info_next_rating;
      MaterialTextView cleaningRatingTextviewInfoNextRating = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewInfoNextRating == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_info_next_rating_my;
      MaterialTextView cleaningRatingTextviewInfoNextRatingMy = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewInfoNextRatingMy == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_next_rating_comment;
      MaterialTextView cleaningRatingTextviewNextRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewNextRatingComment == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_rating_current_month_dvor;
      MaterialTextView cleaningRatingTextviewRatingCurrentMonthDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewRatingCurrentMonthDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_rating_current_month_podezd;
      MaterialTextView cleaningRatingTextviewRatingCurrentMonthPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewRatingCurrentMonthPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_tcount_current_month_dvor;
      MaterialTextView cleaningRatingTextviewTcountCurrentMonthDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTcountCurrentMonthDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_tcount_current_month_podezd;
      MaterialTextView cleaningRatingTextviewTcountCurrentMonthPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTcountCurrentMonthPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title;
      MaterialTextView cleaningRatingTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitle == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_current_month_dvor;
      MaterialTextView cleaningRatingTextviewTitleCurrentMonthDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleCurrentMonthDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_current_month_podezd;
      MaterialTextView cleaningRatingTextviewTitleCurrentMonthPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleCurrentMonthPodezd == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_next_rating;
      MaterialTextView cleaningRatingTextviewTitleNextRating = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleNextRating == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_next_rating_comment;
      MaterialTextView cleaningRatingTextviewTitleNextRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleNextRatingComment == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_next_rating_dvor;
      MaterialTextView cleaningRatingTextviewTitleNextRatingDvor = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleNextRatingDvor == null) {
        break missingId;
      }

      id = R.id.cleaning_rating_textview_title_next_rating_podezd;
      MaterialTextView cleaningRatingTextviewTitleNextRatingPodezd = ViewBindings.findChildViewById(rootView, id);
      if (cleaningRatingTextviewTitleNextRatingPodezd == null) {
        break missingId;
      }

      // From here on the ids lack the cleaning_rating_ prefix. They are still required, so a
      // layout variant without the back image or the preloader cannot be bound.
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

      // Last check. Reaching the return below means all 29 lookups found a view.
      id = R.id.preloader_progressbar;
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      // The cast is not guarded. It succeeds only when the view passed in is a ConstraintLayout,
      // which is the root type the constructor and getRoot expect.
      return new CleaningRatingFragmentBinding((ConstraintLayout) rootView,
          cleaningRatingButtonNextRatingSend, cleaningRatingConstraintCurrentMonth,
          cleaningRatingConstraintCurrentMonthDvor, cleaningRatingConstraintCurrentMonthPodezd,
          cleaningRatingConstraintNextRatingButton, cleaningRatingConstraintNextRatingMy,
          cleaningRatingImageviewCurrentMonthDvor, cleaningRatingImageviewCurrentMonthPodezd,
          cleaningRatingRatingbarNextRatingDvor, cleaningRatingRatingbarNextRatingPodezd,
          cleaningRatingTextviewCurrentMonth, cleaningRatingTextviewInfoNextRating,
          cleaningRatingTextviewInfoNextRatingMy, cleaningRatingTextviewNextRatingComment,
          cleaningRatingTextviewRatingCurrentMonthDvor, cleaningRatingTextviewRatingCurrentMonthPodezd,
          cleaningRatingTextviewTcountCurrentMonthDvor, cleaningRatingTextviewTcountCurrentMonthPodezd,
          cleaningRatingTextviewTitle, cleaningRatingTextviewTitleCurrentMonthDvor,
          cleaningRatingTextviewTitleCurrentMonthPodezd, cleaningRatingTextviewTitleNextRating,
          cleaningRatingTextviewTitleNextRatingComment, cleaningRatingTextviewTitleNextRatingDvor,
          cleaningRatingTextviewTitleNextRatingPodezd, constraintTop, ivBack, preloaderConstraint,
          preloaderProgressbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the id instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if iv_back were absent, the message would be the fixed prefix followed by a
    // resource name ending in id/iv_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
