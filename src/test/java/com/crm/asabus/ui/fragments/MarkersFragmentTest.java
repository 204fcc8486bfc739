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
public class MarkersFragmentTest {

    @Test
    public void tableShowsTheVehicleAndItsNeighboursControlTimes() throws Exception {
        ApiStub.start();
        MarkersFragment markers = (MarkersFragment) ApiStub.open(new Vehicle("BUS101", "ABC-101", 7, "A", 1766656800L, "A", false), R.id.nav_markers);
        MainActivity activity = (MainActivity) markers.requireActivity();
        ApiStub.idleUntil(() -> markers.cells[0][1].getText().length() > 0 && markers.cells[0][0].getText().length() > 0
                && markers.leftCells[0].getText().length() > 0);

        assertEquals("Ruta A - A101", ((TextView) activity.findViewById(R.id.tv1_0)).getText().toString());
        assertEquals("BUS102", markers.row1Values[1].getText().toString());
        assertEquals("ABC-103", markers.row2Values[2].getText().toString());
        assertEquals("Terminal", markers.leftCells[0].getText().toString());
        // The newest delay of ABC-101: 0, 1, unreached, 0, 3; ABC-102 starts 2.
        assertEquals("1", markers.cells[1][0].getText().toString());
        assertEquals("", markers.cells[2][0].getText().toString());
        assertEquals("2", markers.cells[0][1].getText().toString());
    }
}
