/*
 * Builds a timetable-style grid for up to five vehicles and keeps it updated on the main thread.
 * onCreateView gets the session and vehicle view models from the activity and checks the layout's
 * required views. It then adds 30 rows built in code, each with five cells plus a left and a right
 * cell. Two observers feed the grid: a VehicleBinder on the session state, which gets the first
 * cells of the two header rows, and a VehicleObserver on the vehicle view model. Three MarkersTask
 * instances are posted to a main-looper handler when the view is created, and all pending
 * callbacks are removed when it is destroyed.
 */
package com.crm.asabus.ui.fragments;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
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

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Vehicle;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.BaseFragment;
import unnamed.Checks;
import unnamed.BindingErrors;
import unnamed.ViewFinder;
import unnamed.MarkersTask;
import unnamed.NeighborsCallback;
import unnamed.SessionViewModel;
import unnamed.VehicleBinder;
import unnamed.VehicleObserver;
import unnamed.VehicleViewModel;

public class MarkersFragment extends BaseFragment {
    /**
     * Header cells for columns 1 to 5 of the two header rows; the column-0 header cells go to
     * VehicleBinder instead.
     */
    public TextView[] row1Values, row2Values;
    /**
     * One slot per grid column; a null slot shows empty header text in showVehicleNames.
     */
    public Vehicle[] vehicles = new Vehicle[5];
    public final TableRow[] rows = new TableRow[30];
    public VehicleViewModel vehicleViewModel;

    /**
     * Indexed by row and then column; each of the 30 rows fills five cells, indices 0 to 4.
     */
    public final TextView[][] cells = new TextView[30][5];
    public String[] labels = new String[30];
    /**
     * leftCells and rightCells each hold one extra cell per row, placed after column 1.
     */
    public final TextView[] leftCells = new TextView[30];
    public final TextView[] rightCells = new TextView[30];
    public int[] indices = new int[30];
    /**
     * Sent as the last argument of every neighbor request and logged first; it stays 0 unless it
     * is changed outside this file.
     */
    public int neighborRadius = 0;
    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
     * density 2.0 and 4 dp give 8.5, which becomes 8; density 1.5 and 1 dp give 2.0, which becomes
     * 2. The fragment must be attached because requireActivity is called.
     */
    public int dpToPx(int dp) {
        final       float scale = requireActivity().getResources().getDisplayMetrics().density;

        return  (int) ((float) dp * scale + 0.5f);
    }

    /**
     * Requests the neighbors of the vehicle by its ID with no value for the middle argument; the
     * NeighborsCallback holds this fragment and the vehicle, so the reply can be matched to it.
     */
    public void requestNeighbors(Vehicle vehicle){
        Log.i("ASCII_CRM_MARKERS_FRAGMENT", "requestNeighborsToApi: " + this.neighborRadius);
        SinktecApiAdapter.getApiService().getNeighbors(vehicle.getId(),(Integer) null, this.neighborRadius)
            .enqueue(new NeighborsCallback(this,vehicle,1));
    }

