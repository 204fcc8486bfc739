package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The main screen's chip state, kept across configuration changes. */
public final class ComponentViewModel extends ViewModel {

    public final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);
}
