package ru.zentevia.server.entities.faq;

import com.google.gson.annotations.SerializedName;

/**
 * Stands in for the help page FaqPageData carries under "data" (written from its caller,
 * FaqPageModel, which reads the HTML body).
 */
public class FaqPage {
    @SerializedName("body")
    private String body;

    public String getBody() {
        return body;
    }
}
