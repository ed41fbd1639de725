package ru.zentevia.core.networking.entities.workforedit;

import com.google.gson.annotations.SerializedName;

/**
 * Written from its callers (the work editor and the shop items) with the keys of the profile
 * answer's button_sale_faster: the hint text and its background colour.
 */
public class EntityButtonSaleFaster {
    @SerializedName("text")
    private String text;
    @SerializedName("color")
    private String color;

    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
}
