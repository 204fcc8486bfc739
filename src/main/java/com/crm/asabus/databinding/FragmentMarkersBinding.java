/*
 * Gives typed, non-null fields for the views of the fragment_markers layout, so callers need not
 * look each one up. Both inflate overloads hand the new root to bind, and bind can also take a
 * view that already exists. bind looks up each child by resource id in a fixed order and calls the
 * private constructor only when every lookup has succeeded. On the first id that is absent it
 * stops and throws an exception that names that id.
 */
package com.crm.asabus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.crm.asabus.R;

/**
 * A view binding for the fragment_markers layout file
 */
public final class FragmentMarkersBinding implements ViewBinding {
    /**
     * This is the view that bind received, cast to ConstraintLayout. The cast runs only after
     * every child lookup has succeeded, so a root of another class throws ClassCastException at
     * that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The lookup searches beneath the root and not the root itself, so this table has to sit
     * inside the root's hierarchy.
     */
    @NonNull
    public final TableLayout tableLayout1;

    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TableRow tableRow2;

    @NonNull
    public final ScrollView topLayout;

    /**
     * There are fourteen views in two groups of seven: ids tv1_0 to tv1_5 plus tv1_horas, and
     * tv2_0 to tv2_5 plus tv2_horas. bind looks up each one separately, and all of them must
     * exist.
     */
    @NonNull
    public final TextView tv10, tv11, tv12, tv13, tv14, tv15, tv1Horas, tv20, tv21,
            tv22, tv23, tv24, tv25, tv2Horas;

    /**
     * It is typed as a plain View, so a widget of any class with the id view2 satisfies the
     * lookup.
     */
    @NonNull
    public final View view2;

    /**
     * Only bind calls this, and only after all its lookups have returned non-null, which is what
     * makes the NonNull annotations on the fields hold.
     */
    private FragmentMarkersBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TableLayout tableLayout1,
                                   @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
                                   @NonNull ScrollView topLayout, @NonNull TextView tv10,
                                   @NonNull TextView tv11, @NonNull TextView tv12,
                                   @NonNull TextView tv13, @NonNull TextView tv14,
                                   @NonNull TextView tv15, @NonNull TextView tv1Horas,
                                   @NonNull TextView tv20, @NonNull TextView tv21,
                                   @NonNull TextView tv22, @NonNull TextView tv23,
                                   @NonNull TextView tv24, @NonNull TextView tv25,
                                   @NonNull TextView tv2Horas, @NonNull View view2) {
        this.rootView = rootView;
        this.tableLayout1 = tableLayout1;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.topLayout = topLayout;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv14 = tv14;
        this.tv15 = tv15;
        this.tv1Horas = tv1Horas;
        this.tv20 = tv20;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv23 = tv23;
        this.tv24 = tv24;
        this.tv25 = tv25;
        this.tv2Horas = tv2Horas;
        this.view2 = view2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * It inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
     * view.
     */
    @NonNull
    public static FragmentMarkersBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, and
        // bind needs that root. The parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.fragment_markers, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end here, so a freshly inflated view gets the same checks as one the
        // caller passes in.
        return bind(root);
    }

    /**
     * Expects a view inflated from fragment_markers, such as a fragment's existing view.
     */
    @NonNull
    public static FragmentMarkersBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still identifies the lookup that
        // failed.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw below.
        missingId:
        {
            // Lookups run in field order, and that order decides which id is reported when several
            // are missing.
            id = R.id.tableLayout1;
            TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant carries this id, so the remaining lookups are
            // skipped.
            if (tableLayout1 == null) {
                break missingId;
            }

            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow2;
            TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow2 == null) {
                break missingId;
            }

            id = R.id.top_layout;
            ScrollView topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv1_0;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv1_1;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv1_2;
            TextView tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv1_3;
            TextView tv13 = ViewBindings.findChildViewById(rootView, id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv1_4;
            TextView tv14 = ViewBindings.findChildViewById(rootView, id);
            if (tv14 == null) {
                break missingId;
            }

            id = R.id.tv1_5;
            TextView tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv1_horas;
            TextView tv1Horas = ViewBindings.findChildViewById(rootView, id);
            if (tv1Horas == null) {
                break missingId;
            }

            id = R.id.tv2_0;
            TextView tv20 = ViewBindings.findChildViewById(rootView, id);
            if (tv20 == null) {
                break missingId;
            }

            id = R.id.tv2_1;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv2_2;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv2_3;
            TextView tv23 = ViewBindings.findChildViewById(rootView, id);
            if (tv23 == null) {
                break missingId;
            }

            id = R.id.tv2_4;
            TextView tv24 = ViewBindings.findChildViewById(rootView, id);
            if (tv24 == null) {
                break missingId;
            }

            id = R.id.tv2_5;
            TextView tv25 = ViewBindings.findChildViewById(rootView, id);
            if (tv25 == null) {
                break missingId;
            }

            id = R.id.tv2_horas;
            TextView tv2Horas = ViewBindings.findChildViewById(rootView, id);
            if (tv2Horas == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // This is reached only when all nineteen lookups have succeeded.
            return new FragmentMarkersBinding((ConstraintLayout) rootView, tableLayout1, tableRow1,
                    tableRow2, topLayout, tv10, tv11, tv12, tv13, tv14, tv15, tv1Horas, tv20, tv21,
                    tv22, tv23, tv24, tv25, tv2Horas, view2);
        }
        // getResourceName turns the numeric id into its package:type/name form. For example, if
        // tableLayout1 is found but tableRow1 is not, id still holds R.id.tableRow1 and the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        // It throws NullPointerException here, so a missing view fails at binding time rather than
        // later through a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
