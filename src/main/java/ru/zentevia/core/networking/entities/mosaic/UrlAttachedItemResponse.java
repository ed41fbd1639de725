/*
 * Wraps one `UrlAttachedItem` read from the response's `data` key, on top of whatever
 * `EntityNoDefaultStub` adds.
 */
package ru.zentevia.core.networking.entities.mosaic;

import ru.zentevia.core.networking.entities.EntityNoDefaultStub;

import com.google.gson.annotations.SerializedName;

public class UrlAttachedItemResponse extends EntityNoDefaultStub {
    @SerializedName("data")
    private UrlAttachedItem mUrlAttachedItem;

    public UrlAttachedItem getUrlAttachedItem() {
        return mUrlAttachedItem;
    }

    public void setUrlAttachedItem(UrlAttachedItem mUrlAttachedItem) {
        this.mUrlAttachedItem = mUrlAttachedItem;
    }
}
