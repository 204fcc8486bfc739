package unnamed;

import androidx.lifecycle.ViewModel;

/** The QR screen's state. */
public final class ScanViewModel extends ViewModel {

    public final RouteState state = new RouteState();
}
