/*
 * Serializable holder for one image's metadata as Gson maps it from snake_case keys: numeric and
 * string file ids, pixel height and width, a relative path, a user id, a weight, a server id and
 * an absolute URL. `UrlAttachedItem.getUrl` reads `getUrl()` here as its fallback when no direct
 * URL is set.
 */
package ru.zentevia.core.networking.entities.mosaic;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class ImageParams implements Serializable {
    @SerializedName("file_id")
    private long fileId;

    /**
     * Starts as the empty string, so it is non-null when the JSON has no `file_string_id` key,
     * unlike the other reference fields.
     */
    @SerializedName("file_string_id")
    private String fileStringId = "";

    @SerializedName("height")
    private int height;

    @SerializedName("width")
    private int width;

    /**
     * Filled from the JSON key `path`; it is stored as given and is separate from the
     * `absolute_url` value in `url`.
     */
    @SerializedName("path")
    private String relativePath;

    @SerializedName("user_id")
    private long userId;

    @SerializedName("weight")
    private long weight;

    @SerializedName("server_id")
    private String serverId;

    /**
     * Read by `UrlAttachedItem.getUrl()` when that item's own URL is null.
     */
    @SerializedName("absolute_url")
    private String url;

    public final long getFileId() {
        return fileId;
    }

    public final String getFileStringId() {
        return fileStringId;
    }

    public final int getHeight() {
        return height;
    }

    public final String getRelativePath() {
        return relativePath;
    }

    public final String getServerId() {
        return serverId;
    }

    public final String getUrl() {
        return url;
    }

    public final long getUserId() {
        return userId;
    }

    public final long getWeight() {
        return weight;
    }

    public final int getWidth() {
        return width;
    }

    public final void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public final void setFileStringId(String fileStringId) {
        this.fileStringId = fileStringId;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public final void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }

    public final void setWeight(long weight) {
        this.weight = weight;
    }

    public final void setWidth(int width) {
        this.width = width;
    }
}
