package unnamed;

import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.crm.asabus.ui.fragments.QrScannerFragment;
import com.crm.asabus.utilities.barcode.GraphicOverlay;

import java.util.Map;

/**
 * The QR screen's callbacks: the permission answer (the camera starts on the next resume) and the
 * camera frames, which go to the screen's image processor while its view exists.
 */
public final class FragmentCallback implements ActivityResultCallback<Map<String, Boolean>>, ImageAnalysis.Analyzer {

    public final QrScannerFragment fragment;

    public FragmentCallback(QrScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        Log.i("CRM_BARCODESCANNERFRAGMENT", "Permissions answered: " + result);
    }

    @Override
    public void analyze(ImageProxy image) {
        if (fragment.imageProcessor == null || fragment.binding == null) {
            image.close();
            return;
        }
        fragment.imageProcessor.processImageProxy(image, (GraphicOverlay) fragment.binding.graphicOverlay);
    }
}
