/*
 * Masters autocomplete payload; the "search_result" array fills the list, which starts empty, so a
 * missing key gives an empty list, not null.
 */
package ru.zentevia.server.entities.autocomplete.masters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityAutoCompleteMasters {

    @SerializedName("search_result")
    private List<EntityMaster> masters = new ArrayList<>();

    public List<EntityMaster> getMasters() {
        return masters;
    }

    public void setMasters(List<EntityMaster> masters) {
        this.masters = masters;
    }
}
