package ru.zentevia.data.cart.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the confirmation screen's delivery and prompt blocks): the "delivery"
 * object of the third step. No contract gives its keys, so they are the callers' names.
 * Serializable because ThirdStepBlitz is.
 */
public class EntityDelivery implements Serializable {
    private int id;
    private String title;
    private String description;
    @SerializedName("text_full")
    private String textFull;
    @SerializedName("text_short")
    private String textShort;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getTextFull() { return textFull; }
    public void setTextFull(String textFull) { this.textFull = textFull; }
    public String getTextShort() { return textShort; }
    public void setTextShort(String textShort) { this.textShort = textShort; }
}
