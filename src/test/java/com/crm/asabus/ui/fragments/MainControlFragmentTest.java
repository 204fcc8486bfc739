package com.crm.asabus.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.crm.asabus.ApiStub;
import com.crm.asabus.R;
import com.crm.asabus.data.model.Route;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.repositories.VehiclesRepository;
import com.crm.asabus.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainControlFragmentTest {

    @Test
    public void listsTheSelectedRoutesDelaysAndHandlesNoRouteAndNoData() throws Exception {
        ApiStub.start();
        VehiclesRepository.getInstance().setSelectedVehicle(new Vehicle("BUS201", "XYZ-201", 8, "B", 1766656200L, "B", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment_content_main).navigate(R.id.nav_main_control);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recPrincipal);
        ApiStub.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        MainControlFragment fragment = (MainControlFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main).getChildFragmentManager().getPrimaryNavigationFragment();
        fragment.route = Route.getMinimalRoute("Z", 99);
        fragment.loadDelays();
        View noData = activity.findViewById(R.id.tvNoData);
        ApiStub.idleUntil(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        fragment.route = null;
        fragment.loadDelays();
        assertEquals(activity.getString(R.string.msg_select_group), ShadowToast.getTextOfLatestToast());
    }
}
