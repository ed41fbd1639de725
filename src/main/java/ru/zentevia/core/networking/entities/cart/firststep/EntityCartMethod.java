package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the cart's delivery dialogs and the cart converters): one delivery
 * method of a master's cart block. checked is the selection as 1/0, kept in the one selected flag;
 * Serializable because ItemPurchaseSettings is.
 */
public class EntityCartMethod implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName(value = "title", alternate = {"name"})
    private String title;
    @SerializedName(value = "detail", alternate = {"detailed"})
    private String detail;
    @SerializedName(value = "checked", alternate = {"selected"})
    private boolean selected;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
    public boolean isSelected() { return selected; }
    public boolean getSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public int getChecked() { return selected ? 1 : 0; }
    public void setChecked(int checked) { this.selected = checked == 1; }
}
