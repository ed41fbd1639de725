/*
 * Response wrapper whose "data" object Gson reads into an EntityWorkData. The getter returns null
 * when that key is absent.
 */
package ru.zentevia.server.entities.items;

import com.google.gson.annotations.SerializedName;

import ru.zentevia.server.entities.EntityDefaultData;

public class EntityWork extends EntityDefaultData {
    @SerializedName("data")
    private EntityWorkData entityWorkData;

    public EntityWorkData getEntityWorkData() {
        return entityWorkData;
    }
}
