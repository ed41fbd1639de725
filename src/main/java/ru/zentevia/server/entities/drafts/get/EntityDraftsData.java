/*
 * Maps the draft-list reply. The JSON "data" object becomes an EntityDrafts whose list holds
 * EntitySketch items, and the shared envelope fields come from EntityDefaultData.
 */
package ru.zentevia.server.entities.drafts.get;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Запрос на получение списка черновиков
 */

@ServerApiEntity(url = "get/drafts/")
public class EntityDraftsData extends EntityDefaultData {
    /**
     * Null when the reply has no "data" key, so getEntityDrafts() can return null.
     */
    @SerializedName("data")
    private EntityDrafts entityDrafts;

    public EntityDrafts getEntityDrafts() {
        return entityDrafts;
    }

    public void setEntityDrafts(EntityDrafts entityDrafts) {
        this.entityDrafts = entityDrafts;
    }
}
