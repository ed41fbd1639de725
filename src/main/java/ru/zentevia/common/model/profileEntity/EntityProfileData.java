/*
 * Wraps the parsed profile under the JSON key data, alongside what EntityDefaultData supplies.
 */
package ru.zentevia.common.model.profileEntity;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public class EntityProfileData extends EntityDefaultData {

    @SerializedName("data")
    private EntityProfile entityProfile;

    public EntityProfileData() {
        super();
    }

    public EntityProfile getEntityProfile() {
        return entityProfile;
    }

    public void setEntityProfile(EntityProfile entityProfile) {
        this.entityProfile = entityProfile;
    }

    /**
     * Hashes the profile's toString joined with the string of the inherited getEntityNew value, so
     * both must be non-null.
     */
    @Override
    public int hashCode() {
        return (entityProfile.toString() + super.getEntityNew().toString()).hashCode();
    }
}
