/*
 * Holder for the "server_url" string in the avatar upload response; it stays null when the key is
 * absent.
 */
package ru.zentevia.core.networking.entities.profile;

import com.google.gson.annotations.SerializedName;

public class EntityUploadAvatarUrlData {

    @SerializedName("server_url")
    private String mServerUrl;

    public String getServerUrl() {
        return mServerUrl;
    }

    public void setServerUrl(String serverUrl) {
        mServerUrl = serverUrl;
    }

}
