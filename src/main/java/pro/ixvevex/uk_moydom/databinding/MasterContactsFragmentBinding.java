/*
 * Gives typed access to the views of the master_contacts_fragment layout. The layout holds an
 * address card with a GPS image, a contacts RecyclerView, two text views, a top bar, and a
 * preloader pair. A fragment or other caller either inflates the layout with one of the inflate
 * methods or binds an existing tree. Both paths end in bind, which resolves every child ID in
 * order. bind returns a fully populated, immutable binding, or throws for the first ID that has no
 * matching view.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * Nothing in this type changes after construction; all nine view references, the root included,
 * are final.
 */
public final class MasterContactsFragmentBinding implements ViewBinding {
  /**
   * Top ConstraintLayout of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView masterContactsCardviewAdress;

  @NonNull
  public final AppCompatImageView masterContactsImagevieGps;

  @NonNull
  public final RecyclerView masterContactsRecyclerContacts;

  @NonNull
  public final MaterialTextView masterContactsTextviewAddress;

  @NonNull
  public final MaterialTextView masterContactsTextviewUkName;

  @NonNull
  public final ConstraintLayout masterFragmentJobConstraintTop;

  /**
   * preloader_constraint and preloader_progressbar are also looked up by
   * MasterJobsFragmentBinding, so each layout must define both IDs.
   */
  @NonNull
  public final ConstraintLayout preloaderConstraint;

  @NonNull
  public final ProgressBar preloaderProgressbar;

  /**
   * Private so that bind is the only way to build one, keeping the no-null guarantee on every
   * field.
   */
  private MasterContactsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView masterContactsCardviewAdress,
      @NonNull AppCompatImageView masterContactsImagevieGps,
      @NonNull RecyclerView masterContactsRecyclerContacts,
      @NonNull MaterialTextView masterContactsTextviewAddress,
      @NonNull MaterialTextView masterContactsTextviewUkName,
      @NonNull ConstraintLayout masterFragmentJobConstraintTop,
      @NonNull ConstraintLayout preloaderConstraint, @NonNull ProgressBar preloaderProgressbar) {
    this.rootView = rootView;
    this.masterContactsCardviewAdress = masterContactsCardviewAdress;
    this.masterContactsImagevieGps = masterContactsImagevieGps;
    this.masterContactsRecyclerContacts = masterContactsRecyclerContacts;
    this.masterContactsTextviewAddress = masterContactsTextviewAddress;
    this.masterContactsTextviewUkName = masterContactsTextviewUkName;
    this.masterFragmentJobConstraintTop = masterFragmentJobConstraintTop;
    this.preloaderConstraint = preloaderConstraint;
    this.preloaderProgressbar = preloaderProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps a single code path whether or not the
    // caller wants attachment; parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.master_contacts_fragment, parent, false);
    // For a fragment's view the caller usually passes false, because the fragment manager attaches
    // the view itself; true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterContactsFragmentBinding bind(@NonNull View rootView) {
    // The first child that is not found breaks out and its ID is reported.
    int id;
    // Eight lookups run in this order; if two views are missing, only the earlier one in this
    // sequence is named.
    missingId: {
      id = R.id.master_contacts_cardview_adress;
      // Searches the descendants of rootView and yields null for an absent ID; if two views share
      // an ID, the first one the search reaches is bound.
      MaterialCardView masterContactsCardviewAdress = ViewBindings.findChildViewById(rootView, id);
      if (masterContactsCardviewAdress == null) {
        break missingId;
      }

      id = R.id.master_contacts_imagevie_gps;
      AppCompatImageView masterContactsImagevieGps = ViewBindings.findChildViewById(rootView, id);
      if (masterContactsImagevieGps == null) {
        break missingId;
      }

      id = R.id.master_contacts_recycler_contacts;
      RecyclerView masterContactsRecyclerContacts = ViewBindings.findChildViewById(rootView, id);
      if (masterContactsRecyclerContacts == null) {
        break missingId;
      }

      id = R.id.master_contacts_textview_address;
      MaterialTextView masterContactsTextviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (masterContactsTextviewAddress == null) {
        break missingId;
      }

      id = R.id.master_contacts_textview_uk_name;
      MaterialTextView masterContactsTextviewUkName = ViewBindings.findChildViewById(rootView, id);
      if (masterContactsTextviewUkName == null) {
        break missingId;
      }

      id = R.id.master_fragment_job_constraint_top;
      ConstraintLayout masterFragmentJobConstraintTop = ViewBindings.findChildViewById(rootView, id);
      if (masterFragmentJobConstraintTop == null) {
        break missingId;
      }

      id = R.id.preloader_constraint;
      ConstraintLayout preloaderConstraint = ViewBindings.findChildViewById(rootView, id);
      if (preloaderConstraint == null) {
        break missingId;
      }

      id = R.id.preloader_progressbar;
      ProgressBar preloaderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (preloaderProgressbar == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new MasterContactsFragmentBinding((ConstraintLayout) rootView,
          masterContactsCardviewAdress, masterContactsImagevieGps, masterContactsRecyclerContacts,
          masterContactsTextviewAddress, masterContactsTextviewUkName,
          masterFragmentJobConstraintTop, preloaderConstraint, preloaderProgressbar);
    }
    // id is the ID of the failed lookup, e.g. master_contacts_recycler_contacts if the list is
    // missing, rendered as "package:id/master_contacts_recycler_contacts".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null binding, so callers never see a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
