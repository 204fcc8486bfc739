package com.crm.asabus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.crm.asabus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class InitActivityTest {

    @Test
    public void showsEulaUntilAcceptedAndKeepsTheAcceptance() {
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class).setup();
        InitActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_eula).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_wait).getVisibility());

        activity.findViewById(R.id.button).performClick();

        assertEquals(View.GONE, activity.findViewById(R.id.layout_eula).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_wait).getVisibility());
        assertTrue(PrefsHelper.getPreferences(activity.deviceContext).getBoolean("accepted", false));
        controller.pause().stop().destroy();

        InitActivity again = Robolectric.buildActivity(InitActivity.class).setup().get();
        assertEquals(View.GONE, again.findViewById(R.id.layout_eula).getVisibility());
    }
}
