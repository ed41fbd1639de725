/*
 * Gson-mapped page of contacts: the total_found counter plus the contact list. The list starts
 * empty, so a reply without contacts yields an empty list rather than null.
 */
package ru.zentevia.server.entities.contacts;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class EntityContacts {

    @SerializedName("total_found")
    private int totalFound;

    private List<EntityContact> contacts = new ArrayList<>();

    public int getTotalFound() {
        return totalFound;
    }

    public List<EntityContact> getContacts() {
        return contacts;
    }
}
