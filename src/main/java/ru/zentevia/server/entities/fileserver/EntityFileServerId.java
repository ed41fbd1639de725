/*
 * Holds file server details that Gson reads from server_url, server and server_id.
 */
package ru.zentevia.server.entities.fileserver;

import com.google.gson.annotations.SerializedName;

public class EntityFileServerId {

    /**
     * The m prefix is only on the field; its accessors are named without it.
     */
    @SerializedName("server_url")
    private String mServerUrl;

    @SerializedName("server")
    private String server;

    /**
     * A long, so it is left at 0 when server_id is absent.
     */
    @SerializedName("server_id")
    private long serverId;

    public String getServerUrl() {
        return mServerUrl;
    }

    public void setServerUrl(String mServerUrl) {
        this.mServerUrl = mServerUrl;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public long getServerId() {
        return serverId;
    }

    public void setServerId(long serverId) {
        this.serverId = serverId;
    }
}
