/*
 * Response wrapper bound to the get/listServices/ endpoint that parses "data" into the card types
 * and "user_info" into an EntityNew. It overrides the inherited EntityNew accessors to use its own
 * field, so callers holding the base type get the user_info parsed here.
 */
package ru.zentevia.core.networking.entities.clubcard.types;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

import com.google.gson.annotations.SerializedName;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/listServices/")
public final class EntityClubCardTypesData extends EntityDefaultData {

    @SerializedName(value = "data")
    private EntityClubCardTypes cardTypes;

    public final EntityClubCardTypes getCardTypes() {
        return cardTypes;
    }

    /**
     * Declaring the field in this class lets Gson fill it from this response's user_info key, and
     * the overrides below route the base accessors to it.
     */
    @SerializedName(value = "user_info")
    private EntityNew entityNew;

    @Override
    public EntityNew getEntityNew() {
        return entityNew;
    }

    public final void setCardTypes(EntityClubCardTypes cardTypes) {
        this.cardTypes = cardTypes;
    }

    @Override
    public void setEntityNew(EntityNew entityNew) {
        this.entityNew = entityNew;
    }
}
