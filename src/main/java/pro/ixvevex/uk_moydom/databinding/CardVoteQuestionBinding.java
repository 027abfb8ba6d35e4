/*
 * Binds the card_vote_question layout to a root ConstraintLayout and five descendants: a nested
 * ConstraintLayout, a RecyclerView, two text views and a Guideline. The inflate overloads produce
 * the root and pass it to bind, which checks each id in turn and constructs the binding only when
 * all five exist. A missing id stops the process with a NullPointerException that names the
 * resource.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardVoteQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardVoteQuestionConstraintQuestionResult;

  /**
   * Handed out as is. This class sets no adapter or layout manager on it, so a caller must do both
   * before items can appear.
   */
  @NonNull
  public final RecyclerView cardVoteQuestionRecycleviewFiles;

  @NonNull
  public final MaterialTextView cardVoteQuestionTextviewQuestionContent;

  @NonNull
  public final MaterialTextView cardVoteQuestionTextviewQuestionNumber;

  /**
   * A Guideline only positions constrained siblings, yet it is still a required lookup here. A
   * layout without line1 fails bind like any other missing view.
   */
  @NonNull
  public final Guideline line1;

  private CardVoteQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardVoteQuestionConstraintQuestionResult,
      @NonNull RecyclerView cardVoteQuestionRecycleviewFiles,
      @NonNull MaterialTextView cardVoteQuestionTextviewQuestionContent,
      @NonNull MaterialTextView cardVoteQuestionTextviewQuestionNumber, @NonNull Guideline line1) {
    this.rootView = rootView;
    this.cardVoteQuestionConstraintQuestionResult = cardVoteQuestionConstraintQuestionResult;
    this.cardVoteQuestionRecycleviewFiles = cardVoteQuestionRecycleviewFiles;
    this.cardVoteQuestionTextviewQuestionContent = cardVoteQuestionTextviewQuestionContent;
    this.cardVoteQuestionTextviewQuestionNumber = cardVoteQuestionTextviewQuestionNumber;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVoteQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVoteQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the card root. Attaching is done
    // separately, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.card_vote_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVoteQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // Checks run from the result container to line1. For example, with the RecyclerView missing,
    // id is card_vote_question_recycleview_files when the block is left, and the two text views
    // and the guideline are not examined.
    missingId: {
      id = R.id.card_vote_question_constraint_question_result;
      ConstraintLayout cardVoteQuestionConstraintQuestionResult = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionConstraintQuestionResult == null) {
        break missingId;
      }

      id = R.id.card_vote_question_recycleview_files;
      RecyclerView cardVoteQuestionRecycleviewFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionRecycleviewFiles == null) {
        break missingId;
      }

      id = R.id.card_vote_question_textview_question_content;
      MaterialTextView cardVoteQuestionTextviewQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionTextviewQuestionContent == null) {
        break missingId;
      }

      id = R.id.card_vote_question_textview_question_number;
      MaterialTextView cardVoteQuestionTextviewQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardVoteQuestionTextviewQuestionNumber == null) {
        break missingId;
      }

      id = R.id.line1;
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // All five lookups have returned non-null views by this point. The cast to ConstraintLayout
      // is the last check before construction.
      return new CardVoteQuestionBinding((ConstraintLayout) rootView,
          cardVoteQuestionConstraintQuestionResult, cardVoteQuestionRecycleviewFiles,
          cardVoteQuestionTextviewQuestionContent, cardVoteQuestionTextviewQuestionNumber, line1);
    }
    // Converts the failing int id into its package:id/entry name so the exception identifies the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
