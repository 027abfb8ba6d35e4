/*
 * Inflates the card_chat_my_mess layout and binds six required child views beside the root
 * ConstraintLayout: message text, time, a reply block with type and text, and a RecyclerView of
 * files. It uses the same child ids and field names as CardChatMessBinding, minus
 * card_chat_mess_author. The two classes share no type beyond ViewBinding, so code that fills both
 * must reach their fields through each class separately.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardChatMyMessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field carries the card_chat_mess prefix even though the layout is card_chat_my_mess,
   * because its name comes from the shared id.
   */
  @NonNull
  public final ConstraintLayout cardChatMessConstraintReply;

  @NonNull
  public final MaterialTextView cardChatMessMess;

  @NonNull
  public final RecyclerView cardChatMessRecycleviewFiles;

  @NonNull
  public final MaterialTextView cardChatMessTextviewReplyText;

  @NonNull
  public final MaterialTextView cardChatMessTextviewReplyType;

  @NonNull
  public final MaterialTextView cardChatMessTime;

  private CardChatMyMessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardChatMessConstraintReply,
      @NonNull MaterialTextView cardChatMessMess,
      @NonNull RecyclerView cardChatMessRecycleviewFiles,
      @NonNull MaterialTextView cardChatMessTextviewReplyText,
      @NonNull MaterialTextView cardChatMessTextviewReplyType,
      @NonNull MaterialTextView cardChatMessTime) {
    this.rootView = rootView;
    this.cardChatMessConstraintReply = cardChatMessConstraintReply;
    this.cardChatMessMess = cardChatMessMess;
    this.cardChatMessRecycleviewFiles = cardChatMessRecycleviewFiles;
    this.cardChatMessTextviewReplyText = cardChatMessTextviewReplyText;
    this.cardChatMessTextviewReplyType = cardChatMessTextviewReplyType;
    this.cardChatMessTime = cardChatMessTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChatMyMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChatMyMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. The root is added by hand only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_chat_my_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChatMyMessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, and the first null breaks out with id holding that view's
    // id. For example, if card_chat_mess_recycleview_files is absent, the reply constraint and
    // message are found, the third lookup fails, and the exception names that id.
    missingId: {
      id = R.id.card_chat_mess_constraint_reply;
      ConstraintLayout cardChatMessConstraintReply = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessConstraintReply == null) {
        break missingId;
      }

      id = R.id.card_chat_mess_mess;
      MaterialTextView cardChatMessMess = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessMess == null) {
        break missingId;
      }

      id = R.id.card_chat_mess_recycleview_files;
      RecyclerView cardChatMessRecycleviewFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessRecycleviewFiles == null) {
        break missingId;
      }

      id = R.id.card_chat_mess_textview_reply_text;
      MaterialTextView cardChatMessTextviewReplyText = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessTextviewReplyText == null) {
        break missingId;
      }

      id = R.id.card_chat_mess_textview_reply_type;
      MaterialTextView cardChatMessTextviewReplyType = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessTextviewReplyType == null) {
        break missingId;
      }

      id = R.id.card_chat_mess_time;
      MaterialTextView cardChatMessTime = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of any other type, after
      // all six children were already found.
      return new CardChatMyMessBinding((ConstraintLayout) rootView, cardChatMessConstraintReply,
          cardChatMessMess, cardChatMessRecycleviewFiles, cardChatMessTextviewReplyText,
          cardChatMessTextviewReplyType, cardChatMessTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
