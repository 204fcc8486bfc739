package unnamed;

import androidx.lifecycle.Observer;

import com.crm.asabus.ui.fragments.QrScannerFragment;

/** Kind 7: the QR screen takes the camera when it is ready and starts it. */
public final class IndexedObserver implements Observer<Object> {

    public final int kind;
    public final Object target;

    public IndexedObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        QrScannerFragment fragment = (QrScannerFragment) target;
        fragment.cameraBinder = (CameraBinder) value;
        fragment.startCamera();
    }
}
