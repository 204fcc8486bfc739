/*
 * Updates a vehicle detail panel each time the observed vehicle changes. It fills the title and
 * departure views, requests the route details from the API, and then passes the vehicle to the
 * fragment's requestNeighbors.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MarkersFragment;
import com.crm.asabus.utilities.Utils;

public final class VehicleBinder implements Observer<Object> {
    public final TextView routeText;
    public final MarkersFragment fragment;
    public final TextView departureText;
    
    public VehicleBinder(MarkersFragment f, TextView textView, TextView textView2) {
        this.fragment = f;
        this.routeText = textView;
        this.departureText = textView2;
    }

    @Override
    public final void onChanged(Object data) {
        // The cast requires the observed value to be a Vehicle; any other type throws
        // ClassCastException.
        Vehicle unidadSeleccionada = (Vehicle) data;
        // The title joins the route, composite code and plate through the msg_title_vehicle
        // format. requireContext means the fragment must be attached.
        String etiquetaBus = fragment.requireContext().getString(R.string.msg_title_vehicle, unidadSeleccionada.getRuta(),
                unidadSeleccionada.getCodigoCompuesto(), unidadSeleccionada.getPlaca());
        routeText.setText(etiquetaBus);
        // The departure value is a Unix time that Utils turns into an hour string.
        String salidaFormat = Utils.formatUnixToHour(unidadSeleccionada.getSalida());
        this.departureText.setText(salidaFormat);
        // The route details arrive asynchronously and are handled by RouteNamesCallback with this fragment.
        SinktecApiAdapter.getApiService().getRouteDetails(unidadSeleccionada.getGrupoId(), unidadSeleccionada.getRuta())
                .enqueue(new RouteNamesCallback(this.fragment, 1));
        // Runs right after the enqueue, so it does not wait for the route details to arrive.
        fragment.requestNeighbors(unidadSeleccionada);
    }
}
