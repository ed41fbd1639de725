/*
 * Wraps the avatar URL payload read from a response's data key. Everything else it holds comes
 * from EntityNoDefaultStub.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityNoDefaultStub;

public class EntityProfileAvatarUrl extends EntityNoDefaultStub {

    @SerializedName("data")
    private EntityProfileAvatarUrlData mData;

    public EntityProfileAvatarUrlData getData() {
        return mData;
    }

    public void setData(EntityProfileAvatarUrlData mData) {
        this.mData = mData;
    }
}
