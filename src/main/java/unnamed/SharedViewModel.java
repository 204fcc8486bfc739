package unnamed;

import androidx.lifecycle.LiveData;

import com.crm.asabus.data.model.Vehicle;

/** The selected vehicle as the QR and previous-markers screens share it; events: its changes. */
public final class SharedViewModel extends SessionViewModel {

    public final Events events = new Events(session.liveData);

    public static final class Events {
        public final LiveData<Vehicle> data;

        Events(LiveData<Vehicle> data) {
            this.data = data;
        }
    }
}
