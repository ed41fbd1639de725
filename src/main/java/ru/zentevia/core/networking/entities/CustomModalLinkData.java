/*
 * Mutable Gson-mapped link entry holding an action id, a label and a link string, each defaulting
 * to 0 or an empty string when its key is missing.
 */
package ru.zentevia.core.networking.entities;

import com.google.gson.annotations.SerializedName;

public final class CustomModalLinkData {
    public static final int $stable = 8;

    /**
     * Boxed, so a JSON null stays null instead of falling back to 0.
     */
    @SerializedName("action_id")
    private Integer actionId = 0;

    @SerializedName("text")
    private String text = "";

    @SerializedName("link")
    private String link = "";

    public final Integer getActionId() {
        return actionId;
    }

    public final String getLink() {
        return link;
    }

    public final String getText() {
        return text;
    }

    public final void setActionId(Integer actionId) {
        this.actionId = actionId;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setText(String text) {
        this.text = text;
    }
}
