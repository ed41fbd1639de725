/*
 * Response wrapper tagged with get/shoprootsections/ whose data key holds the root sections. There
 * is no setter, so the constructor pre-creates the holder, and getEntityRootSections is non-null
 * on a new instance.
 */
package ru.zentevia.core.networking.entities.shop.get.master;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/shoprootsections/")
public class EntityRootSectionsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityRootSections entityRootSections;

    public EntityRootSectionsData() {
        entityRootSections = new EntityRootSections();
    }

    public EntityRootSections getEntityRootSections() {
        return entityRootSections;
    }

}
