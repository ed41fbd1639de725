package ru.zentevia.core.networking.entities.purchase.get;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Written from its callers (the trade page's expandable prompt): the short and the full text. No
 * contract gives its keys, so they are the callers' names. Serializable because
 * EntityPurchaseExtra is.
 */
public class PromptBlockData implements Serializable {
    @SerializedName("text_short")
    private String textShort;
    @SerializedName("text_full")
    private String textFull;

    public String getTextShort() { return textShort; }
    public void setTextShort(String textShort) { this.textShort = textShort; }
    public String getTextFull() { return textFull; }
    public void setTextFull(String textFull) { this.textFull = textFull; }
}
