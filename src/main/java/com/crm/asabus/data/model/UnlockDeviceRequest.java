/*
 * Immutable request body that Gson serializes for activateDeviceUnlock.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UnlockDeviceRequest {

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("code")
    private final String code;

    @SerializedName("installId")
    private final String installId;

    @SerializedName("appVersion")
    private final String appVersion;

    /**
     * Takes code first, unlike the field order. The JSON keys come from SerializedName, so field
     * order does not affect the body.
     */
    public UnlockDeviceRequest(String code, String deviceId, String installId, String appVersion) {
        this.code = code;
        this.deviceId = deviceId;
        this.installId = installId;
        this.appVersion = appVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCode() {
        return code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInstallId() {
        return installId;
    }
}
