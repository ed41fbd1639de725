/*
 * Response type tagged with url "get/countries/". It adds the JSON "data" object as
 * EntityCountries to the fields inherited from EntityDefaultData.
 */
package ru.zentevia.server.entities.settings;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

@ServerApiEntity(url = "get/countries/")
public class EntityCountriesData extends EntityDefaultData {
	
	/**
	 * Stays null until Gson fills it from "data" or setEntityCountries is called.
	 */
	@SerializedName("data")
	private EntityCountries entityCountries;

	public EntityCountries getEntityCountries() {
		return entityCountries;
	}

	public void setEntityCountries(EntityCountries entityCountries) {
		this.entityCountries = entityCountries;
	}
}
