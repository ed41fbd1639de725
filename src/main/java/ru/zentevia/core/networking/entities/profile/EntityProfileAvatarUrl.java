/*
 * Response wrapper whose `data` key holds the avatar URL payload, extending `EntityNoDefaultStub`.
 */
package ru.zentevia.core.networking.entities.profile;

import ru.zentevia.core.networking.entities.EntityNoDefaultStub;

import com.google.gson.annotations.SerializedName;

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
