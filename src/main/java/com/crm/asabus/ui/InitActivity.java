package com.crm.asabus.ui;

import android.app.AlarmManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.os.UserManager;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.crm.asabus.R;
import com.crm.asabus.services.MyDeviceAdminReceiver;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.BackPressCallback;
import unnamed.BaseActivity;
import unnamed.DecorViewHolder;
import unnamed.InitClickListener;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerBase;
import unnamed.BindingErrors;
import unnamed.ResultCallback;
import unnamed.TimeoutTask;
import unnamed.ViewFinder;

public class InitActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public boolean accepted = false;
    public boolean setupDone = false;
    public boolean exactAlarmAllowed = false;
    public boolean exactAlarmRequested = false;
    public boolean batteryUnrestricted = false;
    public boolean batteryRequested = false;
    public boolean locationEnabled = false;
    public boolean locationRequested = false;
    public boolean permissionsGranted = false;
    public boolean permissionsRequested = false;
    public boolean started = false;
    public boolean updateCheckStarted = false;
    public boolean updateCheckRunning = false;
    public boolean upToDate = false;
    public boolean updateHandled = false;

    public ConstraintLayout eulaLayout;
    public ConstraintLayout waitLayout;
    public ProgressBar progressBar;
    public ArrayList<String> permissions;
    public Context deviceContext;

    public final ActivityResultLauncher<String[]> activityResultLauncher;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final TimeoutTask timeoutRunnable;

    public InitActivity() {
        ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
        ResultCallback callback = new ResultCallback(6, this);
        activityResultLauncher = getActivityResultRegistry().register(
                "activity_rq#" + nextRequestCode.getAndIncrement(), this, contract, callback);
        timeoutRunnable = new TimeoutTask(11, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOnBackPressedDispatcher().addCallback(this, new BackPressCallback(true));

        // Permissions needed by the app
        permissions = new ArrayList<>();
        permissions.addAll(Arrays.asList(new String[]{"android.permission.CAMERA", "android.permission.INTERNET",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_WIFI_STATE", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.FOREGROUND_SERVICE"}));
        int sdk = Build.VERSION.SDK_INT;
        // POST_NOTIFICATIONS is a runtime permission only from API 33.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add("android.permission.POST_NOTIFICATIONS");
        }
        // The typed foreground service permissions apply from API 34.
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add("android.permission.FOREGROUND_SERVICE_LOCATION");
            permissions.add("android.permission.FOREGROUND_SERVICE_DATA_SYNC");
        }

        View view = getLayoutInflater().inflate(R.layout.activity_init, null, false);
        int missingId = R.id.button;
        // Each lookup first stores its ID in missingId. If a view is absent, the nesting falls
        // through and the failure message names the first ID that was not found.
        MaterialButton button = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button);
        if (button != null) {
            missingId = R.id.layout_eula;
            ConstraintLayout layoutEula = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_eula);
            if (layoutEula != null) {
                missingId = R.id.layout_wait;
                ConstraintLayout layoutWait = (ConstraintLayout) ViewFinder.findChildViewById(view, R.id.layout_wait);
                if (layoutWait != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    missingId = R.id.progressBar3;
                    ProgressBar bar = (ProgressBar) ViewFinder.findChildViewById(view, R.id.progressBar3);
                    if (bar != null) {
                        missingId = R.id.tvAsaBus;
                        if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvAsaBus) != null) {
                            missingId = R.id.tvAsaBus2;
                            if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvAsaBus2) != null) {
                                missingId = R.id.tvThankU;
                                if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvThankU) != null) {
                                    missingId = R.id.tvWelcome;
                                    if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvWelcome) != null) {
                                        missingId = R.id.tvWelcome2;
                                        if ((MaterialTextView) ViewFinder.findChildViewById(view, R.id.tvWelcome2) != null) {
                                            eulaLayout = layoutEula;
                                            waitLayout = layoutWait;
                                            progressBar = bar;
                                            button.setOnClickListener(new InitClickListener(1, this));
                                            // Progress runs from 0 to 100, starting empty.
                                            progressBar.setMax(100);
                                            progressBar.setProgress(0);
                                            setContentView(root);
                                            // Device-protected storage can be read before the user
                                            // unlocks the device, so the acceptance flag is
                                            // available right after boot.
                                            deviceContext = createDeviceProtectedStorageContext();
                                            // With no stored value, accepted stays false and the
                                            // EULA is shown.
                                            accepted = PreferenceManager.getDefaultSharedPreferences(deviceContext)
                                                    .getBoolean("accepted", false);
                                            updateVisibility();
                                            // Cancelled in onDestroy so the delayed task does not
                                            // run against a destroyed activity.
                                            handler.postDelayed(timeoutRunnable, 4000L);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views is absent from the inflated layout.
        BindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Drops the timeout posted in onCreate if it has not fired yet.
        handler.removeCallbacks(timeoutRunnable);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Kiosk setup applies only when the app is device owner; otherwise resume goes straight to
        // the status checks.
        if (isDeviceOwner()) {
            DevicePolicyManager devicePolicyManager = this.getSystemService(DevicePolicyManager.class);
            if (devicePolicyManager != null && this.isDeviceOwner()) {
                Window window = this.getWindow();
                DecorViewHolder decorViewHolder = new DecorViewHolder(this.getWindow().getDecorView());
                InsetsController insetsController;
                // Selects the insets controller by platform level, with 30 as the cut-off.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    insetsController = new InsetsControllerApi30(window, decorViewHolder);
                } else {
                    insetsController = new InsetsControllerBase(window, decorViewHolder);
                }
                insetsController.hideSystemBars();
                insetsController.enableImmersiveBehavior();
                ComponentName componentName = new ComponentName(this, MyDeviceAdminReceiver.class);
                UserManager userManager = this.getSystemService(UserManager.class);
                if (userManager != null) {
                    // Restrictions are added only when UserManager is available. Lock task setup
                    // below runs either way.
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_ADJUST_VOLUME);
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_CONFIG_WIFI);
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_FACTORY_RESET);
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_ADD_USER);
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_AIRPLANE_MODE);
                    devicePolicyManager.addUserRestriction(componentName, UserManager.DISALLOW_APPS_CONTROL);
                }
                // The package must be on the lock task list before startLockTask is called;
                // otherwise the system does not enter full lock task mode.
                devicePolicyManager.setLockTaskPackages(componentName, new String[]{this.getPackageName()});

                // Any failure is swallowed so the status checks further down still run on every
                // resume.
                try {
                    startLockTask();
                } catch (Exception e) {
                    // ignored
                }
            }
            DevicePolicyManager devicePolicyManager2 = this.getSystemService(DevicePolicyManager.class);
            if (devicePolicyManager2 != null && this.isDeviceOwner()) {
                ComponentName componentName = new ComponentName(this, MyDeviceAdminReceiver.class);

                IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_HOME);
                filter.addCategory(Intent.CATEGORY_DEFAULT);

                ComponentName activity = new ComponentName(getPackageName(), InitActivity.class.getName());

                // Makes this activity the persistent home activity, so HOME presses and reboots
                // return here rather than to another launcher.
                devicePolicyManager2.addPersistentPreferredActivity(componentName, filter, activity);
            }
        }
        // The request markers start over on every resume. The state flags set below are only ever
        // raised to true in this method, never cleared.
        exactAlarmRequested = false;
        batteryRequested = false;
        permissionsRequested = false;
        locationRequested = false;
        // BATTERY
        PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            if (powerManager.isIgnoringBatteryOptimizations(this.getPackageName())) {
                batteryUnrestricted = true;
            }
        }
        // GPS LOCATION
        LocationManager locationManager = this.getSystemService(LocationManager.class);
        if (locationManager != null) {
            // Location counts as enabled when either the GPS or the network provider is on.
            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                locationEnabled = true;
            }
        }
        // ALARMS
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = this.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                if (alarmManager.canScheduleExactAlarms()) {
                    exactAlarmAllowed = true;
                }
            }
        } else {
            // Below API 31, exact alarms need no separate grant, so they count as allowed.
            exactAlarmAllowed = true;
        }
    }

    public final boolean isDeviceOwner() {
        DevicePolicyManager devicePolicyManager = this.getSystemService(DevicePolicyManager.class);
        if (devicePolicyManager != null) {
            return devicePolicyManager.isDeviceOwnerApp(getPackageName());
        }
        return false;
    }

    public final void updateVisibility() {
        // Exactly one of the two layouts is visible: the EULA until it is accepted, then the wait
        // screen.
        eulaLayout.setVisibility(!accepted ? View.VISIBLE : View.GONE);
        waitLayout.setVisibility(accepted ? View.VISIBLE : View.GONE);
    }
}
