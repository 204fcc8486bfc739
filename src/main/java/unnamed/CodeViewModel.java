package unnamed;

import androidx.lifecycle.ViewModel;

/** The code screen's state. */
public final class CodeViewModel extends ViewModel {

    public final RouteState state = new RouteState();
}
