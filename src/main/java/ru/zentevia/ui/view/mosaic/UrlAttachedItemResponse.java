/*
 * Response entity that carries one UrlAttachedItem under the JSON key "data", read and replaced
 * through its getter and setter.
 */
package ru.zentevia.ui.view.mosaic;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityNoDefaultStub;

public class UrlAttachedItemResponse extends EntityNoDefaultStub {

    @SerializedName("data")
    private UrlAttachedItem mUrlAttachedItem;

    public UrlAttachedItem getUrlAttachedItem() {
        return mUrlAttachedItem;
    }

    public void setUrlAttachedItem(UrlAttachedItem urlAttachedItem) {
        mUrlAttachedItem = urlAttachedItem;
    }
}
