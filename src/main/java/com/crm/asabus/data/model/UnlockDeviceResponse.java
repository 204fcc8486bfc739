package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import java.util.ArrayList;

import unnamed.JsonName;

@Keep
public class UnlockDeviceResponse {

    @JsonName("deviceToken")
    private String deviceToken;

    @JsonName("expiresAt")
    private long expiresAt;

    @JsonName("allowedRoutes")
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
