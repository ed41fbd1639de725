/*
 * Wraps the reply of the services list call, tagged with the path "get/listServices/", and exposes
 * the card types from "data" and user information from "user_info".
 */
package ru.zentevia.server.entities.clubcard.types;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;
import ru.zentevia.server.entities.EntityNew;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/listServices/")
public class EntityClubCardTypesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityClubCardTypes cardTypes;

    @SerializedName("user_info")
    private EntityNew entityNew;

    public EntityClubCardTypes getCardTypes() {
        return cardTypes;
    }

    public void setCardTypes(EntityClubCardTypes cardTypes) {
        this.cardTypes = cardTypes;
    }


    /**
     * Overrides the EntityDefaultData accessors so that getEntityNew and setEntityNew use this
     * class's own field, read from "user_info", rather than the base class's storage.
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
