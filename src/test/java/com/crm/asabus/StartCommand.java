package com.crm.asabus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.crm.asabus.ui.InitActivity;
import com.crm.asabus.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The README's start command (stubs/start.sh runs it; its name keeps it out of `mvn test`): runs
 * the app from its launcher activity as a user does, with the user's answers given, and prints
 * what the screens show.
 */
@RunWith(RobolectricTestRunner.class)
public class StartCommand {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);

        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        System.out.println("[InitActivity] EULA shown: " + init.findViewById(R.id.layout_eula).isShown());
        init.findViewById(R.id.button).performClick();
        System.out.println("[InitActivity] accepted; wait screen shown: " + init.findViewById(R.id.layout_wait).isShown());
        Intent next = null;
        boolean answered = false;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            // The user grants what the system asks for.
            ShadowActivity.PermissionsRequest asked = shadowOf(init).getLastRequestedPermission();
            if (asked != null && !answered) {
                answered = true;
                shadowOf(app).grantPermissions(asked.requestedPermissions);
                System.out.println("[InitActivity] permissions asked and granted: " + asked.requestedPermissions.length);
                init.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                        new int[asked.requestedPermissions.length]);
            }
            next = shadowOf(init).getNextStartedActivity();
            if (next != null && (next.getComponent() == null
                    || !MainActivity.class.getName().equals(next.getComponent().getClassName()))) {
                System.out.println("[InitActivity] opened " + next.getAction());
                next = null;
            }
        }
        System.out.println("[InitActivity] progress " + init.progressBar.getProgress() + ", up to date: " + init.upToDate
                + ", opens " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("[MainActivity] toolbar: " + main.getSupportActionBar().getTitle());
        ((EditText) main.findViewById(R.id.etCode)).setText("BUS101");
        main.findViewById(R.id.btnCode).performClick();
        System.out.println("[Code] typed BUS101 and pressed " + ((TextView) main.findViewById(R.id.btnCode)).getText());
        ApiStub.idleUntil(() -> Navigation.findNavController(main, R.id.nav_host_fragment_content_main).getCurrentDestination().getId() == R.id.nav_map);
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        System.out.println("[MainActivity] toolbar: " + main.getSupportActionBar().getTitle()
                + ", plate: " + ((TextView) main.findViewById(R.id.tvPlate)).getText());
        System.out.println("[Map] vehicle buttons: " + ((TextView) main.findViewById(R.id.tvMedNumero)).getText()
                + " " + ((TextView) main.findViewById(R.id.tvMaxNumero)).getText()
                + " " + ((TextView) main.findViewById(R.id.tvSupNumero)).getText());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
