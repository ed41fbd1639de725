/*
 * Holds one material entry that Gson reads from the keys "material" and "material_id", and exposes
 * them through the Titlable getters. Serializable lets instances be passed in serialized form.
 */
package ru.zentevia.core.networking.entities.filter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ru.zentevia.ui.view.autocomplete.AutocompleteAdapter.Titlable;

public class MaterialData implements Titlable, Serializable {

    private static final long serialVersionUID = 4490397094093588500L;

    @SerializedName("material")
    private String mTitle;

    @SerializedName("material_id")
    private long mId;

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public long getId() {
        return mId;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setId(long id) {
        this.mId = id;
    }

    @Override
    public String toString() {
        // Returns the title, so text rendering of the object shows it; this is null when the JSON
        // lacked "material".
        return mTitle;
    }
}
