/*
 * Reply of the info endpoint used by checkForUpdate. Only deserialization fills it, so a missing
 * "mandatory" key reads as false.
 */
package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UpdateResponse {

    @SerializedName("latest_version")
    private String latestVersion;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("mandatory")
    private boolean mandatory;

    @SerializedName("release_notes")
    private String releaseNotes;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getReleaseNotes() {
        return releaseNotes;
    }

    /**
     * Reads the "mandatory" key; false when the key is absent.
     */
    public boolean isMandatory() {
        return mandatory;
    }
}
