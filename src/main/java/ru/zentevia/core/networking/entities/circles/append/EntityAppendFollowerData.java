/*
 * Response model that Gson fills from a JSON body, putting the "data" object into an
 * EntityAppendFollower and "user_info" into an EntityNew alongside whatever EntityDefaultData
 * declares.
 */
package ru.zentevia.core.networking.entities.circles.append;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/Follower/")
public class EntityAppendFollowerData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppendFollower entityAppendFollower;

    /**
     * Has no setter, so Gson's reflective field access is what writes it during parsing.
     */
    @SerializedName("user_info")
    private EntityNew userInfo;

    public EntityAppendFollower getEntityAppendFollower() {
        return entityAppendFollower;
    }

    public void setEntityAppendFollower(EntityAppendFollower entityAppendFollower) {
        this.entityAppendFollower = entityAppendFollower;
    }

    public EntityNew getUserInfo() {
        return userInfo;
    }
}
