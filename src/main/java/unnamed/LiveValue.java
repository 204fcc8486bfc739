package unnamed;

import androidx.lifecycle.MutableLiveData;

/** A LiveData its owners post to. */
public class LiveValue<T> extends MutableLiveData<T> {

    /** Sets the value on the main thread, or queues it there from any other thread. */
    public void post(T value) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
