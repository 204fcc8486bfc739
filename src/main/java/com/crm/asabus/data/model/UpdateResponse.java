package com.crm.asabus.data.model;

import androidx.annotation.Keep;

import unnamed.JsonName;

@Keep
public class UpdateResponse {

    @JsonName("latest_version")
    private String latestVersion;

    @JsonName("download_url")
    private String downloadUrl;

    @JsonName("mandatory")
    private boolean mandatory;

    @JsonName("release_notes")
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

    public boolean isMandatory() {
        return mandatory;
    }
}
