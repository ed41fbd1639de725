/*
 * Holds the masters found by a search, together with the total_found count that Gson reads next to
 * the list. The code does not derive the count from the list, so the two need not agree in size.
 */
package ru.zentevia.server.entities.masters;

import ru.zentevia.server.entities.autocomplete.masters.EntityMaster;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Класс, в котором содержатся все мастера, найденные при поиске.
 */

public class EntityMasters {

    @SerializedName("total_found")
    private int totalFound;
    /**
     * No SerializedName, so Gson reads it from the key masters; it has no default and stays null
     * when that key is absent.
     */
    private List<EntityMaster> masters;

    public List<EntityMaster> getMasters() {
        return masters;
    }

    public void setMasters(List<EntityMaster> masters) {
        this.masters = masters;
    }

    public int getTotalFound() {
        return totalFound;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
