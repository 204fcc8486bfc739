/*
 * Shows a 30-row table of earlier markers, with up to five columns of delays plus a start and an
 * end column filled from the first column. onCreateView fetches two view models, checks the layout
 * and builds every row's views in code. It then attaches two observers and posts two runnables on
 * a main-thread handler. showMarkers writes into the cells, startViews and endViews that
 * onCreateView creates, so it must only run after the view exists. onDestroyView drops any
 * runnable posts still queued.
 */
package com.crm.asabus.ui.fragments;

import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.utilities.Utils;
import java.util.List;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.BaseFragment;
import unnamed.BindingErrors;
import unnamed.ViewFinder;
import unnamed.Checks;
import unnamed.IndexedObserver;
import unnamed.MarkersViewModel;
import unnamed.SharedViewModel;
import unnamed.TaskRunnable;
import unnamed.ValueObserver;

public class PreviousMarkersFragment extends BaseFragment{
    /**
     * One entry per table row. Index i of rows, startViews, endViews, markerTimes, markerDurations
     * and cells all describe the same row, so the 30 here must match the loop bounds in
     * onCreateView and showMarkers.
     */
    public final TableRow[] rows = new TableRow[30];
    public final TextView[] startViews = new TextView[30];
    public final TextView[] endViews = new TextView[30];
    /**
     * Hold tv1_1 to tv1_5 and tv2_1 to tv2_5 in column order. The title views are kept apart:
     * tv1_0 goes to the events observer and tv2_0 to secondRowTitle.
     */
    public TextView[] firstRowViews;
    public TextView[] secondRowViews;
    public TextView secondRowTitle;
    /**
     * Fetched in onCreateView from the activity's store with the default key, so anything else in
     * that activity asking for the same class gets this instance.
     */
    public MarkersViewModel markersViewModel;
    // el tamaño del arreglo determina el numero de columnas máximo al marcar
        public final TextView[][] cells = new TextView[30][5];

    public Vehicle[] vehicles = new Vehicle[5];
    /**
     * Written only for column 0 in showMarkers: the formatted time and the delay per row, with ""
     * and 0 where the row is not known.
     */
    public String[] markerTimes = new String[30];
    public int[] markerDurations = new int[30];

