/*
 * Gives typed access to the views of the card_poll_answer layout: a progress indicator, two plain
 * text views, a material text view, a nested constraint layout and an image view. Both inflate
 * overloads inflate the layout and then pass the root to bind, and bind is also the entry point
 * for a root that was inflated elsewhere. bind finds each child by id, and the private constructor
 * is reached only after all six are found, so every public field of an instance is non-null and
 * fixed.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardPollAnswerBinding implements ViewBinding {
  /**
   * Root of the card; getRoot hands it out as a ConstraintLayout because bind casts the supplied
   * view to that class, and a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearProgressIndicator cardPollAnswerProgressIndicatorResult;

  @NonNull
  public final TextView cardPollAnswerTextviewAnswer;

  @NonNull
  public final MaterialTextView cardPollAnswerTextviewAnswerResult;

  @NonNull
  public final TextView cardPollAnswerTextviewPercentResult;

  @NonNull
  public final ConstraintLayout cardPollQuestionConstraintTitle;

  @NonNull
  public final AppCompatImageView cardPollQuestionImageviewMyAnswer;

  private CardPollAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator cardPollAnswerProgressIndicatorResult,
      @NonNull TextView cardPollAnswerTextviewAnswer,
      @NonNull MaterialTextView cardPollAnswerTextviewAnswerResult,
      @NonNull TextView cardPollAnswerTextviewPercentResult,
      @NonNull ConstraintLayout cardPollQuestionConstraintTitle,
      @NonNull AppCompatImageView cardPollQuestionImageviewMyAnswer) {
    this.rootView = rootView;
    this.cardPollAnswerProgressIndicatorResult = cardPollAnswerProgressIndicatorResult;
    this.cardPollAnswerTextviewAnswer = cardPollAnswerTextviewAnswer;
    this.cardPollAnswerTextviewAnswerResult = cardPollAnswerTextviewAnswerResult;
    this.cardPollAnswerTextviewPercentResult = cardPollAnswerTextviewPercentResult;
    this.cardPollQuestionConstraintTitle = cardPollQuestionConstraintTitle;
    this.cardPollQuestionImageviewMyAnswer = cardPollQuestionImageviewMyAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the layout_* attributes on the root element are not turned
   * into layout params; use the three-argument overload when the card will sit in a known
   * container.
   */
  @NonNull
  public static CardPollAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach set to false and is given parent only to build matching layout
   * params; the view is added by hand afterwards. When attachToParent is true, parent must be
   * non-null because addView is called on it directly.
   */
  @NonNull
  public static CardPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_poll_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Sending freshly inflated views through bind means a layout missing a required id fails the
    // same way as a root bound by a caller.
    return bind(root);
  }

  /**
   * Checks the six ids in a fixed order and stops at the first one not found. If both
   * card_poll_answer_textview_answer and card_poll_answer_textview_percent_result are absent, the
   * error names the answer view, because it is checked second.
   */
  @NonNull
  public static CardPollAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_poll_answer_progress_indicator_result;
      // The result goes into a typed local, so a view with this id of another class throws
      // ClassCastException here instead of the missing-view error.
      LinearProgressIndicator cardPollAnswerProgressIndicatorResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPollAnswerProgressIndicatorResult == null) {
        break missingId;
      }

      id = R.id.card_poll_answer_textview_answer;
      TextView cardPollAnswerTextviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardPollAnswerTextviewAnswer == null) {
        break missingId;
      }

      id = R.id.card_poll_answer_textview_answer_result;
      MaterialTextView cardPollAnswerTextviewAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPollAnswerTextviewAnswerResult == null) {
        break missingId;
      }

      id = R.id.card_poll_answer_textview_percent_result;
      TextView cardPollAnswerTextviewPercentResult = ViewBindings.findChildViewById(rootView, id);
      if (cardPollAnswerTextviewPercentResult == null) {
        break missingId;
      }

      id = R.id.card_poll_question_constraint_title;
      ConstraintLayout cardPollQuestionConstraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardPollQuestionConstraintTitle == null) {
        break missingId;
      }

      id = R.id.card_poll_question_imageview_my_answer;
      AppCompatImageView cardPollQuestionImageviewMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardPollQuestionImageviewMyAnswer == null) {
        break missingId;
      }

      return new CardPollAnswerBinding((ConstraintLayout) rootView,
          cardPollAnswerProgressIndicatorResult, cardPollAnswerTextviewAnswer,
          cardPollAnswerTextviewAnswerResult, cardPollAnswerTextviewPercentResult,
          cardPollQuestionConstraintTitle, cardPollQuestionImageviewMyAnswer);
    }
    // getResourceName returns the package:type/entry form, so the message ends like
    // pro.ixvevex.uk_moydom:id/card_poll_answer_textview_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
