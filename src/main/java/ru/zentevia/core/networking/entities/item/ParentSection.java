package ru.zentevia.core.networking.entities.item;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the work page, which joins the parent sections with " > "): one
 * catalogue section above a work. toString is the section's name.
 */
public class ParentSection {
    private long id;
    @SerializedName(value = "name", alternate = {"title"})
    private String name = "";

    public long getId() { return id; }
    public String getName() { return name; }

    @Override
    public String toString() { return name == null ? "" : name; }
}
