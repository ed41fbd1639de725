package ru.zentevia.core.networking.entities.settings;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the delivery country spinner) with the keys of the countries answer
 * (data/settings CountryResponse): one country.
 */
public class EntityCountry {
    private String name;
    @SerializedName("id")
    private long countryId;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public long getCountryId() { return countryId; }
    public void setCountryId(long countryId) { this.countryId = countryId; }
}
