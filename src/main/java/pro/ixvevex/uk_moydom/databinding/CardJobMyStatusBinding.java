/*
 * Wraps the card_job_my_status layout, a ConstraintLayout root holding an image and a text view,
 * with typed references to those two children. Both inflate overloads end in bind, which checks
 * the image first, then the text, and throws if either is absent.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardJobMyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardJobMyStatusImageviewStatus;

  @NonNull
  public final MaterialTextView cardJobMyStatusTextviewStatus;

  private CardJobMyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cardJobMyStatusImageviewStatus,
      @NonNull MaterialTextView cardJobMyStatusTextviewStatus) {
    this.rootView = rootView;
    this.cardJobMyStatusImageviewStatus = cardJobMyStatusImageviewStatus;
    this.cardJobMyStatusTextviewStatus = cardJobMyStatusTextviewStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJobMyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJobMyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only, since false is passed. Attaching is done by hand
    // below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_job_my_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJobMyStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id still holds the identifier that failed. For example, it stays
    // R.id.card_job_my_status_textview_status when only the text view is missing, and the
    // exception below reports that name.
    missingId: {
      id = R.id.card_job_my_status_imageview_status;
      ImageView cardJobMyStatusImageviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyStatusImageviewStatus == null) {
        break missingId;
      }

      id = R.id.card_job_my_status_textview_status;
      MaterialTextView cardJobMyStatusTextviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardJobMyStatusTextviewStatus == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the view passed in is not a ConstraintLayout.
      return new CardJobMyStatusBinding((ConstraintLayout) rootView,
          cardJobMyStatusImageviewStatus, cardJobMyStatusTextviewStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
