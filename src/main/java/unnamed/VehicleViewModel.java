package unnamed;

import androidx.lifecycle.LiveData;

import com.crm.asabus.viewmodels.CodificationViewModel;

/** Whether lists show a vehicle's composite code instead of its plate (the main screen's chip). */
public final class VehicleViewModel extends CodificationViewModel {

    public final LiveData<Boolean> liveData = getUsePlaca();
}
