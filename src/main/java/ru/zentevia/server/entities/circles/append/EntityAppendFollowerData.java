/*
 * Gson wrapper tagged with the append/Follower/ path: the JSON "data" object becomes an
 * EntityAppendFollower, alongside whatever EntityDefaultData adds, and the getter returns it as
 * read, or null when the key is absent.
 */
package ru.zentevia.server.entities.circles.append;

import ru.zentevia.core.networking.entities.circles.append.EntityAppendFollower;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/Follower/")
public class EntityAppendFollowerData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAppendFollower entityAppendFollower;

    public EntityAppendFollower getEntityAppendFollower() {
        return entityAppendFollower;
    }

    public void setEntityAppendFollower(EntityAppendFollower entityAppendFollower) {
        this.entityAppendFollower = entityAppendFollower;
    }
}
