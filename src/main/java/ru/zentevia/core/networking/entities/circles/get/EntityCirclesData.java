/*
 * Response model for the circles request tagged "get/Circles/": Gson places the "data" object in
 * an EntityCircles and "user_info" in an EntityNew.
 */
package ru.zentevia.core.networking.entities.circles.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/Circles/")
public class EntityCirclesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCircles entityCircles;

    @SerializedName("user_info")
    private EntityNew entityNew;

    public EntityCircles getEntityCircles() {
        return entityCircles;
    }

    public void setEntityCircles(EntityCircles entityCircles) {
        this.entityCircles = entityCircles;
    }

    /**
     * Overrides the EntityDefaultData accessor so callers holding the base type receive this
     * class's own "user_info" value.
     */
    @Override
    public EntityNew getEntityNew() {
        return entityNew;
    }

    @Override
    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }
}
