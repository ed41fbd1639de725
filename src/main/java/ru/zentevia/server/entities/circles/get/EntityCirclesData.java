/*
 * Gson wrapper tagged with the get/Circles/ path; the JSON "data" object is read into an
 * EntityCircles and handed out unchanged by the getter, or null if the response had no data key.
 */
package ru.zentevia.server.entities.circles.get;

import ru.zentevia.core.networking.entities.circles.get.EntityCircles;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/Circles/")
public class EntityCirclesData extends EntityDefaultData {
    @SerializedName("data")
    private EntityCircles entityCircles;

    public EntityCircles getEntityCircles() {
        return entityCircles;
    }

    public void setEntityCircles(EntityCircles entityCircles) {
        this.entityCircles = entityCircles;
    }
}
