/*
 * Binds the fragment_previous_markers layout. Its set of views matches the markers binding except
 * that the final plain view has the id view3. inflate produces a detached root or attaches it by
 * hand, and then passes it to bind. bind resolves nineteen descendants in a fixed order before
 * calling the private constructor. The first id it cannot find ends the lookup and is reported in
 * the thrown exception.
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
 * Its fields are assigned once in the constructor and never change, so each field refers to the
 * same view object for the life of the binding.
 */
public final class FragmentPreviousMarkersBinding implements ViewBinding {
    /**
     * This is the view given to bind, cast to ConstraintLayout only after all children have been
     * found. A root of another class raises ClassCastException then.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * It is found by searching the root's descendants, never the root itself.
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
     * Each of these fourteen text views has its own lookup in bind. If any one is missing, no
     * binding is returned.
     */
    @NonNull
    public final TextView tv10, tv11, tv12, tv13, tv14, tv15, tv1Horas, tv20, tv21,
            tv22, tv23, tv24, tv25, tv2Horas;

    /**
     * Because it is declared as View, the view3 id may sit on a widget of any class.
     */
    @NonNull
    public final View view3;

    /**
     * It is reachable only from bind, which guarantees that every argument is non-null.
     */
    private FragmentPreviousMarkersBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TableLayout tableLayout1,
                                           @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
                                           @NonNull ScrollView topLayout, @NonNull TextView tv10,
                                           @NonNull TextView tv11, @NonNull TextView tv12,
                                           @NonNull TextView tv13, @NonNull TextView tv14,
                                           @NonNull TextView tv15, @NonNull TextView tv1Horas,
                                           @NonNull TextView tv20, @NonNull TextView tv21,
                                           @NonNull TextView tv22, @NonNull TextView tv23,
                                           @NonNull TextView tv24, @NonNull TextView tv25,
                                           @NonNull TextView tv2Horas, @NonNull View view3) {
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
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload inflates with a null parent, so the root has no container layout params and is
     * not attached.
     */
    @NonNull
    public static FragmentPreviousMarkersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent is dereferenced to add the view.
     */
    @NonNull
    public static FragmentPreviousMarkersBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root and not the
        // parent. The parent is still used for layout params.
        View root = inflater.inflate(R.layout.fragment_previous_markers, parent, false);
        if (attachToParent) {
            // Attaching by hand gives the same end result as attachToRoot true while keeping the
            // root available for bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root inflated from fragment_previous_markers, whether it was inflated just now or
     * earlier.
     */
    @NonNull
    public static FragmentPreviousMarkersBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a break happens it holds the id that was not
        // found.
        int id;
        // A break from inside this block jumps past the return to the code that reports the
        // missing id.
        missingId:
        {
            // The lookups follow a fixed order, so only the first missing id in that order is ever
            // reported.
            id = R.id.tableLayout1;
            TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
            // A null result means no descendant has this id, and the remaining lookups are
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

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups are non-null.
            return new FragmentPreviousMarkersBinding((ConstraintLayout) rootView, tableLayout1,
                    tableRow1, tableRow2, topLayout, tv10, tv11, tv12, tv13, tv14, tv15, tv1Horas,
                    tv20, tv21, tv22, tv23, tv24, tv25, tv2Horas, view3);
        }
        // For example, if every view up to tv1_horas is found but tv2_0 is missing, id holds
        // R.id.tv2_0 here. getResourceName then gives its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is signalled as NullPointerException, so a layout missing a required view
        // fails on binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
