/*
 * Gson-mapped holder for a list of countries from the server, plus a chosen country id and a found
 * count. It has plain getters and setters with no checks.
 */
package ru.zentevia.server.entities.settings;

import ru.zentevia.core.networking.entities.settings.EntityCountry;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityCountries {

	private List<EntityCountry> countries;
	/**
	 * Filled from the JSON key "checked_id". It stays 0 when the key is absent.
	 */
	@SerializedName("checked_id")
	private int checkedId;
	@SerializedName("total_found")
	private int totalFound;
	
	public List<EntityCountry> getCountries() {
		return countries;
	}
	public void setCountries(List<EntityCountry> countries) {
		this.countries = countries;
	}
	public int getCheckedId() {
		return checkedId;
	}
	public void setCheckedId(int checkedId) {
		this.checkedId = checkedId;
	}
	public int getTotalFound() {
		return totalFound;
	}
	public void setTotalFound(int totalFound) {
		this.totalFound = totalFound;
	} 
}
