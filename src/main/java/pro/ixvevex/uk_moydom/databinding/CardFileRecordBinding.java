/*
 * Inflates the card_file_record layout and binds a download icon, a file-type icon and a file name
 * text view under its root ConstraintLayout. inflate builds the tree and delegates to bind. bind
 * resolves the three ids in order and either returns a complete binding or throws naming the first
 * id not found.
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

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

public final class CardFileRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only locates this icon. It attaches no click listener.
   */
  @NonNull
  public final AppCompatImageView cardFileRecordImageviewDownloadFile;

  @NonNull
  public final AppCompatImageView cardFileRecordImageviewIcon;

  @NonNull
  public final MaterialTextView cardFileRecordTextviewFilename;

  private CardFileRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cardFileRecordImageviewDownloadFile,
      @NonNull AppCompatImageView cardFileRecordImageviewIcon,
      @NonNull MaterialTextView cardFileRecordTextviewFilename) {
    this.rootView = rootView;
    this.cardFileRecordImageviewDownloadFile = cardFileRecordImageviewDownloadFile;
    this.cardFileRecordImageviewIcon = cardFileRecordImageviewIcon;
    this.cardFileRecordTextviewFilename = cardFileRecordTextviewFilename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFileRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFileRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached by hand when attachToParent is
    // true, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.card_file_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFileRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run download icon, file-type icon, filename. If only the filename view is absent,
    // two lookups succeed, the third breaks out, and the exception names
    // card_file_record_textview_filename.
    missingId: {
      id = R.id.card_file_record_imageview_download_file;
      AppCompatImageView cardFileRecordImageviewDownloadFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFileRecordImageviewDownloadFile == null) {
        break missingId;
      }

      id = R.id.card_file_record_imageview_icon;
      AppCompatImageView cardFileRecordImageviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardFileRecordImageviewIcon == null) {
        break missingId;
      }

      id = R.id.card_file_record_textview_filename;
      MaterialTextView cardFileRecordTextviewFilename = ViewBindings.findChildViewById(rootView, id);
      if (cardFileRecordTextviewFilename == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a ConstraintLayout, even
      // when all three children were found.
      return new CardFileRecordBinding((ConstraintLayout) rootView,
          cardFileRecordImageviewDownloadFile, cardFileRecordImageviewIcon,
          cardFileRecordTextviewFilename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
