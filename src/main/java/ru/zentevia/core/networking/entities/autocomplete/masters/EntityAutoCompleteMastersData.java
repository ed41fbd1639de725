/*
 * Gson response model for a masters autocomplete request: the JSON "data" object is read into an
 * EntityAutoCompleteMasters, whose list holds the matches, while shared response fields come from
 * the common-model EntityDefaultData base. The field stays null when "data" is absent.
 */
package ru.zentevia.core.networking.entities.autocomplete.masters;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.server.entities.autocomplete.masters.EntityAutoCompleteMasters;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/autocompletervars/")
public class EntityAutoCompleteMastersData extends EntityDefaultData {

    @SerializedName("data")
    private EntityAutoCompleteMasters entityAutoCompleteMasters;

    public EntityAutoCompleteMasters getEntityAutoCompleteMasters() {
        return entityAutoCompleteMasters;
    }

    public void setEntityAutoCompleteMasters(EntityAutoCompleteMasters entityAutoCompleteMasters) {
        this.entityAutoCompleteMasters = entityAutoCompleteMasters;
    }
}
