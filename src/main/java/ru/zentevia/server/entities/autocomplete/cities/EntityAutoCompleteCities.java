/*
 * Holds the city suggestions list that EntityAutoCompleteCityData reads from its "data" object.
 */
package ru.zentevia.server.entities.autocomplete.cities;

import ru.zentevia.core.networking.entities.autocomplete.cities.EntityAutoCompleteCity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class EntityAutoCompleteCities {

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null when the JSON
     * has no "cities" key; the setter can still store null.
     */
    @SerializedName("cities")
    private List<EntityAutoCompleteCity> autoCompleteCities = new ArrayList<>();

    public List<EntityAutoCompleteCity> getAutoCompleteCities() {
        return autoCompleteCities;
    }

    public void setAutoCompleteCities(List<EntityAutoCompleteCity> autoCompleteCities) {
        this.autoCompleteCities = autoCompleteCities;
    }
}
