/*
 * Inflates the card_chat_mess layout and binds seven required child views beside the root
 * ConstraintLayout: author, message, time, a reply block with its type and text, and a
 * RecyclerView of files. inflate builds the tree and hands it to bind, and bind can also be called
 * alone on a tree inflated elsewhere. bind resolves the ids in a fixed order and either returns a
 * binding whose child fields were all found, or throws naming the first id that was not found.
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

public final class CardChatMessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView cardChatMessAuthor;

  @NonNull
  public final ConstraintLayout cardChatMessConstraintReply;

  @NonNull
  public final MaterialTextView cardChatMessMess;

  /**
   * bind only checks that this list exists. It attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView cardChatMessRecycleviewFiles;

  @NonNull
  public final MaterialTextView cardChatMessTextviewReplyText;

  @NonNull
  public final MaterialTextView cardChatMessTextviewReplyType;

  @NonNull
  public final MaterialTextView cardChatMessTime;

  private CardChatMessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView cardChatMessAuthor,
      @NonNull ConstraintLayout cardChatMessConstraintReply,
      @NonNull MaterialTextView cardChatMessMess,
      @NonNull RecyclerView cardChatMessRecycleviewFiles,
      @NonNull MaterialTextView cardChatMessTextviewReplyText,
      @NonNull MaterialTextView cardChatMessTextviewReplyType,
      @NonNull MaterialTextView cardChatMessTime) {
    this.rootView = rootView;
    this.cardChatMessAuthor = cardChatMessAuthor;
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
  public static CardChatMessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChatMessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by hand only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.card_chat_mess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChatMessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null breaks out with id left at the missing view,
    // discarding views already found. For example, if card_chat_mess_mess is absent, author and
    // the reply constraint are found, the third lookup returns null, and the exception names
    // card_chat_mess_mess.
    missingId: {
      id = R.id.card_chat_mess_author;
      MaterialTextView cardChatMessAuthor = ViewBindings.findChildViewById(rootView, id);
      if (cardChatMessAuthor == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when every child is present.
      return new CardChatMessBinding((ConstraintLayout) rootView, cardChatMessAuthor,
          cardChatMessConstraintReply, cardChatMessMess, cardChatMessRecycleviewFiles,
          cardChatMessTextviewReplyText, cardChatMessTextviewReplyType, cardChatMessTime);
    }
    // The id is turned into its package:type/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/card_chat_mess_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
