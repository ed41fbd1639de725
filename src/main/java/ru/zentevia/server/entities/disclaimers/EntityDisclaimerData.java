/*
 * Maps the server's disclaimer reply. Gson fills the envelope fields inherited from
 * EntityDefaultData and puts the JSON "data" object into an EntityDisclaimer. FaqPageData uses the
 * same endpoint path with a different threshold.
 */
package ru.zentevia.server.entities.disclaimers;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

import server.ServerApiEntity;

/**
 * Обертка для ответа от сервера, получающего дисклеймер
 */

@ServerApiEntity(url = "get/helpinfo/", threshold = 259200000L)
public class EntityDisclaimerData extends EntityDefaultData {
    @SerializedName("data")
    private EntityDisclaimer disclaimer;

    public EntityDisclaimer getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(EntityDisclaimer disclaimer) {
        this.disclaimer = disclaimer;
    }
}
