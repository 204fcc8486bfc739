package com.crm.asabus.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class PreviousMarkersFragmentTest {

    @Test
    public void tableShowsThePreviousDelays() throws Exception {
        ApiStub.start();
        PreviousMarkersFragment previous = (PreviousMarkersFragment) ApiStub.open(new Vehicle("BUS101", "ABC-101", 7, "A", 1766656800L, "A", false), R.id.nav_previous_markers);
        MainActivity activity = (MainActivity) previous.requireActivity();
        ApiStub.idleUntil(() -> previous.cells[0][0].getText().length() > 0 && previous.vehicles[1] != null);

        assertEquals("Ruta A - A101", ((TextView) activity.findViewById(R.id.tv1_0)).getText().toString());
        assertEquals("BUS102", previous.firstRowViews[1].getText().toString());
        // The delay before the newest one of ABC-101: 1, 0, 0, -1, 2.
        assertEquals("1", previous.cells[0][0].getText().toString());
        assertEquals("-1", previous.cells[3][0].getText().toString());
        assertEquals("-1", previous.endViews[3].getText().toString());
    }
}
