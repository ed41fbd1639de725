/*
 * Shared holder for contact-list replies: Gson maps the data key to EntityContacts.
 * EntityFindContactsData, EntityGetContactData and EntityFindMessagesData reuse it with only a
 * path annotation.
 */
package ru.zentevia.server.entities.contacts;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityContactsData extends EntityDefaultData {

    @SerializedName("data")
    private EntityContacts entityContacts;

    public EntityContacts getEntityContacts() {
        return entityContacts;
    }

    public void setEntityContacts(EntityContacts entityContacts) {
        this.entityContacts = entityContacts;
    }
}
