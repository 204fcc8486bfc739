package com.crm.asabus.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeFragmentTest {

    @Test
    public void aTypedCodeSelectsThatVehicleAndOpensTheMap() throws Exception {
        ApiStub.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.etCode);

        activity.findViewById(R.id.btnCode).performClick();
        assertEquals(activity.getString(R.string.code_hint), code.getError().toString());

        // An unknown code leaves the screen as it was, the button usable again.
        code.setText("NOPE");
        activity.findViewById(R.id.btnCode).performClick();
        assertEquals(false, activity.findViewById(R.id.btnCode).isEnabled());
        ApiStub.idleUntil(() -> activity.findViewById(R.id.btnCode).isEnabled());
        assertEquals(R.id.nav_code, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId());

        code.setText("BUS102");
        activity.findViewById(R.id.btnCode).performClick();
        ApiStub.idleUntil(() -> Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId() == R.id.nav_map);

        assertEquals(R.id.nav_map, Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).getCurrentDestination().getId());
        assertEquals("BUS102", VehiclesRepository.getInstance().getSelectedVehicleMutable().getValue().getId());
        assertEquals("ABC-102", ((TextView) activity.findViewById(R.id.tvPlate)).getText().toString());
    }
}
