package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import unnamed.JsonName;

@Keep
public class UnlockDeviceRequest {

    @JsonName("deviceId")
    private final String deviceId;

    @JsonName("code")
    private final String code;

    @JsonName("installId")
    private final String installId;

    @JsonName("appVersion")
    private final String appVersion;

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
