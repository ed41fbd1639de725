/*
 * Carries the single server_url value from the upload-URL response. getServerUrl returns null when
 * that key is absent.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

public class EntityUploadAvatarUrlData {

    @SerializedName("server_url")
    private String mServerUrl;

    public String getServerUrl() {
        return mServerUrl;
    }

    public void setServerUrl(String mServerUrl) {
        this.mServerUrl = mServerUrl;
    }
}
