/*
 * Shows up to five vehicles as markers on an osmdroid map, with two route polylines and a panel of
 * text views, and keeps them current from a shared view model and the device GPS. onCreateView
 * does all the wiring in one pass: it binds the required views, configures osmdroid and checks
 * location permission. It then posts two runnables to the main-thread handler, subscribes an
 * observer to the view model's live data, builds the markers and polylines and requests GPS
 * updates. Every per-vehicle array shares one slot index from 0 to 4, so the marker, count text,
 * button, drawable and vehicle at the same index belong together. The lifecycle overrides forward
 * resume and pause to the map view and, when the view is destroyed, cancel queued runnables and
 * GPS updates, relying on onCreateView having assigned mapView.
 */
package com.crm.asabus.ui.fragments;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Polyline;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.BaseFragment;
import unnamed.Checks;
import unnamed.BindingErrors;
import unnamed.ViewFinder;
import unnamed.GpsLocationListener;
import unnamed.MapViewModel;
import unnamed.SharedClickListener;
import unnamed.SharedObserver;
import unnamed.SharedRunnable;
import unnamed.VehicleButtonListener;
import unnamed.VehicleRefreshRunnable;

public class MapFragment extends BaseFragment {

    /**
     * Slot count for every per-vehicle array; the marker and listener loops run exactly this many
     * times.
     */
    private static final int NUM_VEHICLES = 5;

    // Marker icons
    public Drawable[] baseMarkerDrawables;
    /**
     * Icons per slot: each marker starts with its questionMarkerDrawables entry in onCreateView,
     * while baseMarkerDrawables is loaded alongside it but not applied here.
     */
    public Drawable[] questionMarkerDrawables;

    public TextView detailsText, plateText, numberText, timeText;
    /**
     * Panel views, assigned from the bound views in onCreateView and null until then.
     */
    public ConstraintLayout infoLayout;

    /**
     * Formats with exactly three decimals, so -16.3713922 gives "-16.371"; being static, one
     * instance is shared by every fragment.
     */
    public static final java.text.DecimalFormat COORDINATE_FORMAT =
            new java.text.DecimalFormat("0.000");

    public LocationManager locationManager;
    /**
     * locationManager is set in onCreateView before the permission check, but locationListener
     * only after it passes, so the listener stays null when permission is missing, which
     * onDestroyView tests for.
     */
    public GpsLocationListener locationListener;

    public org.osmdroid.views.MapView mapView;
    /**
     * Red and blue route lines, each 20 px wide and drawn beneath the markers; created only when
     * permission is granted.
     */
    public Polyline redPolyline;
    public Polyline bluePolyline;

    public boolean menuExpanded = false;

    /**
     * Replaced with a fresh main-looper handler in onCreateView before the runnables are posted;
     * onDestroyView clears whichever handler the field holds at that time.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * One marker per slot, filled in onCreateView; final fixes only the array, not its elements.
     */
    public final Marker[] vehicleMarkers = new Marker[NUM_VEHICLES];
    /**
     * Vehicle last shown in each slot, written by updateVehicleMarker; null until that slot
     * receives data.
     */
    public Vehicle[] vehicles = new Vehicle[NUM_VEHICLES];

    /**
     * Per-slot positions, indexed the same way as vehicleMarkers.
     */
    public GeoPoint[] previousPoints = new GeoPoint[NUM_VEHICLES];
    public GeoPoint[] currentPoints = new GeoPoint[NUM_VEHICLES];

    /**
     * Per-slot time of the last update in epoch seconds, since isStale compares it with
     * System.currentTimeMillis() / 1000; 0 means the slot has never been updated.
     */
    public long[] lastUpdateTimes = new long[NUM_VEHICLES];
    public float[] bearings = new float[NUM_VEHICLES];
    public boolean[] flags = new boolean[NUM_VEHICLES];
    public AnimatorSet animator;

    public Location location;
    /**
     * Replaced in onCreateView by an array in slot order from tvMaxNumero to tvMinNumero; until
     * then it holds five nulls.
     */
    public TextView[] countTexts = new TextView[NUM_VEHICLES];

    /**
     * 30 * 60 = 1800 seconds, that is, thirty minutes.
     */
    private final long STALE_THRESHOLD_SECONDS = 30 * 60;

    // =========================================================
    // LIFECYCLE OSMDroid
    // =========================================================

    @Override
    public final void onResume() {
        super.onResume();

        // osmdroid's MapView needs resume and pause forwarded to it; mapView is assigned on both
        // paths of onCreateView that return a view.
        mapView.onResume();

    }

