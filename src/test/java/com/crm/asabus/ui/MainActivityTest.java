package com.crm.asabus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.UserManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.data.SocketForegroundService;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.services.ConnectionService;
import com.crm.asabus.services.MyDeviceAdminReceiver;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void start() throws Exception {
        ApiStub.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void showsTheCodeScreenWithDrawerPlateAndServices() {
        assertEquals("Código", activity.getSupportActionBar().getTitle().toString());
        assertEquals(6, ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().size());
        assertNotNull(activity.findViewById(R.id.btnCode));

        VehiclesRepository.getInstance().setSelectedVehicle(
                new Vehicle("BUS101", "ABC-101", 7, "A", 1766656800L, "A", false));
        idle();
        assertEquals("ABC-101", ((TextView) activity.findViewById(R.id.tvPlate)).getText().toString());

        // Up on a top-level screen goes to the drawer (nothing to pop); a drawer item opens its
        // screen and back returns to the first one.
        assertTrue(activity.onSupportNavigateUp());
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_main_control, 0);
        idle();
        assertEquals("Retrasos", activity.getSupportActionBar().getTitle().toString());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.nav_code, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId());

        Intent first = shadowOf(activity).getNextStartedService();
        Intent second = shadowOf(activity).getNextStartedService();
        assertEquals(ConnectionService.class.getName(), first.getComponent().getClassName());
        assertEquals(SocketForegroundService.class.getName(), second.getComponent().getClassName());
        assertEquals("socket.action.START", second.getAction());
    }

    @Test
    public void unlockRoutesSendsThePasswordAndShowsTheAnswer() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.action_unlock_routes);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText field = field(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.unlock_dialog_hint), field.getError().toString());

        field.setText("1111");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStub.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Desbloqueo rechazado (404)", ShadowToast.getTextOfLatestToast());

        field.setText("2468");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ApiStub.idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("Rutas"));
        assertEquals("Rutas desbloqueadas: [A, B]", ShadowToast.getTextOfLatestToast());
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText field(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    private static EditText find(android.view.View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void kioskOnADeviceOwnerAndTheAdminPasswordLeavesItForTheAdminMenu() {
        ComponentName admin = new ComponentName(RuntimeEnvironment.getApplication(), MyDeviceAdminReceiver.class);
        DevicePolicyManager dpm = RuntimeEnvironment.getApplication().getSystemService(DevicePolicyManager.class);
        shadowOf(dpm).setDeviceOwner(admin);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("enableKiosk", true)).setup().get();
        assertTrue(activity.kioskEnabled);
        assertTrue(RuntimeEnvironment.getApplication().getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_APPS_CONTROL));

        activity.findViewById(R.id.tvPlate).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        field(dialog).setText("<admin-password>");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(AdminMenuActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.kioskEnabled);
        assertFalse(RuntimeEnvironment.getApplication().getSystemService(UserManager.class).hasUserRestriction(UserManager.DISALLOW_APPS_CONTROL));
    }
}
