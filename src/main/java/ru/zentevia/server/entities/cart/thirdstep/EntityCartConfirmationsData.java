/*
 * Gson wrapper tagged with the get/cartconfirmation/ path; the JSON "data" object becomes an
 * EntityConfirmations, whose constructor defaults cover keys missing inside it, though the field
 * itself stays null if "data" is absent.
 */
package ru.zentevia.server.entities.cart.thirdstep;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/cartconfirmation/")
public class EntityCartConfirmationsData extends EntityDefaultData {
    @SerializedName("data")
    private EntityConfirmations entityConfirmations;

    public EntityConfirmations getEntityConfirmations() {
        return entityConfirmations;
    }

    public void setEntityConfirmations(EntityConfirmations entityConfirmations) {
        this.entityConfirmations = entityConfirmations;
    }
}
