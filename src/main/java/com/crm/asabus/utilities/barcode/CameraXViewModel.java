package com.crm.asabus.utilities.barcode;

import android.app.Application;
import android.util.Log;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import unnamed.CameraBinder;

/** Hands out the device's camera once CameraX has it ready; without a camera nothing comes. */
public class CameraXViewModel extends AndroidViewModel {

    public final MutableLiveData<CameraBinder> cameraProviderLiveData = new MutableLiveData<>();
    private boolean requested;

    public CameraXViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<CameraBinder> getProcessCameraProvider() {
        if (!requested) {
            requested = true;
            try {
                ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getApplication());
                future.addListener(() -> {
                    try {
                        cameraProviderLiveData.setValue(new CameraBinder(future.get()));
                    } catch (Exception e) {
                        Log.e("CRM_CAMERAX", "No camera", e);
                    }
                }, ContextCompat.getMainExecutor(getApplication()));
            } catch (RuntimeException e) {
                Log.e("CRM_CAMERAX", "No camera", e);
            }
        }
        return cameraProviderLiveData;
    }
}
