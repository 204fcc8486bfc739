package unnamed;

import androidx.lifecycle.ViewModel;

/** The screens' view of the selected vehicle. */
public class SessionViewModel extends ViewModel {

    public final VehicleSession session = new VehicleSession();
}
