package com.crm.asabus.ui;

import android.app.Activity;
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

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.crm.asabus.R;
import com.crm.asabus.data.SocketForegroundService;
import com.crm.asabus.services.ConnectionService;
import com.crm.asabus.services.MyDeviceAdminReceiver;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import unnamed.ActionBarBase;
import unnamed.ActionBarUpdater;
import unnamed.ActivityRef;
import unnamed.AppBarSetup;
import unnamed.AppDialog;
import unnamed.BackCallback;
import unnamed.Bundles;
import unnamed.CancelListener;
import unnamed.ChipCheckedListener;
import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.ComponentViewModel;
import unnamed.DecorActionBar;
import unnamed.DeepLinkBuilder;
import unnamed.DeepLinkMatch;
import unnamed.DeepLinkQuery;
import unnamed.DelegateImpl;
import unnamed.DestKey;
import unnamed.DialogBuilder;
import unnamed.DialogParams;
import unnamed.Errors;
import unnamed.GraphUtils;
import unnamed.InsetsControl;
import unnamed.InsetsControlApi30;
import unnamed.InsetsControlLegacy;
import unnamed.KeyValue;
import unnamed.ListUtils;
import unnamed.ModelProvider;
import unnamed.NavControl;
import unnamed.NavCore;
import unnamed.NavDest;
import unnamed.NavGraphNode;
import unnamed.NavItemHandler;
import unnamed.NavLookup;
import unnamed.NavViewUpdater;
import unnamed.NullChecks;
import unnamed.PathEntry;
import unnamed.PlateViewModel;
import unnamed.ResourceHolder;
import unnamed.ToolbarBar;
import unnamed.UnlockShowListener;
import unnamed.ViewClickHandler;
import unnamed.ViewFinder;
import unnamed.ViewObserver;

/**
 * Main screen: hosts the navigation drawer, the plate chip and text, optional kiosk mode, and
 * starts a service that onDestroy stops again.
 */