    /**
     * Each column gets its vehicle's delay at every control (blank where not reached); the first
     * column's marked times and delays go to the row ends.
     */
    public final void showMarkers(Retraso[] previous) {
        // At most five columns are written, and none past previous.length. A null entry in
        // previous leaves delays null, so every row of that column counts as not known and is
        // blanked.
        for (int j = 0; j < previous.length && j < 5; j++) {
            List<Integer> delays = previous[j] == null ? null : previous[j].getR_fields();
            for (int i = 0; i < 30; i++) {
                // A row is known only when the list reaches it and its value is not -2. For
                // example, delays [3, -2] shows "3" in row 0 and blanks in row 1 and in rows 2 to
                // 29.
                boolean known = delays != null && i < delays.size() && delays.get(i) != -2;
                cells[i][j].setText(known ? String.valueOf(delays.get(i)) : "");
                if (j == 0) {
                    // The time is getSalida() plus the row's entry from getM_fields(), passed to
                    // Utils.formatUnixToHour. It needs both a known delay and a mark at index i,
                    // so a known delay may sit beside an empty time.
                    List<Integer> marks = previous[0] == null ? null : previous[0].getM_fields();
                    markerTimes[i] = known && marks != null && i < marks.size()
                            ? Utils.formatUnixToHour(previous[0].getSalida() + marks.get(i)) : "";
                    // The end column repeats the first column's delay, so after this call
                    // cells[i][0] and endViews[i] show the same number.
                    markerDurations[i] = known ? delays.get(i) : 0;
                    startViews[i].setText(markerTimes[i]);
                    endViews[i].setText(known ? String.valueOf(markerDurations[i]) : "");
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Both view models come from the activity's store rather than this fragment's own
        // store.
        FragmentActivity sharedOwner = requireActivity();
        ViewModelStore sharedStore = sharedOwner.getViewModelStore();
        ViewModelProvider.Factory sharedFactory = sharedOwner.getDefaultViewModelProviderFactory();
        CreationExtras sharedExtras = sharedOwner.getDefaultViewModelCreationExtras();
        ViewModelProvider sharedProvider = new ViewModelProvider(sharedStore, sharedFactory, sharedExtras);
        // The key is the default-key prefix plus the qualified class name, which is the same key
        // the one-argument ViewModelProvider.get uses. An instance already in the store is
        // therefore returned. A class without a qualified name stops with Checks.fail, and no view
        // is returned.
        KClass sharedKey = Reflection.getOrCreateKotlinClass(SharedViewModel.class);
        String sharedName = sharedKey.getQualifiedName();
        if (sharedName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        SharedViewModel sharedViewModel = (SharedViewModel) sharedProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(sharedName), JvmClassMappingKt.getJavaClass(sharedKey));

        // Same lookup as above for MarkersViewModel. The result is kept in a field, while the
        // shared view model stays local to this method.
        FragmentActivity markersOwner = requireActivity();
        ViewModelStore markersStore = markersOwner.getViewModelStore();
        ViewModelProvider.Factory markersFactory = markersOwner.getDefaultViewModelProviderFactory();
        CreationExtras markersExtras = markersOwner.getDefaultViewModelCreationExtras();
        ViewModelProvider markersProvider = new ViewModelProvider(markersStore, markersFactory, markersExtras);
        KClass markersKey = Reflection.getOrCreateKotlinClass(MarkersViewModel.class);
        String markersName = markersKey.getQualifiedName();
        if (markersName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }
        markersViewModel = (MarkersViewModel) markersProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(markersName), JvmClassMappingKt.getJavaClass(markersKey));

        View root = inflater.inflate(R.layout.fragment_previous_markers,container,false);
        // ViewFinder yields null for an absent id. All views are gathered first and only tested in
        // the chain below.
        TableLayout tableLayout = ViewFinder.findChildViewById(root, R.id.tableLayout1);

        TextView tv1_0 = ViewFinder.findChildViewById(root, R.id.tv1_0);
        TextView tv1_1 = ViewFinder.findChildViewById(root, R.id.tv1_1);
        TextView tv1_2 = ViewFinder.findChildViewById(root, R.id.tv1_2);
        TextView tv1_3 = ViewFinder.findChildViewById(root, R.id.tv1_3);
        TextView tv1_4 = ViewFinder.findChildViewById(root, R.id.tv1_4);
        TextView tv1_5 = ViewFinder.findChildViewById(root, R.id.tv1_5);

        TextView tv2_0 = ViewFinder.findChildViewById(root, R.id.tv2_0);
        TextView tv2_1 = ViewFinder.findChildViewById(root, R.id.tv2_1);
        TextView tv2_2 = ViewFinder.findChildViewById(root, R.id.tv2_2);
        TextView tv2_3 = ViewFinder.findChildViewById(root, R.id.tv2_3);
        TextView tv2_4 = ViewFinder.findChildViewById(root, R.id.tv2_4);
        TextView tv2_5 = ViewFinder.findChildViewById(root, R.id.tv2_5);

        // el primer id que falta en el layout se informa como error
        int missingId = 0;
        // On a missing id, BindingErrors.fail is called and null is returned before any row is
        // built. tableRow1, tableRow2, top_layout, tv1_horas, tv2_horas and view3 are only checked
        // for presence and are not kept.
        if (tableLayout == null) {
            missingId = R.id.tableLayout1;
        } else if (ViewFinder.findChildViewById(root, R.id.tableRow1) == null) {
            missingId = R.id.tableRow1;
        } else if (ViewFinder.findChildViewById(root, R.id.tableRow2) == null) {
            missingId = R.id.tableRow2;
        } else if (ViewFinder.findChildViewById(root, R.id.top_layout) == null) {
            missingId = R.id.top_layout;
        } else if (tv1_0 == null) {
            missingId = R.id.tv1_0;
        } else if (tv1_1 == null) {
            missingId = R.id.tv1_1;
        } else if (tv1_2 == null) {
            missingId = R.id.tv1_2;
        } else if (tv1_3 == null) {
            missingId = R.id.tv1_3;
        } else if (tv1_4 == null) {
            missingId = R.id.tv1_4;
        } else if (tv1_5 == null) {
            missingId = R.id.tv1_5;
        } else if (ViewFinder.findChildViewById(root, R.id.tv1_horas) == null) {
            missingId = R.id.tv1_horas;
        } else if (tv2_0 == null) {
            missingId = R.id.tv2_0;
        } else if (tv2_1 == null) {
            missingId = R.id.tv2_1;
        } else if (tv2_2 == null) {
            missingId = R.id.tv2_2;
        } else if (tv2_3 == null) {
            missingId = R.id.tv2_3;
        } else if (tv2_4 == null) {
            missingId = R.id.tv2_4;
        } else if (tv2_5 == null) {
            missingId = R.id.tv2_5;
        } else if (ViewFinder.findChildViewById(root, R.id.tv2_horas) == null) {
            missingId = R.id.tv2_horas;
        } else if (ViewFinder.findChildViewById(root, R.id.view3) == null) {
            missingId = R.id.view3;
        }
        if (missingId != 0) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            return null;
        }

        // The cast expects the layout root to be a ConstraintLayout. Its context creates every
        // dynamic view below.
        ConstraintLayout layoutRoot = (ConstraintLayout) root;
        Context context = layoutRoot.getContext();
        firstRowViews = new TextView[]{tv1_1, tv1_2, tv1_3, tv1_4, tv1_5};
        secondRowViews = new TextView[]{tv2_1, tv2_2, tv2_3, tv2_4, tv2_5};

        secondRowTitle = tv2_0;


        for (int i = 0; i< 30; i ++){
            // The seven views of a row share this one params object, so a later change to it
            // affects all of them in that row.
            TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(dpToPx(1));
            layoutParams.setMarginEnd(dpToPx(1));
            layoutParams.setMargins(0, dpToPx(4), 0, dpToPx(4));

            startViews[i] = new TextView(context);
            startViews[i].setLayoutParams(layoutParams);
            startViews[i].setTextSize(20);
            startViews[i].setTextColor(Color.parseColor("#000000"));
            startViews[i].setGravity(Gravity.START);
            startViews[i].setBackgroundColor(Color.parseColor("#FFFFFF"));

            endViews[i] = new TextView(context);
            endViews[i].setLayoutParams(layoutParams);
            endViews[i].setTextSize(20);
            endViews[i].setTextColor(Color.parseColor("#000000"));
            endViews[i].setGravity(Gravity.START);
            endViews[i].setBackgroundColor(Color.parseColor("#FFFFFF"));

            //numero de columnas
            cells[i] = new TextView[30];
            // This row's cell array has 30 slots, but only indices 0 to 4 get views. That matches
            // showMarkers, which stops at column 4.
            rows[i] = new TableRow(context);
            for (int j = 0; j < 5; j++){
                cells[i][j] = new TextView(context);
                cells[i][j].setLayoutParams(layoutParams);
                cells[i][j].setTextSize(20);
                cells[i][j].setTextColor(Color.parseColor("#000000"));
                cells[i][j].setGravity(Gravity.CENTER);
                cells[i][j].setBackgroundColor(Color.parseColor("#FFFFFF"));

                rows[i].addView(cells[i][j]);
                //colocar los campos siguientes despues del primer campo
                if(j == 1){
                    // The start and end views go in right after the second cell, so a row reads
                    // cell 0, cell 1, start, end, cell 2, cell 3, cell 4.
                    rows[i].addView(startViews[i]);
                    rows[i].addView(endViews[i]);
                }
            }
            // tableLayout cannot be null here, because the check above returns early in that case.
            tableLayout.addView(rows[i]);

        }
        // Both observers are bound to the view lifecycle owner, so delivery stops once the view is
        // destroyed.
        sharedViewModel.events.data.observe(getViewLifecycleOwner(), new ValueObserver(1, this, tv1_0));
        markersViewModel.markers.observe(getViewLifecycleOwner(), new IndexedObserver(6, this));
        // Posting to the main looper means neither runnable runs before this method has returned
        // the view.
        handler.post(totalUpdater);
        handler.post(tableUpdater);
        return layoutRoot;
    }
    /**
     * Built on the main looper, so every post runs on the UI thread, where the TextViews may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TaskRunnable totalUpdater = new TaskRunnable(this, 0);
    public final TaskRunnable tableUpdater = new TaskRunnable(this, 1);

    @Override
    public final void onDestroyView() {
        // A null token removes every pending callback and message on this handler, including
        // queued runs of totalUpdater and tableUpdater, before the view goes away.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Adds 0.5 before the int cast to round positive input to the nearest pixel. At density 2.625,
     * 1 dp gives 3 px and 4 dp gives 11 px. requireContext throws if the fragment is not attached.
     */
    public final int dpToPx(int value) {
        Resources resources = requireContext().getResources();
        float density = resources.getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }
}
