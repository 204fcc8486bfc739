package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.data.model.Retraso;
import com.crm.asabus.ui.fragments.PreviousMarkersFragment;
import com.crm.asabus.ui.fragments.QrScannerFragment;

/**
 * Kind 7: the QR screen takes the camera when it is ready and starts it; 6: the previous-markers
 * table shows the delays it was given.
 */
public final class IndexedObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 6) {
            ((PreviousMarkersFragment) target).showMarkers((Retraso[]) value);
            return;
        }
        QrScannerFragment fragment = (QrScannerFragment) target;
        fragment.cameraBinder = (CameraBinder) value;
        fragment.startCamera();
    }
}
