/*
 * Keeps one checkbox flag across configuration changes: setUsePlaca logs and publishes it, and
 * getUsePlaca hands it out read-only to observers.
 */
package com.crm.asabus.viewmodels;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CodificationViewModel extends ViewModel {
    /**
     * Holds no value, so getValue returns null, until setUsePlaca first runs.
     */
    private final MutableLiveData<Boolean> checkBoxState = new MutableLiveData<>();

    public void setUsePlaca(boolean isChecked) {
        Log.i("VIEWMODEL", "VIEWMODEL CAMBIO A " + isChecked);
        checkBoxState.setValue(isChecked);  // Almacena el estado del checkbox
    }

    public LiveData<Boolean> getUsePlaca() {
        return checkBoxState;
    }
}
