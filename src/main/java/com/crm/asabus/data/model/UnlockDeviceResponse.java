/*
 * Reply of the device-unlock call. It has no constructor or setters, so only deserialization fills
 * it. A missing key leaves the field null, or 0 for expiresAt.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

@Keep
public class UnlockDeviceResponse {

    @SerializedName("deviceToken")
    private String deviceToken;

    @SerializedName("expiresAt")
    private long expiresAt;

    @SerializedName("allowedRoutes")
    private ArrayList<String> allowedRoutes;

    public ArrayList<String> getAllowedRoutes() {
        return allowedRoutes;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
