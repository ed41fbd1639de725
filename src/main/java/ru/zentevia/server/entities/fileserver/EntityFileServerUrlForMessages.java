/*
 * Response for get/fileServerUrlForMessages/. It reuses EntityFileServerId for its data payload,
 * so it has the same shape as EntityFileServerIdData but a different endpoint path.
 */
package ru.zentevia.server.entities.fileserver;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/fileServerUrlForMessages/")
public class EntityFileServerUrlForMessages extends EntityDefaultData {

    @SerializedName("data")
    private EntityFileServerId mFileServerId;

    public void setFileServerId(EntityFileServerId entityFileServerId) {
        this.mFileServerId = entityFileServerId;
    }

    public EntityFileServerId getFileServerId() {
        return mFileServerId;
    }
}
