package ru.zentevia.core.networking.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the city pickers of the filters, the cart and the registration) with
 * the keys of the city autocomplete answer: one city. id and title read cityId and name for the
 * filter screens (the legacy CityFilter's autocomplete takes it as a Titlable); toString is the name, which the ArrayAdapters show.
 */
public class EntityAutoCompleteCity implements ru.zentevia.ui.view.autocomplete.AutocompleteAdapter.Titlable {
    @SerializedName("city_id")
    private String cityId;
    @SerializedName("name")
    private String name;

    public EntityAutoCompleteCity() {
    }

    public EntityAutoCompleteCity(String cityId, String name) {
        this.cityId = cityId;
        this.name = name;
    }

    public String getCityId() { return cityId; }
    public void setCityId(String cityId) { this.cityId = cityId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    /** The city id as a number; 0 when it is missing or not a number. */
    public long getId() {
        try {
            return cityId == null ? 0L : Long.parseLong(cityId.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public String getTitle() { return name; }

    @Override
    public String toString() { return name == null ? "" : name; }
}
