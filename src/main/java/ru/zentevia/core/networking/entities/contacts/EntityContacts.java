/*
 * Wraps a page of contacts from JSON: the total_found count and the list of EntityContact entries.
 */
package ru.zentevia.core.networking.entities.contacts;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"unused", "RedundantSuppression"})
public class EntityContacts {

    @SerializedName("total_found")
    private int totalFound;
    // Starts as an empty ArrayList, so a response without a contacts key still gives a list to
    // iterate; setContacts may replace it with any list, null included.
    private List<EntityContact> contacts = new ArrayList<>();

    public List<EntityContact> getContacts() {
        return contacts;
    }

    public int getTotalFound()
    {
        return totalFound;
    }

    public void setContacts(List<EntityContact> contacts) {
        this.contacts = contacts;
    }

    public void setTotalFound(int totalFound) {
        this.totalFound = totalFound;
    }
}
