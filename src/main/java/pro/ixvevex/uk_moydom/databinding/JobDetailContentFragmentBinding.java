/*
 * Gives typed references to the views of the job_detail_content_fragment layout, so callers need
 * no repeated id lookups. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up ten child views
 * by id, checks that each is present, and passes them with the root to the private constructor.
 * The resulting object only stores the references; it adds no listeners and keeps no other state.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import pro.ixvevex.uk_moydom.R;

/**
 * The constructor is private, so instances come only from bind, and every public field below is
 * therefore non-null once an instance exists.
 */
public final class JobDetailContentFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as rootConstraint.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CircleImageView masterFragmentDetailJobContantCircleImageUserPhoto;

  @NonNull
  public final ConstraintLayout masterFragmentDetailJobContantConstraintTreatmentUser;

  /**
   * Only the container view is bound; the binding places no fragment into it.
   */
  @NonNull
  public final FragmentContainerView masterFragmentDetailJobContantFragmentFileslist;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobContantTextviewContant;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobContantTextviewUserAdress;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobContantTextviewUserFio;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobContantTextviewUserPhone;

  @NonNull
  public final AppCompatImageButton masterFragmentDetailJobContentButtonClose;

  @NonNull
  public final MaterialTextView masterFragmentDetailJobContentTextviewTitle;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so it and
   * getRoot() refer to one view.
   */
  @NonNull
  public final ConstraintLayout rootConstraint;

  /**
   * Stores the references as given with no checks, because bind has already confirmed each one is
   * non-null.
   */
  private JobDetailContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop,
      @NonNull CircleImageView masterFragmentDetailJobContantCircleImageUserPhoto,
      @NonNull ConstraintLayout masterFragmentDetailJobContantConstraintTreatmentUser,
      @NonNull FragmentContainerView masterFragmentDetailJobContantFragmentFileslist,
      @NonNull MaterialTextView masterFragmentDetailJobContantTextviewContant,
      @NonNull MaterialTextView masterFragmentDetailJobContantTextviewUserAdress,
      @NonNull MaterialTextView masterFragmentDetailJobContantTextviewUserFio,
      @NonNull MaterialTextView masterFragmentDetailJobContantTextviewUserPhone,
      @NonNull AppCompatImageButton masterFragmentDetailJobContentButtonClose,
      @NonNull MaterialTextView masterFragmentDetailJobContentTextviewTitle,
      @NonNull ConstraintLayout rootConstraint) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.masterFragmentDetailJobContantCircleImageUserPhoto = masterFragmentDetailJobContantCircleImageUserPhoto;
    this.masterFragmentDetailJobContantConstraintTreatmentUser = masterFragmentDetailJobContantConstraintTreatmentUser;
    this.masterFragmentDetailJobContantFragmentFileslist = masterFragmentDetailJobContantFragmentFileslist;
    this.masterFragmentDetailJobContantTextviewContant = masterFragmentDetailJobContantTextviewContant;
    this.masterFragmentDetailJobContantTextviewUserAdress = masterFragmentDetailJobContantTextviewUserAdress;
    this.masterFragmentDetailJobContantTextviewUserFio = masterFragmentDetailJobContantTextviewUserFio;
    this.masterFragmentDetailJobContantTextviewUserPhone = masterFragmentDetailJobContantTextviewUserPhone;
    this.masterFragmentDetailJobContentButtonClose = masterFragmentDetailJobContentButtonClose;
    this.masterFragmentDetailJobContentTextviewTitle = masterFragmentDetailJobContentTextviewTitle;
    this.rootConstraint = rootConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the parent only
    // supplies layout params. The root is then added separately below, and the View returned is
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.job_detail_content_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static JobDetailContentFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, and the id of that view is reported below.
    int id;
    missingId: {
      id = R.id.constraint_top;
      // findChildViewById returns a generic type and the typed local casts it, so a view of a
      // different class under this id throws ClassCastException instead of yielding null.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_CircleImage_user_photo;
      CircleImageView masterFragmentDetailJobContantCircleImageUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantCircleImageUserPhoto == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_constraint_treatment_user;
      ConstraintLayout masterFragmentDetailJobContantConstraintTreatmentUser = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantConstraintTreatmentUser == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_fragment_fileslist;
      FragmentContainerView masterFragmentDetailJobContantFragmentFileslist = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantFragmentFileslist == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_textview_contant;
      MaterialTextView masterFragmentDetailJobContantTextviewContant = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantTextviewContant == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_textview_user_adress;
      MaterialTextView masterFragmentDetailJobContantTextviewUserAdress = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantTextviewUserAdress == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_textview_user_fio;
      MaterialTextView masterFragmentDetailJobContantTextviewUserFio = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantTextviewUserFio == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_contant_textview_user_phone;
      MaterialTextView masterFragmentDetailJobContantTextviewUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContantTextviewUserPhone == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_content_button_close;
      AppCompatImageButton masterFragmentDetailJobContentButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContentButtonClose == null) {
        break missingId;
      }

      id = R.id.master_fragment_detail_job_content_textview_title;
      MaterialTextView masterFragmentDetailJobContentTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentDetailJobContentTextviewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it is
      // reached only after all ten lookups succeed.
      ConstraintLayout rootConstraint = (ConstraintLayout) rootView;

      return new JobDetailContentFragmentBinding((ConstraintLayout) rootView, constraintTop,
          masterFragmentDetailJobContantCircleImageUserPhoto,
          masterFragmentDetailJobContantConstraintTreatmentUser,
          masterFragmentDetailJobContantFragmentFileslist,
          masterFragmentDetailJobContantTextviewContant,
          masterFragmentDetailJobContantTextviewUserAdress,
          masterFragmentDetailJobContantTextviewUserFio,
          masterFragmentDetailJobContantTextviewUserPhone,
          masterFragmentDetailJobContentButtonClose,
          masterFragmentDetailJobContentTextviewTitle, rootConstraint);
    }
    // Reached only through a break, when id still holds the first missing id in lookup order.
    // getResourceName turns it into the full package:id/name form. For example, if both
    // constraint_top and the title view are absent, only constraint_top is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so bind either returns a fully populated binding or
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
