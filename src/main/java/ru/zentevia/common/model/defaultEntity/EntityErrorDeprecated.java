/*
 * Holds the text to show for the "error_deprecated" block of a response.
 */
package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class EntityErrorDeprecated implements Serializable {
    @SerializedName("text_show")
    private String textShow;

    public String getTextShow() {
        return textShow;
    }

    public void setTextShow(String textShow) {
        this.textShow = textShow;
    }
}
