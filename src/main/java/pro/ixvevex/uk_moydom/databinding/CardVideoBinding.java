/*
 * Gives typed access to the root ConstraintLayout of the card_video layout and three views beneath
 * it, held in final fields. Callers either inflate the layout, which always ends in bind, or hand
 * an already inflated root straight to bind. bind finds the children in a fixed order and either
 * builds the instance through the private constructor or throws. A returned instance therefore
 * never holds a null field.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardVideoBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is what lets the class stand in as a
   * ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cardVideoImageview;

  @NonNull
  public final AppCompatImageView cardVideoImageviewPlay;

  @NonNull
  public final MaterialTextView cardVideoTextviewDescription;

  private CardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cardVideoImageview,
      @NonNull AppCompatImageView cardVideoImageviewPlay,
      @NonNull MaterialTextView cardVideoTextviewDescription) {
    this.rootView = rootView;
    this.cardVideoImageview = cardVideoImageview;
    this.cardVideoImageviewPlay = cardVideoImageviewPlay;
    this.cardVideoTextviewDescription = cardVideoTextviewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, and the addView below does the attaching. parent must be non-null whenever
    // attachToParent is true, since it is dereferenced there.
    View root = inflater.inflate(R.layout.card_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one ends in an exception.
    int id;
    // A break leaves this block with id still holding the identifier that just failed, and the
    // lines after the block turn it into the error text.
    missingId: {
      id = R.id.card_video_imageview;
      ShapeableImageView cardVideoImageview = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoImageview == null) {
        break missingId;
      }

      id = R.id.card_video_imageview_play;
      AppCompatImageView cardVideoImageviewPlay = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoImageviewPlay == null) {
        break missingId;
      }

      id = R.id.card_video_textview_description;
      MaterialTextView cardVideoTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoTextviewDescription == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException rather than with the missing-view
      // error.
      return new CardVideoBinding((ConstraintLayout) rootView, cardVideoImageview,
          cardVideoImageviewPlay, cardVideoTextviewDescription);
    }
    // getResourceName gives the full package:type/entry form. For example, if only the play icon
    // is absent, the message ends in id/card_video_imageview_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