    /** Column heads: each vehicle's code, and its plate or composite code as the chip chooses. */
    public void showVehicleNames() {
        // Only a stored value of TRUE selects composite codes; a null or false value shows plates.
        boolean composite = Boolean.TRUE.equals(vehicleViewModel.liveData.getValue());
        // row1Values and row2Values are set only in onCreateView, so this must run after it; the
        // loop relies on both arrays having five entries, like vehicles.
        for (int j = 0; j < vehicles.length; j++) {
            Vehicle v = vehicles[j];
            row1Values[j].setText(v == null ? "" : v.getId());
            row2Values[j].setText(v == null ? "" : composite ? v.getCodigoCompuesto() : v.getPlaca());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        int id;

        FragmentActivity ownerActivity = requireActivity();

        ViewModelStore store = ownerActivity.getViewModelStore();
        ViewModelProvider.Factory factory2 = ownerActivity.getDefaultViewModelProviderFactory();
        CreationExtras extras2= ownerActivity.getDefaultViewModelCreationExtras();
        ViewModelProvider tempProvider2 = new ViewModelProvider(store, factory2, extras2);
        String key2= "androidx.lifecycle.ViewModelProvider.DefaultKey:";
        KClass sessionClassRef = Reflection.getOrCreateKotlinClass(SessionViewModel.class);
        String className;
        if ((className = sessionClassRef.getQualifiedName()) != null) {
            // The default-key lookup on the activity's store returns the same SessionViewModel
            // instance that other fragments of this activity receive.
            SessionViewModel sessionViewModel = (SessionViewModel)tempProvider2.get(key2.concat(className), JvmClassMappingKt.getJavaClass(sessionClassRef));

            FragmentActivity ownerActivity1 = requireActivity();
            ViewModelStore store1 = ownerActivity1.getViewModelStore();
            ViewModelProvider.Factory factory = ownerActivity1.getDefaultViewModelProviderFactory();
            CreationExtras extras = ownerActivity1.getDefaultViewModelCreationExtras();
            ViewModelProvider tempProvider = new ViewModelProvider(store1, factory, extras);
            String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:";
            KClass vehicleClassRef = Reflection.getOrCreateKotlinClass(VehicleViewModel.class);
            if ((className = vehicleClassRef.getQualifiedName()) != null) {
                vehicleViewModel = (VehicleViewModel) tempProvider.get(key.concat(className), JvmClassMappingKt.getJavaClass(vehicleClassRef));
                View view = inflater.inflate(R.layout.fragment_markers, container, false);

                id = R.id.tableLayout1;

                // Each required view is looked up under the inflated root; if one is absent,
                // BindingErrors.fail gets the missing resource name and null is returned. Several
                // of these views are only checked for presence.
                TableLayout tl = (TableLayout) ViewFinder.findChildViewById(view, id);
                if (tl == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tableRow1;


                TableRow tr1 = (TableRow) ViewFinder.findChildViewById(view, id);
                if (tr1 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tableRow2;


                TableRow tr2 = (TableRow) ViewFinder.findChildViewById(view, id);
                if (tr2 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.top_layout;


                ScrollView sv = (ScrollView) ViewFinder.findChildViewById(view, id);
                if (sv == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_0;


                TextView tv10 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv10 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_1;


                TextView tv11 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv11 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_2;


                TextView tv12 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv12 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_3;


                TextView tv13 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv13 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_4;


                TextView tv14 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv14 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_5;


                TextView tv15 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv15 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv1_horas;

                TextView tvh1 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tvh1 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }



                id = R.id.tv2_0;

                TextView tv20 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv20 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_1;

                TextView tv21 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv21 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_2;

                TextView tv22 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv22 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_3;

                TextView tv23 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv23 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_4;

                TextView tv24 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv24 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_5;

                TextView tv25 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tv25 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }


                id = R.id.tv2_horas;

                TextView tvh2 = (TextView) ViewFinder.findChildViewById(view, id);
                if (tvh2 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }



                id = R.id.view2;

                View vw2 = ViewFinder.findChildViewById(view, id);
                if (vw2 == null) {
                    BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                    return null;
                }

                // The cast requires the layout root to be a ConstraintLayout; its context is used
                // to create every view built in code below.
                ConstraintLayout fc = (ConstraintLayout) view;
                Context context = fc.getContext();


                // Set layout values
                this.row1Values = new TextView[]{tv11, tv12, tv13, tv14, tv15};
                this.row2Values = new TextView[]{tv21, tv22, tv23, tv24, tv25};
                // Create dynamic rows
                for (int i = 0; i < 30; i++) {
                    // A new params object is made per row and shared by all seven views in that
                    // row.
                    TableRow.LayoutParams params = new TableRow.LayoutParams(
                          TableRow.LayoutParams.WRAP_CONTENT,
                          TableRow.LayoutParams.WRAP_CONTENT
                    );
                    ViewGroup.MarginLayoutParams lp = params;
                    lp.setMarginStart(dpToPx(1));
                    lp.setMarginEnd(dpToPx(1));
                    // setMargins puts 4 dp above and below each cell; at density 2.0 that is 8 px.
                    params.setMargins(0, dpToPx(4), 0, dpToPx(4));

                    // The left and right cells use the same 20sp black-on-white style as the grid
                    // cells but align to the start, while the grid cells are centred.
                    this.leftCells[i] = new TextView(context);
                    this.leftCells[i].setLayoutParams(params);
                    this.leftCells[i].setTextSize(20f);
                    this.leftCells[i].setTextColor(Color.parseColor("#000000"));
                    this.leftCells[i].setGravity(Gravity.START);
                    this.leftCells[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                    this.rightCells[i] = new TextView(context);
                    this.rightCells[i].setLayoutParams(params);
                    this.rightCells[i].setTextSize(20.0f);
                    this.rightCells[i].setTextColor(Color.parseColor("#000000"));
                    this.rightCells[i].setGravity(Gravity.START);
                    this.rightCells[i].setBackgroundColor(Color.parseColor("#FFFFFF"));
                    this.cells[i] = new TextView[30];
                    this.rows[i] = new TableRow(context);
                    // Each row's children end up in this order: cell 0, cell 1, left, right, cell
                    // 2, cell 3, cell 4, because the extra pair is added right after column 1.
                    for (int j = 0; j < 5; j++) {
                        cells[i][j] = new TextView(context);
                        this.cells[i][j].setLayoutParams(params);
                        this.cells[i][j].setTextSize(20.0f);
                        this.cells[i][j].setTextColor(Color.parseColor("#000000"));
                        this.cells[i][j].setGravity(Gravity.CENTER);
                        this.cells[i][j].setBackgroundColor(Color.parseColor("#FFFFFF"));
                        rows[i].addView(cells[i][j]);
                        if (j == 1) {
                            rows[i].addView(leftCells[i]);
                            rows[i].addView(rightCells[i]);
                        }
                    }
                    // Built rows are appended after the children already defined in the table
                    // layout.
                    tl.addView(rows[i]);
                }
                // tv10 and tv20, the column-0 header cells, are passed to VehicleBinder instead of
                // going into the header arrays; both observers stop when the view is destroyed.
                sessionViewModel.session.liveData.observe(getViewLifecycleOwner(), new VehicleBinder(this, tv10, tv20));
                vehicleViewModel.liveData.observe(getViewLifecycleOwner(), new VehicleObserver(5, this));
                // post defers each task to a later turn of the main loop, so all three run after
                // this method returns, in the order refresh, update, tick.
                Handler postHandler = this.handler;
                postHandler.post(this.refreshTask);
                postHandler.post(this.updateTask);
                postHandler.post(this.tickTask);
                return fc;
            } else {
                // A null qualified name means a local or anonymous class; Checks.fail is called
                // and no view is returned.
                Checks.fail("Local and anonymous classes can not be ViewModels");
                return null;
            }
        } else {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }

    }

    public boolean running;
    /**
     * Bound to the main looper, so every posted task runs on the UI thread and can touch views
     * directly.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The three tasks all hold this fragment and differ only in the integer passed to MarkersTask.
     */
    public final MarkersTask refreshTask = new MarkersTask(this, 0);
    public final MarkersTask updateTask = new MarkersTask(this, 1);
    public final MarkersTask tickTask = new MarkersTask(this, 2);
    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so no task posted in
        // onCreateView runs after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
