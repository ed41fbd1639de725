/*
 * Wraps an EntityProfile read from the data key, on top of the fields of EntityDefaultData.
 */
package ru.zentevia.server.entities.profile;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityProfileData extends EntityDefaultData {

    @SerializedName("data")
    private EntityProfile entityProfile;

    public EntityProfile getEntityProfile() {
        return entityProfile;
    }

    public void setEntityProfile(EntityProfile entityProfile) {
        this.entityProfile = entityProfile;
    }

    @Override
    public int hashCode() {
        // Hashes the profile's toString joined with the string of the parent's getEntityNew().
        // entityProfile must be set first, or this throws NullPointerException.
        return (entityProfile.toString() + super.getEntityNew().toString()).hashCode();
    }
}
