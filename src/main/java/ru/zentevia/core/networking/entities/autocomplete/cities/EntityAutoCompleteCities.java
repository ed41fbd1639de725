/*
 * Holds the city suggestions that Gson reads from the "cities" JSON key.
 */
package ru.zentevia.core.networking.entities.autocomplete.cities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityAutoCompleteCities {

    /**
     * Starts as an empty list, so without a "cities" key the getter returns an empty list instead
     * of null; the setter can still replace it with null.
     */
    @SerializedName( "cities" )
    private List<EntityAutoCompleteCity> autoCompleteCities = new ArrayList<>();

    public List<EntityAutoCompleteCity> getAutoCompleteCities() {
        return autoCompleteCities;
    }

    public void setAutoCompleteCities( List<EntityAutoCompleteCity> autoCompleteCities ) {
        this.autoCompleteCities = autoCompleteCities;
    }
}
