/*
 * Response model carrying contacts: Gson maps "data" to an EntityContacts and "user_info" to an
 * EntityNew. It has no ServerApiEntity annotation.
 */
package ru.zentevia.core.networking.entities.contacts;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.common.model.defaultEntity.EntityNew;

public class EntityContactsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityContacts entityContacts;

    @SerializedName("user_info")
    private EntityNew entityNew;

    public EntityContacts getEntityContacts() {
        return entityContacts;
    }

    public void setEntityContacts(EntityContacts entityContacts) {
        this.entityContacts = entityContacts;
    }

    /**
     * Overrides the EntityDefaultData accessor so base-type callers get this class's "user_info"
     * field.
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
