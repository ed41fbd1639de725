/*
 * Maps the help page reply from the same "get/helpinfo/" path that EntityDisclaimerData uses. It
 * reads its "data" object as a FaqPage and declares a different threshold.
 */
package ru.zentevia.server.entities.faq;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Обертка для ответа от сервера, получающего помощь
 */

@ServerApiEntity(url = "get/helpinfo/", threshold = 86400000L)
public class FaqPageData extends EntityDefaultData {
    @SerializedName("data")
    private FaqPage mData;

    public FaqPage getData() {
        return mData;
    }

    public void setData(FaqPage data) {
        mData = data;
    }
}
