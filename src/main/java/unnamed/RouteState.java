package unnamed;

import com.crm.asabus.data.model.Route;

/** The route of the vehicle a screen last selected. */
public final class RouteState {

    public final LiveValue<Route> route = new LiveValue<>();
}