public class MainActivity extends ActivityRef {
    public AppBarSetup appBarConfig;
    public static final int NO_VALUE = 0;
    public boolean kioskEnabled = false;
    public boolean unusedFlag = false;
    public int unusedCounter = NO_VALUE;
    public Intent serviceIntent;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ModelProvider viewModelProvider = new ModelProvider(getModelStore(), getModelFactory(), getModelExtras());
        ClassRef viewModelClass = ClassRefs.of(PlateViewModel.class);
        String viewModelName = viewModelClass.qualifiedName();
        if (viewModelName == null) {
            Errors.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The key matches the default key ViewModelProvider builds, so any other default lookup of
        // PlateViewModel in this store gets the same instance. A local or anonymous class has no
        // qualified name to build the key from, so it is rejected above.
        PlateViewModel viewModel = (PlateViewModel) viewModelProvider.getModel(viewModelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(viewModelName));
        ModelProvider componentProvider = new ModelProvider(getModelStore(), getModelFactory(), getModelExtras());
        ClassRef componentClass = ClassRefs.of(ComponentViewModel.class);
        String componentName = componentClass.qualifiedName();
        if (componentName == null) {
            Errors.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        ComponentViewModel componentViewModel = (ComponentViewModel) componentProvider.getModel(componentClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(componentName));
        Chip chipRef;
        NavigationView navigationRef;
        DrawerLayout drawerRef;
        TextView chipTextView;
        // Inflated with no parent; the root is the DrawerLayout and only becomes the content view
        // after every required child is found.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        View appBarMain = ViewFinder.findChild(root, R.id.app_bar_main);
        if (appBarMain == null) {
            NullChecks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.app_bar_main)));
            return;
        }
        Toolbar toolbar = (Toolbar) ViewFinder.findChild(appBarMain, R.id.toolbar);
        if (toolbar == null) {
            NullChecks.fail("Missing required view with ID: "
                    .concat(appBarMain.getResources().getResourceName(R.id.toolbar)));
            return;
        }
        CoordinatorLayout appBarLayout = (CoordinatorLayout) appBarMain;
        chipRef = (Chip) ViewFinder.findChild(root, R.id.chipCode);
        if (chipRef == null) {
            NullChecks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.chipCode)));
            return;
        }
        drawerRef = (DrawerLayout) root;
        navigationRef = (NavigationView) ViewFinder.findChild(root, R.id.nav_view);
        if (navigationRef == null) {
            NullChecks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.nav_view)));
            return;
        }
        chipTextView = (TextView) ViewFinder.findChild(root, R.id.tvPlate);
        if (chipTextView == null) {
            NullChecks.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.tvPlate)));
            return;
        }
        // Every early return above exits before this point, so a layout missing any required view
        // never shows a partial screen.
        setContentView(drawerRef);
        getBackDispatcher().addCallback(this, new BackCallback(this));

        // Install the toolbar as the support action bar
        DelegateImpl delegate = (DelegateImpl) getDelegateImpl();
        // Same steps as installing a support action bar: a bar from the window decor cannot be
        // combined with a Toolbar, so that case fails instead.
        if (delegate.host instanceof Activity) {
            delegate.initActionBar();
            ActionBarBase currentBar = delegate.actionBar;
            if (currentBar instanceof DecorActionBar) {
                Errors.failState("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            }
            // The old bar and the cached menu inflater are dropped so both are rebuilt against the
            // new toolbar. invalidateMenu then recreates the options menu on it.
            delegate.menuInflater = null;
            if (currentBar != null) {
                currentBar.destroy();
            }
            delegate.actionBar = null;
            Object host = delegate.host;
            ToolbarBar toolbarBar = new ToolbarBar(toolbar,
                    host instanceof Activity ? ((Activity) host).getTitle() : delegate.title, delegate.windowCallback);
            delegate.actionBar = toolbarBar;
            delegate.windowCallback.toolbarCallback = toolbarBar.menuCallback;
            toolbar.setBackInvokedCallbackEnabled(true);
            delegate.invalidateMenu();
        }

        chipTextView.setOnClickListener(new ViewClickHandler(2, this));
        viewModel.state.plate.observe(this, new ViewObserver(2, chipTextView));
        chipRef.setOnCheckedChangeListener(new ChipCheckedListener(componentViewModel, chipRef));
        // These six destinations count as top level: they show the drawer icon instead of an up
        // arrow, and navigateUp opens the drawer on them.
        appBarConfig = new AppBarSetup(5, new HashSet<>(Arrays.asList(R.id.nav_map, R.id.nav_main_control, R.id.nav_code, R.id.nav_qr_scanner, R.id.nav_markers, R.id.nav_previous_markers)), drawerRef);
        NavControl navController = NavLookup.find(this);
        navController.addListener(new ActionBarUpdater(this, appBarConfig));
        navigationRef.setNavigationItemSelectedListener(new NavItemHandler(6, navController, navigationRef));
        navController.addListener(new NavViewUpdater(new WeakReference<>(navigationRef), navController));
        // Kiosk mode needs both the enableKiosk extra and this app being device owner. Every other
        // path leaves kioskEnabled false.
        if (getIntent().getBooleanExtra("enableKiosk", false)) {
            if (isDeviceOwner()) {
                kioskEnabled = true;
                DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
                if(dpm != null&& isDeviceOwner()) {
                    Window w = getWindow();
                    ResourceHolder decorHolder = new ResourceHolder(w.getDecorView());
                    InsetsControl windowInsetsController;
                    // Bars are hidden through a different insets implementation from API 30 on.
                    if (Build.VERSION.SDK_INT >= 30) {
                        windowInsetsController = new InsetsControlApi30(w, decorHolder);
                    } else {
                        windowInsetsController = new InsetsControlLegacy(w, decorHolder);
                    }
                    windowInsetsController.hideBars();
                    windowInsetsController.setImmersive();
                    ComponentName adminName = new ComponentName(this, MyDeviceAdminReceiver.class);
                    // User restrictions are device-wide policy and stay in effect after this
                    // activity ends. Nothing in this class removes them.
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_ADJUST_VOLUME);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_CONFIG_WIFI);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_FACTORY_RESET);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_ADD_USER);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_AIRPLANE_MODE);
                    dpm.addUserRestriction(adminName, UserManager.DISALLOW_CONTROL_APPS);
                    // The package must be on the lock task list before startLockTask, or the task
                    // is only pinned rather than locked. Any failure from startLockTask is
                    // ignored, and kioskEnabled stays true.
                    dpm.setLockTaskPackages(adminName,new String[]{getPackageName()});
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
        // Kept in a field so onDestroy stops the same service that is started here.
        serviceIntent = new Intent(this, ConnectionService.class);
        Intent serviceIntent = new Intent(this, SocketForegroundService.class);
        serviceIntent.setAction("socket.action.START");
        serviceIntent.putExtra("host", "socket-server.example");
        serviceIntent.putExtra("port", 4010);
        startForegroundService(this.serviceIntent);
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
        // startService only delivers the STOP action as a command. If the service is not running,
        // this starts it just to receive that action.
        Intent serviceIntent = new Intent(this, SocketForegroundService.class);
        serviceIntent.setAction("socket.action.STOP");
        startService(serviceIntent);
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_unlock_routes) {
            EditText passwordInput = new EditText(this);
            passwordInput.setHint(R.string.unlock_dialog_hint);
            // Visible-password input shows the typed text as plain characters and turns off
            // suggestions.
            passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

            DialogBuilder builder = new DialogBuilder(this);
            DialogParams params = (DialogParams) builder.params;
            Context context = params.context;
            params.title = context.getText(R.string.unlock_dialog_title);
            params.view = passwordInput;
            // The positive button gets its click handler once the dialog is shown
            params.positiveText = context.getText(R.string.unlock_dialog_button);
            params.positiveListener = null;
            CancelListener cancelListener = new CancelListener();
            params.negativeText = context.getText(android.R.string.cancel);
            params.negativeListener = cancelListener;

            AppDialog dialog = builder.create();
            dialog.setOnShowListener(new UnlockShowListener(dialog, passwordInput, this));
            dialog.show();
            return true;
        } else if (id == R.id.action_settings) {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final boolean navigateUp() {
        NavControl navController = NavLookup.find(this);
        AppBarSetup appBarConfiguration = appBarConfig;

        // Handle menu drawer
        DrawerLayout drawerLayout = (DrawerLayout) appBarConfiguration.drawer;
        NavCore backStack = navController.core;
        NavDest navGraph = backStack.currentDestination();
        if (drawerLayout != null && navGraph != null && appBarConfiguration.isTopLevel(navGraph)) {
            // 8388611 is Gravity.START, the drawer on the layout's leading edge.
            View drawerView = drawerLayout.findDrawerWithGravity(8388611);
            if (drawerView != null) {
                drawerLayout.openDrawer(drawerView);
                return true;
            }
            Errors.failWith("No drawer view found with gravity ", DrawerLayout.gravityToString(8388611));
            return false;
        }
        Activity activity = navController.activity;
        // Only the current destination is on the stack, so up cannot pop and must start a new task
        // instead.
        if (navController.destinationCount() == 1) {
            Intent launchIntent;
            Bundle extras;
            if (activity != null && (launchIntent = activity.getIntent()) != null) {
                extras = launchIntent.getExtras();
            } else {
                extras = null;
            }
            // No explicit deep link ids: this activity was started directly or through an implicit
            // link.
            if ((extras != null ? extras.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                // Relaunch at the first parent graph whose start destination is not the current one
                NavDest currentDest = backStack.currentDestination();
                int id = currentDest.key.id;
                // Climbs the parent graphs until one does not start at the child just left.
                // Example: current 7 is the start of graph 5, and graph 5 is the start of graph 3,
                // but graph 2 starts at 9. The walk passes 5 and 3 and relaunches at graph 2. If
                // every parent starts at the child, the loop ends and super.navigateUp runs.
                for (NavGraphNode parent = currentDest.parent; parent != null; parent = parent.parent) {
                    DestKey action = parent.key;
                    int actionId = action.id;
                    if (parent.start.id != id) {
                        Bundle args = Bundles.of(new KeyValue[0]);
                        // Only a launch with a data URI passes the original intent and the
                        // arguments parsed from its matching deep link on to the new stack.
                        if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                            Intent currentIntent = activity.getIntent();
                            args.putParcelable(
                                    "android-support-nav:controller:deepLinkIntent",
                                    currentIntent);
                            NavGraphNode graph = backStack.requireGraph();
                            Intent intent = activity.getIntent();
                            DeepLinkMatch matchingDeepLink =
                                    graph.matchDeepLink(new DeepLinkQuery(intent.getData(), intent.getAction(), intent.getType(), 21), graph);
                            if ((matchingDeepLink != null ? matchingDeepLink.matchingArgs : null) != null) {
                                Bundle matchingArgs =
                                        matchingDeepLink.destination.withDefaultArgs(matchingDeepLink.matchingArgs);
                                if (matchingArgs != null) {
                                    args.putAll(matchingArgs);
                                }
                            }
                        }
                        DeepLinkBuilder builder = new DeepLinkBuilder(navController);
                        int destId = action.id;
                        ((ArrayList) builder.destinations).clear();
                        ((ArrayList) builder.destinations).add(new PathEntry(destId, null));
                        if (((NavGraphNode) builder.graph) != null) {
                            builder.fillIntent();
                        }
                        ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                        // The new task replaces this one, so the activity finishes afterwards.
                        builder.createTaskStack().startActivities();
                        if (activity != null) {
                            activity.finish();
                        }
                        return true;
                    }
                    id = actionId;
                }
            } else if (navController.deepLinkHandled) {
                // Rebuild the explicit deep link stack the activity was launched with
                Intent deepLink = activity.getIntent();
                Bundle launchExtras = deepLink.getExtras();
                int[] deepLinkIds = launchExtras.getIntArray("android-support-nav:controller:deepLinkIds");

                List<Integer> destinationsList = new ArrayList<Integer>(deepLinkIds.length);

                for (int destinationId : deepLinkIds) {
                    destinationsList.add(destinationId);
                }

                ArrayList<Bundle> arguments = launchExtras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                // A single id leaves nothing to go up to, so at least two are needed.
                if (destinationsList.size() >= 2) {
                    int graphId = ((Number) ListUtils.first(destinationsList)).intValue();
                    Bundle initialArgs;
                    if (arguments != null) {
                        initialArgs = (Bundle) ListUtils.first(arguments);
                    }

                    // The first id may name a graph; up only applies when the current destination
                    // is that graph's start.
                    NavDest topGraph = NavCore.findDestination(graphId, backStack.graphOrNull(), null, false);
                    if (topGraph instanceof NavGraphNode) {
                        graphId = GraphUtils.findStart((NavGraphNode) topGraph).key.id;
                    }

                    NavDest currentDestination = backStack.currentDestination();
                    if (currentDestination != null && graphId == currentDestination.key.id) {
                        DeepLinkBuilder builder = new DeepLinkBuilder(navController);

                        Bundle args = Bundles.of(new KeyValue[0]);
                        args.putParcelable("android-support-nav:controller:deepLinkIntent", deepLink);
                        Bundle deepLinkExtras = launchExtras.getBundle("android-support-nav:controller:deepLinkExtras");
                        if (deepLinkExtras != null) {
                            args.putAll(deepLinkExtras);
                        }

                        ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);

                        // Arguments are matched to ids by index, so a non-null argument list must
                        // be at least as long as the id array.
                        for (int index = 0; index < destinationsList.size(); index++) {
                            int destId = destinationsList.get(index);

                            Bundle destArgs;

                            if (arguments != null) {
                                destArgs = arguments.get(index);
                            } else {
                                destArgs = null;
                            }

                            ((ArrayList) builder.destinations).add(new PathEntry(destId, destArgs));

                            if (((NavGraphNode) builder.graph) != null) {
                                builder.fillIntent();
                            }
                        }

                        builder.createTaskStack().startActivities();

                        activity.finish();
                        return true;
                    }
                }
            }
        } else if (!backStack.backQueue.isEmpty()) {
            NavDest currentDestination = backStack.currentDestination();

            int currentId = currentDestination.key.id;

            if (backStack.popBackStack(currentId, true, false) && backStack.dispatchChanged()) {
                return true;
            }
        }
        return super.navigateUp();
    }

    /**
     * False when the policy service is unavailable, so callers can skip kiosk setup without a null
     * check.
     */
    public final boolean isDeviceOwner() {
        DevicePolicyManager dpm = (DevicePolicyManager) getSystemService(Context.DEVICE_POLICY_SERVICE);
        return dpm != null && dpm.isDeviceOwnerApp(getPackageName());
    }
}
