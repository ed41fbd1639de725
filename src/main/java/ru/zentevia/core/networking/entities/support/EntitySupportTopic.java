package ru.zentevia.core.networking.entities.support;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the support form's topic spinner and the moderator complaint reasons)
 * with the keys of the support topics answer. toString is what the spinner shows.
 */
public class EntitySupportTopic {
    @SerializedName("r_id")
    private int rId;
    @SerializedName("title")
    private String title;

    public int getRId() { return rId; }
    public void setRId(int rId) { this.rId = rId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }

    @Override
    public String toString() { return title == null ? "" : title; }
}
