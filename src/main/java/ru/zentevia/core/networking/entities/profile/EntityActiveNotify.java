/*
 * Holds a notice read from JSON: a title, a button caption, an integer action code and a params
 * string. The three strings default to "" so an object built by Gson or the empty constructor
 * never holds null for a missing key.
 */
package ru.zentevia.core.networking.entities.profile;

import com.google.gson.annotations.SerializedName;

public final class EntityActiveNotify {

    @SerializedName("title")
    private String title = "";

    @SerializedName("button_text")
    private String buttonText = "";

    @SerializedName("action")
    private int action;

    @SerializedName("params")
    private String params = "";

    /**
     * Assigns the arguments as given, so passing null replaces the "" defaults with null.
     */
    public EntityActiveNotify(String title, String buttonText, int action, String params) {
        super();

        this.title = title;
        this.buttonText = buttonText;
        this.params = params;
        this.action = action;
    }

    /**
     * Leaves the field defaults in place; Gson also calls this no-arg constructor before filling
     * fields, so the "" defaults hold for absent keys.
     */
    public EntityActiveNotify() {
    }

    public final int getAction() {
        return action;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final String getParams() {
        return params;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public final void setParams(String params) {
        this.params = params;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
