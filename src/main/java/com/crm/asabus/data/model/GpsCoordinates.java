/*
 * Immutable holder that Gson fills from the vehicle location response: two latitude and longitude
 * pairs plus a timestamp.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class GpsCoordinates {

    /**
     * A Java name cannot start with a digit, so the JSON keys prefixed with "2" map onto fields
     * suffixed with _2.
     */
    @SerializedName("2lastValidLatitude")
    private final double latitude_2;

    @SerializedName("2lastValidLongitude")
    private final double longitude_2;

    @SerializedName("lastValidLatitude")
    private final double latitude;

    @SerializedName("lastValidLongitude")
    private final double longitude;

    @SerializedName("lastGPSTimestamp")
    private final long lastTime;

    /**
     * Fields are final, so an instance never changes after construction or deserialization.
     */
    public GpsCoordinates(double latitude_2, double longitude_2, double latitude, double longitude, long lastTime) {
        this.latitude_2 = latitude_2;
        this.longitude_2 = longitude_2;
        this.latitude = latitude;
        this.longitude = longitude;
        this.lastTime = lastTime;
    }

    public long getLastTime() {
        return lastTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLatitude_2() {
        return latitude_2;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLongitude_2() {
        return longitude_2;
    }

    /**
     * Lists all five fields; useful for logging a response.
     */
    @Override
    public String toString() {
        return "GpsCoordinates{" +
                "latitude_2=" + latitude_2 +
                ", longitude_2=" + longitude_2 +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", lastTime=" + lastTime +
                '}';
    }
}
