/*
 * Maps the FAQ list reply. Gson puts the JSON "data" array into a list of FaqListItem, and
 * getData() returns that list as stored, or null when the key is absent.
 */
package ru.zentevia.server.entities.faq;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Обертка для ответа от сервера FAQ
 */

@ServerApiEntity(url = "get/FAQList/", threshold = 86400000L)
public class FaqItemsData extends EntityDefaultData {
    @SerializedName("data")
    private List<FaqListItem> mData;

    public List<FaqListItem> getData() {
        return mData;
    }

    public void setData(List<FaqListItem> data) {
        mData = data;
    }
}
