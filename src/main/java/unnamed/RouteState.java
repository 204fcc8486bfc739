package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.crm.asabus.data.model.Route;

/** The route of the vehicle a screen last selected. */
public final class RouteState {

    public final MutableLiveData<Route> route = new MutableLiveData<>();
}
