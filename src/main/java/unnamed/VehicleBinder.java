package unnamed;

import android.widget.TextView;

import com.crm.asabus.R;
import com.crm.asabus.data.api.SinktecApiAdapter;
import com.crm.asabus.data.model.Vehicle;
import com.crm.asabus.ui.fragments.MarkersFragment;

public final class VehicleBinder implements zt0 {
    public final TextView routeText;
    public final MarkersFragment fragment;
    public final TextView departureText;
    
    public VehicleBinder(MarkersFragment f, TextView textView, TextView textView2) {
        this.fragment = f;
        this.routeText = textView;
        this.departureText = textView2;
    }

    @Override
    public final void a(Object data) {
        // data must be a Vehicle, otherwise the cast throws.
        Vehicle unidadSeleccionada = (Vehicle) data;
        String etiquetaBus = fragment.k().getString(R.string.msg_title_vehicle, unidadSeleccionada.getRuta(),
                unidadSeleccionada.getCodigoCompuesto(), unidadSeleccionada.getPlaca());
        // The label and departure text are set right away, before the route details call returns.
        routeText.setText(etiquetaBus);
        String salidaFormat = bm1.a(unidadSeleccionada.getSalida());
        this.departureText.setText(salidaFormat);
        // The route details arrive asynchronously and are handled by hm0 with this fragment.
        SinktecApiAdapter.getApiService().getRouteDetails(unidadSeleccionada.getGrupoId(), unidadSeleccionada.getRuta())
                .p(new hm0(this.fragment, 1));
        // Neighbors are requested without waiting for the route details.
        fragment.requestNeighbors(unidadSeleccionada);
    }
}
