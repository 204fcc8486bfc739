package com.crm.asabus.model;

import com.google.gson.annotations.SerializedName;

/**
 * Clase que representa la respuesta del servidor acerca de las actualizaciones.
 *
 * Esta clase de datos es usada por Gson para mapear la respuesta JSON. Esto
 * asume que el json de llegada es algo como
 *
 * <pre>
 * {@code
 *  {
 *     download_url     :   "https://play.google.com/store"
 *     , latest_version :   "..."
 *     , release_notes  :   "..."
 *     , mandatory      :   true
 *  }
 * }
 * </pre>
 *
 * */
public class UpdateResponse {
    /**
     * There is no constructor and no initializer, so a key missing from the JSON leaves its string
     * null.
     */
    @SerializedName(value = "download_url")
    private String downloadUrl;

    @SerializedName(value = "latest_version")
    private String latestVersion;

    @SerializedName(value = "release_notes")
    private String releaseNotes;

    @SerializedName(value = "mandatory")
    private boolean mandatory;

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
     * False when the "mandatory" key is absent from the JSON.
     */
    public boolean isMandatory() {
        return mandatory;
    }
}
