package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

/** Makes the QR screen's CameraXViewModel with the application. */
public final class CameraXViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public static CameraXViewModelFactory instance;

    public CameraXViewModelFactory(Application application) {
        super(application);
    }
}