    @Override
    public final void onPause() {
        super.onPause();

        mapView.onPause();

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        mapView.onDetach();
        // Passing null removes every queued callback and message, which stops timeoutTask and
        // refreshTask from running again if they repost themselves.
        handler.removeCallbacksAndMessages(null);
        // Skipped when permission was missing, because the listener is only created after the
        // permission check passes.
        if (locationListener != null) locationManager.removeUpdates(locationListener);
    }

    // =========================================================
    // LÓGICA DE TIEMPO
    // =========================================================

    public final SharedRunnable timeoutTask = new SharedRunnable(14, this);

    /**
     * A slot with no update yet (time 0) is never stale. Example: with a last update at 1000 and
     * now at 2801, the difference is 1801 > 1800, so it is stale; at 2800 the difference equals
     * the threshold and it is not.
     */
    public final boolean isStale(int index) {
        return lastUpdateTimes[index] != 0 &&
                (System.currentTimeMillis() / 1000 - lastUpdateTimes[index] > STALE_THRESHOLD_SECONDS);
    }

    /**
     * Makes the slot's marker fully opaque, shows v.getCodigoCompuesto() in that slot's count
     * text, builds the marker title from msg_markers with four arguments, and records the vehicle;
     * index must be 0 to 4, and onCreateView must already have built the markers and count texts.
     */
    public final void updateVehicleMarker(int index, Vehicle v) {
        vehicleMarkers[index].setAlpha(1f);
        countTexts[index].setText(v.getCodigoCompuesto());
        vehicleMarkers[index].setTitle(getResources()
                .getString(R.string.msg_markers,
                        v.getCodigoCompuesto(),
                        v.getPlaca(),
                        v.getGrupoId(),
                        v.getRuta()));
        vehicles[index] = v;
    }

    /**
     * Like timeoutTask, created at construction with a reference to this fragment and first posted
     * in onCreateView.
     */
    public final VehicleRefreshRunnable refreshTask = new VehicleRefreshRunnable(this);

