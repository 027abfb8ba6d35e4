/*
 * Inflates or wraps the card_job_my layout and keeps typed references to its thirteen child views,
 * so callers never repeat id lookups. Both inflate overloads end in bind. bind resolves every id
 * under the root in a fixed order and builds an instance only when all of them are found. The
 * first absent id ends the lookup with an exception that names it. The root itself must be a
 * ConstraintLayout, and getRoot returns it for placing the card on screen.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

public final class CardJobMyBinding implements ViewBinding {
  /**
   * Top-level view of the card_job_my layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view from here down is found once in bind and never reassigned, so holders can
   * read these fields directly for as long as the binding lives.
   */
  @NonNull
  public final MaterialButton cardJobMyButtonChat;

  @NonNull
  public final MaterialButton cardJobMyButtonPayOnline;

  @NonNull
  public final CircleImageView cardJobMyCircleimageviewAuthor;

  @NonNull
  public final ConstraintLayout cardJobMyConstraintExecuteInfo;

  @NonNull
  public final ConstraintLayout cardJobMyConstraintExecutor;

  @NonNull
  public final ConstraintLayout cardJobMyConstraintExecutorAvatar;

  @NonNull
  public final MaterialTextView cardJobMyTextviewAuthorname;

  @NonNull
  public final MaterialTextView cardJobMyTextviewContent;

  @NonNull
  public final MaterialTextView cardJobMyTextviewDataExec;

  @NonNull
  public final MaterialTextView cardJobMyTextviewDate;

  @NonNull
  public final MaterialTextView cardJobMyTextviewExecuteInfo;

  @NonNull
  public final MaterialTextView cardJobMyTextviewOnlinePaymentInfo;

  @NonNull
  public final MaterialCardView masterCardJob;

  /**
   * Private, so instances come only from bind, which passes each argument only after checking it
   * for null.
   */
  private CardJobMyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cardJobMyButtonChat, @NonNull MaterialButton cardJobMyButtonPayOnline,
      @NonNull CircleImageView cardJobMyCircleimageviewAuthor,
      @NonNull ConstraintLayout cardJobMyConstraintExecuteInfo,
      @NonNull ConstraintLayout cardJobMyConstraintExecutor,
      @NonNull ConstraintLayout cardJobMyConstraintExecutorAvatar,
      @NonNull MaterialTextView cardJobMyTextviewAuthorname,
      @NonNull MaterialTextView cardJobMyTextviewContent,
      @NonNull MaterialTextView cardJobMyTextviewDataExec,
      @NonNull MaterialTextView cardJobMyTextviewDate,
      @NonNull MaterialTextView cardJobMyTextviewExecuteInfo,
      @NonNull MaterialTextView cardJobMyTextviewOnlinePaymentInfo,
      @NonNull MaterialCardView masterCardJob) {
    this.rootView = rootView;
    this.cardJobMyButtonChat = cardJobMyButtonChat;
    this.cardJobMyButtonPayOnline = cardJobMyButtonPayOnline;
    this.cardJobMyCircleimageviewAuthor = cardJobMyCircleimageviewAuthor;
    this.cardJobMyConstraintExecuteInfo = cardJobMyConstraintExecuteInfo;
    this.cardJobMyConstraintExecutor = cardJobMyConstraintExecutor;
    this.cardJobMyConstraintExecutorAvatar = cardJobMyConstraintExecutorAvatar;
    this.cardJobMyTextviewAuthorname = cardJobMyTextviewAuthorname;
    this.cardJobMyTextviewContent = cardJobMyTextviewContent;
    this.cardJobMyTextviewDataExec = cardJobMyTextviewDataExec;
    this.cardJobMyTextviewDate = cardJobMyTextviewDate;
    this.cardJobMyTextviewExecuteInfo = cardJobMyTextviewExecuteInfo;
    this.cardJobMyTextviewOnlinePaymentInfo = cardJobMyTextviewOnlinePaymentInfo;
    this.masterCardJob = masterCardJob;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the view to add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static CardJobMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is then called on
   * it. With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static CardJobMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only for layout parameters and returns the
    // layout root itself rather than the parent. Attaching, if wanted, is done by hand in the next
    // step.
    View root = inflater.inflate(R.layout.card_job_my, parent, false);
    if (attachToParent) {
      // bind runs after this addView, so if a required view is missing, bind throws while the root
      // is already attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere. rootView must be a ConstraintLayout, or the cast at
   * the end fails with ClassCastException.
   */
  @NonNull
  public static CardJobMyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the identifier most recently looked up, so after any break it names the
    // missing view. Views are checked in the order below, and only the first absent one is
    // reported.
    missingId: {
      id = R.id.card_job_my_button_chat;
      MaterialButton cardJobMyButtonChat = ViewBindings.findChildViewById(rootView, id);
      // For example, if the chat button is absent, the block breaks here with id still equal to
      // R.id.card_job_my_button_chat, and no later lookups run.
      if (cardJobMyButtonChat == null) {
        break missingId;
      }

      id = R.id.card_job_my_button_pay_online;
      MaterialButton cardJobMyButtonPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyButtonPayOnline == null) {
        break missingId;
      }

      id = R.id.card_job_my_circleimageview_author;
      CircleImageView cardJobMyCircleimageviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyCircleimageviewAuthor == null) {
        break missingId;
      }

      id = R.id.card_job_my_constraint_execute_info;
      ConstraintLayout cardJobMyConstraintExecuteInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyConstraintExecuteInfo == null) {
        break missingId;
      }

      id = R.id.card_job_my_constraint_executor;
      ConstraintLayout cardJobMyConstraintExecutor = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyConstraintExecutor == null) {
        break missingId;
      }

      id = R.id.card_job_my_constraint_executor_avatar;
      ConstraintLayout cardJobMyConstraintExecutorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyConstraintExecutorAvatar == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_authorname;
      MaterialTextView cardJobMyTextviewAuthorname = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewAuthorname == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_content;
      MaterialTextView cardJobMyTextviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewContent == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_data_exec;
      MaterialTextView cardJobMyTextviewDataExec = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewDataExec == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_date;
      MaterialTextView cardJobMyTextviewDate = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewDate == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_execute_info;
      MaterialTextView cardJobMyTextviewExecuteInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewExecuteInfo == null) {
        break missingId;
      }

      id = R.id.card_job_my_textview_online_payment_info;
      MaterialTextView cardJobMyTextviewOnlinePaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyTextviewOnlinePaymentInfo == null) {
        break missingId;
      }

      // The card view is found as a child by id and is not the root; the root stays the enclosing
      // ConstraintLayout.
      id = R.id.master_card_job;
      MaterialCardView masterCardJob = ViewBindings.findChildViewById(rootView, id);
      if (masterCardJob == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new CardJobMyBinding((ConstraintLayout) rootView, cardJobMyButtonChat,
          cardJobMyButtonPayOnline, cardJobMyCircleimageviewAuthor, cardJobMyConstraintExecuteInfo,
          cardJobMyConstraintExecutor, cardJobMyConstraintExecutorAvatar, cardJobMyTextviewAuthorname,
          cardJobMyTextviewContent, cardJobMyTextviewDataExec, cardJobMyTextviewDate,
          cardJobMyTextviewExecuteInfo, cardJobMyTextviewOnlinePaymentInfo, masterCardJob);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing date text is reported with a name ending in
    // id/card_job_my_textview_date rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
