/*
 * Holds one "text_show" string. It has no setter, so only deserialization fills it.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

public class ErrorDeprecated {
    @SerializedName("text_show")
    private String textShow;

    public String getTextShow() {
        return textShow;
    }
}
