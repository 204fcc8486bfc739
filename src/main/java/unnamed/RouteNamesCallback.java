package unnamed;

import com.crm.asabus.data.model.RouteDetails;
import com.crm.asabus.ui.fragments.MarkersFragment;

/** Kind 1: the route's control point names become the markers table's row labels. */
public final class RouteNamesCallback extends ResultCallback {

    public final MarkersFragment fragment;

    public RouteNamesCallback(MarkersFragment fragment, int kind) {
        super(kind, fragment);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        String[] names = ((RouteDetails) result).getRutDetPtsNam();
        for (int i = 0; i < fragment.labels.length; i++) {
            fragment.labels[i] = names != null && i < names.length ? names[i] : null;
            fragment.leftCells[i].setText(fragment.labels[i]);
        }
    }
}
