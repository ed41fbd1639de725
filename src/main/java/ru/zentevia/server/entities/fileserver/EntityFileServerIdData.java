/*
 * Response wrapper for get/fileserver/. On top of EntityDefaultData it carries the file server
 * details read from the data key, which are null when that key is absent.
 */
package ru.zentevia.server.entities.fileserver;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/fileserver/")
public class EntityFileServerIdData extends EntityDefaultData {

    @SerializedName("data")
    private EntityFileServerId entityFileServerId;

    public EntityFileServerId getEntityFileServerId() {
        return entityFileServerId;
    }

    public void setEntityFileServerId(EntityFileServerId entityFileServerId) {
        this.entityFileServerId = entityFileServerId;
    }
}