    // =========================================================
    // onCreateView
    // =========================================================

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the container adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_map, container, false);

        // Id of the first required view that is missing from the layout
        int missingId;
        // Each required view sets missingId before its lookup, so breaking out of this labelled
        // block reports the first absent view to BindingErrors.fail at the end.
        bindViews:
        {
            missingId = R.id.fab;
            FloatingActionButton fab0 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab);
            if (fab0 == null) {
                break bindViews;
            }
            missingId = R.id.fab1;
            FloatingActionButton fab1 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab1);
            if (fab1 == null) {
                break bindViews;
            }
            missingId = R.id.fab2;
            FloatingActionButton fab2 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab2);
            if (fab2 == null) {
                break bindViews;
            }
            missingId = R.id.fab3;
            FloatingActionButton fab3 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab3);
            if (fab3 == null) {
                break bindViews;
            }
            missingId = R.id.fab4;
            FloatingActionButton fab4 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab4);
            if (fab4 == null) {
                break bindViews;
            }
            missingId = R.id.fab5;
            FloatingActionButton fab5 = (FloatingActionButton) ViewFinder.findChildViewById(root, R.id.fab5);
            if (fab5 == null) {
                break bindViews;
            }
            // The two guidelines here and signalLayout below are looked up without a null check,
            // so their absence does not stop binding.
            Guideline guideline = (Guideline) ViewFinder.findChildViewById(root, R.id.guideline);
            Guideline guideline3 = (Guideline) ViewFinder.findChildViewById(root, R.id.guideline3);
            missingId = R.id.imageView3;
            if ((ImageView) ViewFinder.findChildViewById(root, R.id.imageView3) == null) {
                break bindViews;
            }
            missingId = R.id.info_layout;
            ConstraintLayout infoLayoutView = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.info_layout);
            if (infoLayoutView == null) {
                break bindViews;
            }
            missingId = R.id.linearLayout;
            if ((LinearLayout) ViewFinder.findChildViewById(root, R.id.linearLayout) == null) {
                break bindViews;
            }
            missingId = R.id.map;
            MapView map = (MapView) ViewFinder.findChildViewById(root, R.id.map);
            if (map == null) {
                break bindViews;
            }
            missingId = R.id.scrollView2;
            if ((ScrollView) ViewFinder.findChildViewById(root, R.id.scrollView2) == null) {
                break bindViews;
            }
            ConstraintLayout signalLayout = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.signal_layout);
            missingId = R.id.tvDetalles;
            TextView tvDetalles = (TextView) ViewFinder.findChildViewById(root, R.id.tvDetalles);
            if (tvDetalles == null) {
                break bindViews;
            }
            missingId = R.id.tvHora;
            TextView tvHora = (TextView) ViewFinder.findChildViewById(root, R.id.tvHora);
            if (tvHora == null) {
                break bindViews;
            }
            missingId = R.id.tvInfNumero;
            TextView tvInfNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvInfNumero);
            if (tvInfNumero == null) {
                break bindViews;
            }
            missingId = R.id.tvMaxNumero;
            TextView tvMaxNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvMaxNumero);
            if (tvMaxNumero == null) {
                break bindViews;
            }
            missingId = R.id.tvMedNumero;
            TextView tvMedNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvMedNumero);
            if (tvMedNumero == null) {
                break bindViews;
            }
            missingId = R.id.tvMinNumero;
            TextView tvMinNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvMinNumero);
            if (tvMinNumero == null) {
                break bindViews;
            }
            missingId = R.id.tvNumero;
            TextView tvNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvNumero);
            if (tvNumero == null) {
                break bindViews;
            }
            missingId = R.id.tvPlaca;
            TextView tvPlaca = (TextView) ViewFinder.findChildViewById(root, R.id.tvPlaca);
            if (tvPlaca == null) {
                break bindViews;
            }
            missingId = R.id.tvSupNumero;
            TextView tvSupNumero = (TextView) ViewFinder.findChildViewById(root, R.id.tvSupNumero);
            if (tvSupNumero == null) {
                break bindViews;
            }
            // The inflated root must itself be a ConstraintLayout; otherwise this cast throws.
            ConstraintLayout rootLayout = (ConstraintLayout) root;

            // =========================================================
            // 1. CONFIGURACIÓN (OsmdroidConfig)
            // =========================================================
            Context ctx = rootLayout.getContext();
            // osmdroid's configuration, loaded from and saved to the default preferences file.
            SharedPreferences sharedPreferences = ctx.getSharedPreferences(ctx.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            // load copies osmdroid settings from these preferences into the shared Configuration
            // singleton; osmdroid sends the user agent set next when it downloads tiles.
            Configuration.getInstance().load(ctx, sharedPreferences);
            // 2. PERMISO Y SERVICIO LOCATION MANAGER
            Configuration.getInstance().setUserAgentValue(ctx.getPackageName());

            // Applies to the whole main thread, not just this fragment: disk and network calls on
            // it are no longer flagged by StrictMode.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

            // Fetched before the permission check so that locationManager is non-null even on the
            // early-return path.
            locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

            // Either the fine or the coarse permission lets setup continue; the fragment bails out
            // only when both are denied.
            if (ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // host comes from BaseFragment and may be null, in which case no message is shown
                // and nothing is finished.
                Activity activity = host == null ? null : host.activity;
                if (activity != null) {
                    Toast.makeText(activity, "No te alejes del vehiculo. Escanea el QR nuevamente.", Toast.LENGTH_SHORT).show();
                    activity.finish();
                    handler.removeCallbacksAndMessages(null);
                }
                // Without a location permission no timers are posted and no GPS updates asked for;
                // the lifecycle methods still reach the map view.
                mapView = map;
                // Returns the bound layout without the view model observer, markers, polylines or
                // GPS listener, so those fields keep their initial values.
                return rootLayout;
            }

            // 3. TEMPORIZADOR
            handler = new Handler(Looper.getMainLooper());
            // Both runnables run on the main thread on its next pass through the loop; whether
            // they repeat is up to their own code.
            handler.post(timeoutTask);
            handler.post(refreshTask);

            // 4. VIEWMODEL Y OBSERVADOR (ACTUALIZACIÓN DE DATOS)
            FragmentActivity owner = requireActivity();
            ViewModelStore store = owner.getViewModelStore();
            ViewModelProvider.Factory factory = owner.getDefaultViewModelProviderFactory();
            CreationExtras extras = owner.getDefaultViewModelCreationExtras();
            // The provider is built on the activity's store, so the view model is shared by all
            // fragments of that activity and outlives this fragment's view.
            ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
            // The key below joins the default key prefix with the class's qualified name, the same
            // key ViewModelProvider.get(Class) uses, so other callers obtain the same instance.
            KClass modelClass = Reflection.getOrCreateKotlinClass(MapViewModel.class);
            String modelName = modelClass.getQualifiedName();
            // getQualifiedName is null for local and anonymous classes, which cannot be keyed this
            // way.
            if (modelName == null) {
                Checks.fail("Local and anonymous classes can not be ViewModels");
                return null;
            }
            MapViewModel viewModel = (MapViewModel) provider.get(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(modelName),
                    JvmClassMappingKt.getJavaClass(modelClass));
            // LiveData delivers values only once the view lifecycle reaches STARTED, which happens
            // after onCreateView returns, so the markers built below already exist when the first
            // value arrives; delivery stops when the view is destroyed.
            viewModel.source.liveData.observe(getViewLifecycleOwner(), new SharedObserver(3, this));

            mapView = map;
            redPolyline = new Polyline();
            bluePolyline = new Polyline();
            IMapController mapController = mapView.getController();
            detailsText = tvDetalles;
            plateText = tvPlaca;
            numberText = tvNumero;
            timeText = tvHora;
            infoLayout = infoLayoutView;

            // Buttons are listed in reverse order, so slot 0 is fab5 and slot 4 is fab1; fab0 is
            // not part of the array.
            FloatingActionButton[] marcadores = new FloatingActionButton[]{
                    fab5, fab4, fab3, fab2, fab1,
            };

            // Slot 0 is tvMaxNumero and slot 4 is tvMinNumero.
            countTexts = new TextView[]{
                    tvMaxNumero,
                    tvSupNumero,
                    tvMedNumero,
                    tvInfNumero,
                    tvMinNumero
            };

            // Salvar drawables originales
            baseMarkerDrawables = new Drawable[]{
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_base_inf_1, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_base_inf_2, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_base_main, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_base_sup_1, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_base_sup_2, null)
            };
            // getDrawable can return null, which the marker loop handles by falling back to the
            // default icon.
            questionMarkerDrawables = new Drawable[]{
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_question_inf_1, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_question_inf_2, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_question_medio, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_question_sup_1, null),
                    ResourcesCompat.getDrawable(getResources(), R.drawable.ic_marcador_question_sup_2, null)
            };
            // Default tile source and pinch zoom, opening at zoom level 16 centred on -16.3713922,
            // -71.5095843.
            mapView.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE);
            mapView.setMultiTouchControls(true);
            mapController.setZoom(16.0);

            GeoPoint centro = new GeoPoint(-16.3713922, -71.5095843);
            mapController.setCenter(centro);

            // POLILÍNEAS
            Paint redPaint = new Paint();
            // A 20 px width with round caps; Paint.set copies these attributes into each
            // polyline's own outline paint, so later changes to these local paints have no effect.
            redPaint.setStrokeWidth(20);
            redPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            redPaint.setColor(Color.RED);
            redPaint.setStrokeCap(Paint.Cap.ROUND);
            redPaint.setAntiAlias(true);

            Paint bluePaint = new Paint();
            bluePaint.setStrokeWidth(20);
            bluePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            bluePaint.setColor(Color.BLUE);
            bluePaint.setStrokeCap(Paint.Cap.ROUND);
            bluePaint.setAntiAlias(true);

            redPolyline.getOutlinePaint().set(redPaint);

            bluePolyline.getOutlinePaint().set(bluePaint);

            // Overlays draw in list order, so the polylines, added first, lie beneath every
            // marker.
            mapView.getOverlays().add(redPolyline);
            mapView.getOverlays().add(bluePolyline);

            // MARCADORES
            for (int i = 0; i < NUM_VEHICLES; i++) {
                vehicleMarkers[i] = new Marker(mapView);
                if (questionMarkerDrawables[i] != null) {
                    vehicleMarkers[i].setIcon(questionMarkerDrawables[i]);
                } else {
                    vehicleMarkers[i].setDefaultIcon();
                }
                // An anchor of 0.5, 0.5 puts the icon's centre, rather than its bottom edge, on
                // the vehicle's point.
                vehicleMarkers[i].setAnchor(0.5f, 0.5f);
            }

            // Slot 2 is added last so that its marker is drawn above the other four where they
            // overlap.
            mapView.getOverlays().add(vehicleMarkers[0]);
            mapView.getOverlays().add(vehicleMarkers[1]);
            mapView.getOverlays().add(vehicleMarkers[3]);
            mapView.getOverlays().add(vehicleMarkers[4]);
            mapView.getOverlays().add(vehicleMarkers[2]);

            // -------- LISTENERS LOCATION MANAGER --------
            locationListener = new GpsLocationListener(this);

            // fab0 gets the whole button array, so its listener can reach all five vehicle
            // buttons.
            fab0.setOnClickListener(new SharedClickListener(this, marcadores, 1));
            for (int i = 0; i < NUM_VEHICLES; i++) {
                // Each button's listener carries its slot index, from 0 for fab5 to 4 for fab1.
                marcadores[i].setOnClickListener(new VehicleButtonListener(this, i));
            }
            // Uses the "gps" provider with at least 2000 ms and 1 m between updates; since this
            // call runs on the main thread, the listener's callbacks arrive on the main looper.
            locationManager.requestLocationUpdates("gps", 2000L, 1.0F, locationListener);

            return rootLayout;
        }
        // getResourceName gives the package-qualified name, for example
        // "com.crm.asabus:id/tvHora", and null is returned after the failure call.
        BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }
}
