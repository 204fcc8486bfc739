package unnamed;

import android.content.Context;

import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.utilities.SharedPreferencesUtil;
import com.google.gson.Gson;

/** The selected vehicle kept in preferences, in SharedPreferencesUtil's JSON form. */
public final class VehiclePrefs {

    public static final Gson jsonMapper = new Gson();

    private VehiclePrefs() {
    }

    /** The saved vehicle, or the default placeholder when none is saved. */
    public static Vehicle loadSaved(Context context) {
        return SharedPreferencesUtil.loadSelectedVehicle(context);
    }
}
