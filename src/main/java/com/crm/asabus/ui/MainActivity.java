/*
 * Builds the app's main screen and starts its background connections. onCreate gets two view
 * models from the activity's ViewModelStore and inflates a drawer layout. It stops early if a
 * required child view is missing. Otherwise it wires the toolbar, plate text, chip and navigation
 * drawer to the NavController, and puts the device into lock-task kiosk mode only when the launch
 * intent asks for it and the app is device owner. It then starts two services. onDestroy and
 * navigateUp read the serviceIntent and appBarConfig fields that onCreate assigns, and the options
 * menu opens either an unlock dialog or system settings.
 */
package com.crm.asabus.ui;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.crm.asabus.R;
import com.crm.asabus.data.SocketForegroundService;
import com.crm.asabus.services.ConnectionService;
import com.crm.asabus.services.MyDeviceAdminReceiver;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

import java.util.Arrays;
import java.util.HashSet;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.ActivityRef;
import unnamed.BackCallback;
import unnamed.CancelListener;
import unnamed.Checks;
import unnamed.ChipCheckedListener;
import unnamed.VehicleViewModel;
import unnamed.DecorViewHolder;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerBase;
import unnamed.PlateViewModel;
import unnamed.BindingErrors;
import unnamed.UnlockShowListener;
import unnamed.ViewFinder;
import unnamed.ViewClickHandler;
import unnamed.ViewObserver;

