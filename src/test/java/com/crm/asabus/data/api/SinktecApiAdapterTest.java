package com.crm.asabus.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Parcel;

import com.crm.asabus.ApiStub;
import com.crm.asabus.data.model.UnlockDeviceRequest;
import com.crm.asabus.data.model.UnlockDeviceResponse;
import com.crm.asabus.data.model.Vehicle;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class SinktecApiAdapterTest {

    @Before
    public void startServer() throws IOException {
        ApiStub.start();
    }

    @Test
    public void callsReachTheServerAndParseTheModel() throws Exception {
        Response<Vehicle> vehicle = SinktecApiAdapter.getApiService().getVehicle("BUS101").execute();
        assertEquals("ABC-101", vehicle.body().getPlaca());
        assertEquals(7, vehicle.body().getGrupoId());
        assertEquals("A101", vehicle.body().getCodigoCompuesto());
        Parcel parcel = Parcel.obtain();
        vehicle.body().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Vehicle copy = Vehicle.CREATOR.createFromParcel(parcel);
        assertEquals("1", copy.getRetrasoID());
        assertEquals("A101", copy.getCodigoCompuesto());
        parcel = Parcel.obtain();
        Vehicle.getDefaultVehicle().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertTrue(Vehicle.CREATOR.createFromParcel(parcel).isDefault());
        assertFalse(SinktecApiAdapter.getApiService().getSpecificRetraso("1").execute().body().isDefault());

        ArrayList<Vehicle> neighbors = SinktecApiAdapter.getApiService().getNeighbors("BUS101", null, 0).execute().body();
        assertEquals("BUS102", neighbors.get(0).getId());
        assertEquals(2, neighbors.size());

        Response<UnlockDeviceResponse> unlock = SinktecApiAdapter.getApiService()
                .activateDeviceUnlock(new UnlockDeviceRequest("2468", "dev", "inst", "1.0")).execute();
        assertTrue(unlock.isSuccessful());
        Response<UnlockDeviceResponse> refused = SinktecApiAdapter.getApiService()
                .activateDeviceUnlock(new UnlockDeviceRequest("0000", "dev", "inst", "1.0")).execute();
        assertEquals(404, refused.code());
    }

    @Test
    public void unknownIdAnswersUnsuccessfulWithNoBody() throws Exception {
        Object[] seen = new Object[1];
        SinktecApiAdapter.getApiService().getVehicleByQr("NOSUCHQR").enqueue(new Recorder(seen));
        ApiStub.idleUntil(() -> seen[0] != null);
        Response<?> response = (Response<?>) seen[0];
        assertFalse(response.isSuccessful());
        assertNull(response.body());
    }

    @Test
    public void serverDownGivesAnErrorNotAnAnswer() throws Exception {
        ApiStub.stop();
        try {
            Call<Vehicle> call = SinktecApiAdapter.getApiService().getVehicle("BUS101");
            try {
                call.execute();
                fail("no server, no answer");
            } catch (IOException expected) {
            }
            Object[] seen = new Object[1];
            SinktecApiAdapter.getApiService().checkForUpdate().enqueue(new Recorder(seen));
            ApiStub.idleUntil(() -> seen[0] != null);
            assertTrue(seen[0] instanceof IOException);
        } finally {
            ApiStub.start();
        }
    }

    private static final class Recorder implements Callback {
        private final Object[] seen;

        Recorder(Object[] seen) {
            this.seen = seen;
        }

        @Override
        public void onResponse(Call call, Response response) {
            seen[0] = response;
        }

        @Override
        public void onFailure(Call call, Throwable t) {
            seen[0] = t;
        }
    }
}
