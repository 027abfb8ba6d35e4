/*
 * Inflates the card_file_add_record layout and binds its root, a delete icon, a file-type icon and
 * a file name text view. Unlike the other card bindings here, one field,
 * cardFileRecordAddRootConstraint, is the root itself rather than a child found by id. The icon
 * and filename ids are shared with CardFileRecordBinding, which has a download icon in place of
 * the delete icon.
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

public final class CardFileAddRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot(). It is assigned from the root cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout cardFileRecordAddRootConstraint;

  @NonNull
  public final AppCompatImageView cardFileRecordImageviewDeleteFile;

  @NonNull
  public final AppCompatImageView cardFileRecordImageviewIcon;

  @NonNull
  public final MaterialTextView cardFileRecordTextviewFilename;

  private CardFileAddRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardFileRecordAddRootConstraint,
      @NonNull AppCompatImageView cardFileRecordImageviewDeleteFile,
      @NonNull AppCompatImageView cardFileRecordImageviewIcon,
      @NonNull MaterialTextView cardFileRecordTextviewFilename) {
    this.rootView = rootView;
    this.cardFileRecordAddRootConstraint = cardFileRecordAddRootConstraint;
    this.cardFileRecordImageviewDeleteFile = cardFileRecordImageviewDeleteFile;
    this.cardFileRecordImageviewIcon = cardFileRecordImageviewIcon;
    this.cardFileRecordTextviewFilename = cardFileRecordTextviewFilename;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFileAddRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFileAddRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching. The root is added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_file_add_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFileAddRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast directly rather than looked up and needs no null check, so id is first
      // set at the delete icon. A missing view is therefore reported by one of the three child ids
      // below.
      ConstraintLayout cardFileRecordAddRootConstraint = (ConstraintLayout) rootView;

      // If the delete icon is missing, id already holds its value when the break happens, so the
      // exception names card_file_record_imageview_delete_file.
      id = R.id.card_file_record_imageview_delete_file;
      AppCompatImageView cardFileRecordImageviewDeleteFile = ViewBindings.findChildViewById(rootView, id);
      if (cardFileRecordImageviewDeleteFile == null) {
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

      // The root cast is passed twice, once as rootView and once as the root constraint, so both
      // fields refer to one view.
      return new CardFileAddRecordBinding((ConstraintLayout) rootView,
          cardFileRecordAddRootConstraint, cardFileRecordImageviewDeleteFile,
          cardFileRecordImageviewIcon, cardFileRecordTextviewFilename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