public class MainActivity extends ActivityRef {
    /**
     * Built in onCreate from six top-level destinations plus the drawer; navigateUp reads it, so
     * it stays null until onCreate reaches that step.
     */
    public AppBarConfiguration appBarConfig;
    public boolean restrictionsActive = false;
    public static final int NO_VALUE = 0;
    /**
     * Ends true only when the enableKiosk extra is set and the device-owner check passes; every
     * other path in onCreate sets it false.
     */
    public boolean kioskEnabled = false;
    public boolean unusedFlag = false;
    public int unusedCounter = NO_VALUE;
    /**
     * Holds the ConnectionService intent so onDestroy can stop the same service that onCreate
     * started.
     */
    public Intent serviceIntent;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each view model is fetched under the key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus its qualified class name. This
        // keeps one instance per class in this store, and the same instance survives activity
        // recreation.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(PlateViewModel.class);
        String viewModelName = viewModelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, so Checks.fail is called and
        // onCreate returns before any layout is set.
        if (viewModelName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        PlateViewModel viewModel = (PlateViewModel) viewModelProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName),
                JvmClassMappingKt.getJavaClass(viewModelClass));
        // A second provider over the same store, factory and extras, so both view models share the
        // activity's ViewModelStore lifetime.
        ViewModelProvider componentProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass componentClass = Reflection.getOrCreateKotlinClass(VehicleViewModel.class);
        String componentName = componentClass.getQualifiedName();
        if (componentName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        VehicleViewModel componentViewModel = (VehicleViewModel) componentProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(componentName),
                JvmClassMappingKt.getJavaClass(componentClass));
        Chip chipRef;
        NavigationView navigationRef;
        DrawerLayout drawerRef;
        TextView chipTextView;
        // Inflated without a parent; the root is later cast to DrawerLayout and becomes the
        // content view.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Each required view is looked up in turn. A missing one reports its resource name through
        // BindingErrors.fail and returns, so no content view is set.
        View appBarMain = ViewFinder.findChildViewById(root, R.id.app_bar_main);
        if (appBarMain == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.app_bar_main)));
            return;
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(appBarMain, R.id.toolbar);
        if (toolbar == null) {
            BindingErrors.fail("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.toolbar)));
            return;
        }
        CoordinatorLayout appBarLayout = (CoordinatorLayout) appBarMain;
        chipRef = (Chip) ViewFinder.findChildViewById(root, R.id.chipCode);
        if (chipRef == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.chipCode)));
            return;
        }
        drawerRef = (DrawerLayout) root;
        navigationRef = (NavigationView) ViewFinder.findChildViewById(root, R.id.nav_view);
        if (navigationRef == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nav_view)));
            return;
        }
        chipTextView = (TextView) ViewFinder.findChildViewById(root, R.id.tvPlate);
        if (chipTextView == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPlate)));
            return;
        }
        // Set only after every lookup above has succeeded.
        setContentView(drawerRef);
        // Registered with this activity as lifecycle owner, so the dispatcher removes the callback
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(this));

        // Install the toolbar as the support action bar
        setSupportActionBar(toolbar);

        chipTextView.setOnClickListener(new ViewClickHandler(2, this));
        // The plate LiveData pushes updates into chipTextView through ViewObserver only while this
        // activity's lifecycle is active.
        viewModel.state.plate.observe(this, new ViewObserver(2, chipTextView));
        // Check-state changes on the chip are handed to VehicleViewModel together with the chip
        // itself.
        chipRef.setOnCheckedChangeListener(new ChipCheckedListener(componentViewModel, chipRef));
        // On these six destinations the toolbar shows the drawer toggle instead of an up arrow,
        // because the drawer is set as the openable layout.
        appBarConfig = new AppBarConfiguration.Builder(new HashSet<>(Arrays.asList(R.id.nav_map, R.id.nav_main_control, R.id.nav_code, R.id.nav_qr_scanner, R.id.nav_markers, R.id.nav_previous_markers))).setOpenableLayout(drawerRef).build();
        // The NavController comes from the host fragment declared in the content layout, and both
        // the action bar and drawer menu are bound to it.
        NavController navController = ((NavHostFragment) getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main)).getNavController();
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
        NavigationUI.setupWithNavController(navigationRef, navController);
        if (getIntent().getBooleanExtra("enableKiosk", false)) {
            if (isDeviceOwner()) {
                kioskEnabled = true;
                DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
                if(dpm != null&& isDeviceOwner()) {
                    Window w = getWindow();
                    DecorViewHolder decorHolder = new DecorViewHolder(w.getDecorView());
                    InsetsController windowInsetsController;
                    // API 30 and above use the InsetsControllerApi30 path; older releases fall
                    // back to InsetsControllerBase. Both then hide the system bars and enable
                    // immersive behaviour.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        windowInsetsController = new InsetsControllerApi30(w, decorHolder);
                    } else {
                        windowInsetsController = new InsetsControllerBase(w, decorHolder);
                    }
                    windowInsetsController.hideSystemBars();
                    windowInsetsController.enableImmersiveBehavior();
                    // User restrictions are added under this admin receiver component;
                    // addUserRestriction needs the app to be device owner, which the checks above
                    // establish.
                    ComponentName adminName = new ComponentName(this, MyDeviceAdminReceiver.class);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_ADJUST_VOLUME);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_CONFIG_WIFI);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_FACTORY_RESET);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_ADD_USER);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_AIRPLANE_MODE);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_APPS_CONTROL);
                    // The package is put on the lock-task allowlist before startLockTask, so the
                    // task enters full lock-task mode rather than user-confirmed screen pinning.
                    dpm.setLockTaskPackages(adminName,new String[]{getPackageName()});
                    // Any exception from startLockTask is swallowed, and kioskEnabled is still set
                    // true afterwards.
                    try {
                        startLockTask();
                    } catch (Exception ignored) {
                    }
                    kioskEnabled = true;
                }else{
                    kioskEnabled = false;
                }
            } else {
                kioskEnabled = false;
            }
        } else {
            kioskEnabled = false;
        }
        // Two intents are built: the field targets ConnectionService and is started as a
        // foreground service, while the local one targets SocketForegroundService with the START
        // action.
        serviceIntent = new Intent(this, ConnectionService.class);
        Intent serviceIntent = new Intent(this, SocketForegroundService.class);
        serviceIntent.setAction("socket.action.START");
        // The host comes from the JVM system property asabus.socket.host, or the given default
        // when that property is unset; the port extra is always 4010.
        serviceIntent.putExtra("host", System.getProperty("asabus.socket.host", "socket-server.example"));
        serviceIntent.putExtra("port", 4010);
        // startForegroundService requires the started service to call startForeground shortly
        // after it starts.
        startForegroundService(this.serviceIntent);
        startService(serviceIntent);
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dropdown_items, menu);
        return true;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        stopService(serviceIntent);
        Intent serviceIntent = new Intent(this, SocketForegroundService.class);
        serviceIntent.setAction("socket.action.STOP");
        startService(serviceIntent);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the unlock and settings items are handled here; any other id goes to the
        // superclass.
        int id = item.getItemId();
        if (id == R.id.action_unlock_routes) {
            EditText passwordInput = new EditText(this);
            passwordInput.setHint(R.string.unlock_dialog_hint);
            // The visible-password variation shows typed characters and keeps suggestions off.
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Context context = builder.getContext();
            builder.setTitle(context.getText(R.string.unlock_dialog_title));
            builder.setView(passwordInput);
            // The positive button gets its click handler once the dialog is shown
            builder.setPositiveButton(context.getText(R.string.unlock_dialog_button), null);
            // The negative button uses CancelListener.
            CancelListener cancelListener = new CancelListener();
            builder.setNegativeButton(context.getText(android.R.string.cancel), cancelListener);

            AlertDialog dialog = builder.create();
            // The listener runs after show, when the dialog's buttons exist, and gets the dialog,
            // the input field and this activity.
            dialog.setOnShowListener(new UnlockShowListener(dialog, passwordInput, this));
            dialog.show();
            return true;
        } else if (id == R.id.action_settings) {
            // Opens the system Settings screen.
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final boolean navigateUp() {
        // Opens the drawer on a top-level destination, else goes up the navigation stack.
        return NavigationUI.navigateUp(Navigation.findNavController(this, R.id.nav_host_fragment_content_main), appBarConfig) || super.navigateUp();
    }

    /**
     * Returns true only when a DevicePolicyManager is available and this package is the device
     * owner; the kiosk branch in onCreate calls it twice.
     */
    public final boolean isDeviceOwner() {
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isDeviceOwnerApp(getPackageName());
    }
}
