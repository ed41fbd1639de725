/*
 * Serializable holder for one text, read by Gson from "text_show", that EntityDefaultData carries
 * under "error_deprecated".
 */
package ru.zentevia.server.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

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
