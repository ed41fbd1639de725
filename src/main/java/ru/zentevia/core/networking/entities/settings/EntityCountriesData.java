/*
 * Response wrapper tagged with the path get/countries/; Gson reads its data key into an
 * EntityCountries, and the common response fields come from EntityDefaultData. The field is null
 * when the key is missing.
 */
package ru.zentevia.core.networking.entities.settings;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/countries/")
public class EntityCountriesData extends EntityDefaultData {

    @SerializedName("data")
    private EntityCountries entityCountries;

    public EntityCountries getEntityCountries() {
        return entityCountries;
    }

    public void setEntityCountries(EntityCountries entityCountries) {
        this.entityCountries = entityCountries;
    }
}
