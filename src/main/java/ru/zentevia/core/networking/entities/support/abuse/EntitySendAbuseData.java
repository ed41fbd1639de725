/*
 * Body tagged with append/messtosupport/ that carries an EntityNew under the user_info key. It
 * overrides the EntityDefaultData accessors for EntityNew, so they read and write this class's own
 * field.
 */
package ru.zentevia.core.networking.entities.support.abuse;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import server.ServerApiEntity;

@ServerApiEntity(url = "append/messtosupport/")
public class EntitySendAbuseData extends EntityDefaultData {

    @SerializedName("user_info")
    private EntityNew entityNew;

    @Override
    public EntityNew getEntityNew() {
        return entityNew;
    }

    @Override
    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }
}
