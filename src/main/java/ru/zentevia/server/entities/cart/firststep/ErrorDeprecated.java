/*
 * Holds a text_show string; it has no setter, so only Gson's reflection fills the field.
 */
package ru.zentevia.server.entities.cart.firststep;

import com.google.gson.annotations.SerializedName;

public class ErrorDeprecated {
    @SerializedName("text_show")
    private String textShow;

    public String getTextShow() {
        return textShow;
    }
}
