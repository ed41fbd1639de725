/*
 * Response to the request for the avatar upload address; the address sits in the nested
 * EntityUploadAvatarUrlData under the JSON "data" key.
 */
package ru.zentevia.core.networking.entities.profile;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/fileServerUrlForProfileAvatar")
public class EntityProfileUploadAvatarRequestUrl extends EntityDefaultData {

    /**
     * Without this annotation, the m-prefixed field name would become the JSON key.
     */
    @SerializedName("data")
    private EntityUploadAvatarUrlData mData;

    public EntityUploadAvatarUrlData getData() {
        return mData;
    }

    public void setData(EntityUploadAvatarUrlData data) {
        mData = data;
    }
}
