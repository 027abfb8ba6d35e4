/*
 * Binds the card_vote_answer layout: its root ConstraintLayout plus seven descendants, two of them
 * nested ConstraintLayouts. Control runs from either inflate overload into bind, which resolves
 * every id beneath the root before calling the private constructor. Any view it cannot find aborts
 * the whole binding with a NullPointerException naming that id. Nothing here sets text, progress
 * or visibility, so the views keep whatever state the layout gives them until a caller changes
 * them.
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

public final class CardVoteAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardVoteQuestionConstraintAnswer;

  @NonNull
  public final ConstraintLayout cardVoteQuestionConstraintAnswerTitle;

  @NonNull
  public final AppCompatImageView cardVoteQuestionImageviewMyAnswer;

  @NonNull
  public final LinearProgressIndicator cardVoteQuestionProgressIndicatorAnswerResult;

  @NonNull
  public final TextView cardVoteQuestionTextviewAnswer;

  @NonNull
  public final TextView cardVoteQuestionTextviewAnswerPercentResult;

  @NonNull
  public final MaterialTextView cardVoteQuestionTextviewAnswerResult;

  private CardVoteAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardVoteQuestionConstraintAnswer,
      @NonNull ConstraintLayout cardVoteQuestionConstraintAnswerTitle,
      @NonNull AppCompatImageView cardVoteQuestionImageviewMyAnswer,
      @NonNull LinearProgressIndicator cardVoteQuestionProgressIndicatorAnswerResult,
      @NonNull TextView cardVoteQuestionTextviewAnswer,
      @NonNull TextView cardVoteQuestionTextviewAnswerPercentResult,
      @NonNull MaterialTextView cardVoteQuestionTextviewAnswerResult) {
    this.rootView = rootView;
    this.cardVoteQuestionConstraintAnswer = cardVoteQuestionConstraintAnswer;
    this.cardVoteQuestionConstraintAnswerTitle = cardVoteQuestionConstraintAnswerTitle;
    this.cardVoteQuestionImageviewMyAnswer = cardVoteQuestionImageviewMyAnswer;
    this.cardVoteQuestionProgressIndicatorAnswerResult =
        cardVoteQuestionProgressIndicatorAnswerResult;
    this.cardVoteQuestionTextviewAnswer = cardVoteQuestionTextviewAnswer;
    this.cardVoteQuestionTextviewAnswerPercentResult =
        cardVoteQuestionTextviewAnswerPercentResult;
    this.cardVoteQuestionTextviewAnswerResult = cardVoteQuestionTextviewAnswerResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to that
    // parent. The root is added by hand only when asked, which keeps the return value the card
    // root in both cases.
    View root = inflater.inflate(R.layout.card_vote_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoteAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // The seven lookups run in field order and stop at the first miss. For example, if both
    // ConstraintLayouts are found but card_vote_question_imageview_my_answer is not, id holds that
    // identifier when the block is left, and the progress indicator and text views are never
    // searched.
    missingId: {
      id = R.id.card_vote_question_constraint_answer;
      // findChildViewById looks below rootView, so a nested view is found at any depth. The
      // declared type is applied at this assignment, so a view of another class under the same id
      // throws ClassCastException here instead of breaking out.
      ConstraintLayout cardVoteQuestionConstraintAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionConstraintAnswer == null) {
        break missingId;
      }

      id = R.id.card_vote_question_constraint_answer_title;
      ConstraintLayout cardVoteQuestionConstraintAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionConstraintAnswerTitle == null) {
        break missingId;
      }

      id = R.id.card_vote_question_imageview_my_answer;
      AppCompatImageView cardVoteQuestionImageviewMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionImageviewMyAnswer == null) {
        break missingId;
      }

      id = R.id.card_vote_question_progress_indicator_answer_result;
      LinearProgressIndicator cardVoteQuestionProgressIndicatorAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionProgressIndicatorAnswerResult == null) {
        break missingId;
      }

      id = R.id.card_vote_question_textview_answer;
      TextView cardVoteQuestionTextviewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionTextviewAnswer == null) {
        break missingId;
      }

      id = R.id.card_vote_question_textview_answer_percent_result;
      TextView cardVoteQuestionTextviewAnswerPercentResult = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionTextviewAnswerPercentResult == null) {
        break missingId;
      }

      id = R.id.card_vote_question_textview_answer_result;
      MaterialTextView cardVoteQuestionTextviewAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionTextviewAnswerResult == null) {
        break missingId;
      }

      // Reached only when all seven locals are non-null. That is what makes the @NonNull fields
      // hold for every instance.
      return new CardVoteAnswerBinding((ConstraintLayout) rootView,
          cardVoteQuestionConstraintAnswer, cardVoteQuestionConstraintAnswerTitle,
          cardVoteQuestionImageviewMyAnswer, cardVoteQuestionProgressIndicatorAnswerResult,
          cardVoteQuestionTextviewAnswer, cardVoteQuestionTextviewAnswerPercentResult,
          cardVoteQuestionTextviewAnswerResult);
    }
    // Only the first missing id is reported. If several are absent, restoring one can make the
    // next one surface on the following bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
