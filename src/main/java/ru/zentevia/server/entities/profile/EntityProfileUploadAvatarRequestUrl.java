/*
 * Response entity tagged with the get/fileServerUrlForProfileAvatar path. Its data key yields an
 * EntityUploadAvatarUrlData carrying the upload server URL.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/fileServerUrlForProfileAvatar")
public class EntityProfileUploadAvatarRequestUrl extends EntityDefaultData {

    @SerializedName("data")
    private EntityUploadAvatarUrlData mData;


    public EntityUploadAvatarUrlData getData() {
        return mData;
    }

    public void setData(EntityUploadAvatarUrlData mData) {
        this.mData = mData;
    }
}
