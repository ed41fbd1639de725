package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the cart's payment dialogs, the shop rules, the work page and the
 * cart converters): one payment method. The one class for the core entities and the cart models;
 * Serializable because ItemPurchaseSettings is. caption and detailed start empty, as the screens
 * test them with isEmpty.
 */
public class EntityPayMethod implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName(value = "name", alternate = {"title"})
    private String name;
    @SerializedName("caption")
    private String caption = "";
    @SerializedName("icon")
    private String icon;
    @SerializedName("detailed")
    private String detailed = "";
    @SerializedName(value = "checked", alternate = {"selected"})
    private boolean selected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCaption() { return caption; }
    public void setCaption(String caption) { this.caption = caption; }
    public String getIcon() { return icon; }
    public void setIcon(String icon) { this.icon = icon; }
    public String getDetailed() { return detailed; }
    public void setDetailed(String detailed) { this.detailed = detailed; }
    public boolean isSelected() { return selected; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
