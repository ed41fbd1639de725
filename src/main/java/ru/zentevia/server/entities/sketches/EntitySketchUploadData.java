package ru.zentevia.server.entities.sketches;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.core.networking.entities.EntityNoDefaultStub;

/**
 * The file server's answer to a sketch upload: its state and the ids and urls of the full-size
 * and the small file (the keys the draft save request sends back).
 */
public class EntitySketchUploadData extends EntityNoDefaultStub {
    @SerializedName("state")
    private String state = "";
    @SerializedName("file_id")
    private long fileId;
    @SerializedName("small_file_id")
    private long smallFileId;
    @SerializedName("file_url")
    private String fileUrl;
    @SerializedName("small_file_url")
    private String smallFileUrl;

    public String getState() {
        return state;
    }

    public long getFileId() {
        return fileId;
    }

    public long getSmallFileId() {
        return smallFileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getSmallFileUrl() {
        return smallFileUrl;
    }
}
