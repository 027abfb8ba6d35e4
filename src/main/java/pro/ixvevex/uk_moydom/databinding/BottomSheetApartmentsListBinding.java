/*
 * Wraps the bottom_sheet_apartments_list layout in an object with typed fields for its title,
 * scroll container, RecyclerView and preloader views. Both inflate overloads inflate the layout
 * and pass its root to bind, which can also be called directly on an existing root. bind resolves
 * each child by id one after another and only constructs the binding when all are present; the
 * first missing one aborts with an exception naming it. The root ConstraintLayout is exposed both
 * through getRoot and as the public masterBottomsheet.
 */
package pro.ixvevex.uk_moydom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import pro.ixvevex.uk_moydom.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all fields are
 * assigned once.
 */
public final class BottomSheetApartmentsListBinding implements ViewBinding {
    public final MaterialTextView bottomApartmentListTitle;
    public final ConstraintLayout bottomSheetApartmentsListLinearlayot;
    public final NestedScrollView bottomSheetApartmentsListNestedscroll;
    public final RecyclerView bottomSheetApartmentsListRecyclerview;
    /**
     * Refers to the root view itself, the same object getRoot returns, not to a child found by id.
     */
    public final ConstraintLayout masterBottomsheet;
    public final ConstraintLayout preloaderConstraint;
    public final ProgressBar preloaderProgressbar;
    private final ConstraintLayout rootView;
    public final ConstraintLayout topConstraint;

    /**
     * Stores the arguments unchanged; bind supplies the cast root for both rootView2 and
     * masterBottomsheet2.
     */
    private BottomSheetApartmentsListBinding(ConstraintLayout rootView2, MaterialTextView bottomApartmentListTitle2, ConstraintLayout bottomSheetApartmentsListLinearlayot2, NestedScrollView bottomSheetApartmentsListNestedscroll2, RecyclerView bottomSheetApartmentsListRecyclerview2, ConstraintLayout masterBottomsheet2, ConstraintLayout preloaderConstraint2, ProgressBar preloaderProgressbar2, ConstraintLayout topConstraint2) {
        this.rootView = rootView2;
        this.bottomApartmentListTitle = bottomApartmentListTitle2;
        this.bottomSheetApartmentsListLinearlayot = bottomSheetApartmentsListLinearlayot2;
        this.bottomSheetApartmentsListNestedscroll = bottomSheetApartmentsListNestedscroll2;
        this.bottomSheetApartmentsListRecyclerview = bottomSheetApartmentsListRecyclerview2;
        this.masterBottomsheet = masterBottomsheet2;
        this.preloaderConstraint = preloaderConstraint2;
        this.preloaderProgressbar = preloaderProgressbar2;
        this.topConstraint = topConstraint2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing a null parent means no container-derived layout params are applied to the root and
     * nothing is attached.
     */
    public static BottomSheetApartmentsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetApartmentsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root even when parent is
        // given; parent then only shapes the root's layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_apartments_list, parent, false);
        // Attaching by hand keeps bind working on the layout root; parent must be non-null if
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must itself be a ConstraintLayout and must contain every required id among
     * its descendants; ViewBindings.findChildViewById returns null when an id is not found, which
     * sends control to the throw.
     */
    public static BottomSheetApartmentsListBinding bind(View rootView2) {
        // id is always the one being looked up, so after a failed lookup it holds the missing
        // view's id; for example, if preloader_progressbar is absent, id equals
        // R.id.preloader_progressbar when the throw runs.
        int id = R.id.bottom_apartment_list_title;
        MaterialTextView bottomApartmentListTitle2 = (MaterialTextView) ViewBindings.findChildViewById(rootView2, R.id.bottom_apartment_list_title);
        if (bottomApartmentListTitle2 != null) {
            id = R.id.bottom_sheet_apartments_list_linearlayot;
            ConstraintLayout bottomSheetApartmentsListLinearlayot2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.bottom_sheet_apartments_list_linearlayot);
            if (bottomSheetApartmentsListLinearlayot2 != null) {
                id = R.id.bottom_sheet_apartments_list_nestedscroll;
                NestedScrollView bottomSheetApartmentsListNestedscroll2 = (NestedScrollView) ViewBindings.findChildViewById(rootView2, R.id.bottom_sheet_apartments_list_nestedscroll);
                if (bottomSheetApartmentsListNestedscroll2 != null) {
                    id = R.id.bottom_sheet_apartments_list_recyclerview;
                    RecyclerView bottomSheetApartmentsListRecyclerview2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.bottom_sheet_apartments_list_recyclerview);
                    if (bottomSheetApartmentsListRecyclerview2 != null) {
                        // Cast rather than looked up, so a root of another type throws
                        // ClassCastException here, after the first four lookups have passed.
                        ConstraintLayout masterBottomsheet2 = (ConstraintLayout) rootView2;
                        id = R.id.preloader_constraint;
                        ConstraintLayout preloaderConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.preloader_constraint);
                        if (preloaderConstraint2 != null) {
                            id = R.id.preloader_progressbar;
                            ProgressBar preloaderProgressbar2 = (ProgressBar) ViewBindings.findChildViewById(rootView2, R.id.preloader_progressbar);
                            if (preloaderProgressbar2 != null) {
                                id = R.id.top_constraint;
                                ConstraintLayout topConstraint2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView2, R.id.top_constraint);
                                if (topConstraint2 != null) {
                                    // Only reachable when every lookup succeeded; the root appears
                                    // twice, as rootView2 and as masterBottomsheet2.
                                    return new BottomSheetApartmentsListBinding(masterBottomsheet2, bottomApartmentListTitle2, bottomSheetApartmentsListLinearlayot2, bottomSheetApartmentsListNestedscroll2, bottomSheetApartmentsListRecyclerview2, masterBottomsheet2, preloaderConstraint2, preloaderProgressbar2, topConstraint2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message holds the full resource name, such as
        // "pro.ixvevex.uk_moydom:id/top_constraint", and throwing here means a caller never gets a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
