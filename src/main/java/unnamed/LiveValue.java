package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData its owners post to; every poster runs on the main thread. */
public class LiveValue<T> extends MutableLiveData<T> {

    public void post(T value) {
        setValue(value);
    }
}
