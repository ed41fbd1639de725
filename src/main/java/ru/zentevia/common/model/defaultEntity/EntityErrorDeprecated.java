package ru.zentevia.common.model.defaultEntity;

import java.io.Serializable;

import unnamed.AlternateKey;

/**
 * Holds the "text_show" value. It is null until set.
 */
public class EntityErrorDeprecated implements Serializable {
    @AlternateKey("text_show")
    private String textShow;

    public String getTextShow() {
        return textShow;
    }

    public void setTextShow(String textShow) {
        this.textShow = textShow;
    }
}
