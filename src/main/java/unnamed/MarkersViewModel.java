package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.crm.asabus.data.model.Retraso;

/** The previous-markers table's data: the previous delay of each column's vehicle. */
public final class MarkersViewModel extends ViewModel {

    public final MutableLiveData<Retraso[]> markers = new MutableLiveData<>();
}
