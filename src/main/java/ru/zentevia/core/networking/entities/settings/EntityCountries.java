/*
 * Holds the countries payload Gson reads from a response: the list of countries plus two counters
 * read from the snake_case keys checked_id and total_found.
 */
package ru.zentevia.core.networking.entities.settings;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntityCountries {

    @SerializedName("checked_id")
    private int checkedId;

    @SerializedName("total_found")
    private int totalFound;

    private List<EntityCountry> countries;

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
