/*
 * Holds a response whose Gson "data" object is read into a map from string keys to boolean flags,
 * on top of the fields inherited from EntityDefaultData.
 */
package ru.zentevia.core.networking.entities.works;

import java.util.Map;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;

import com.google.gson.annotations.SerializedName;

public final class EntityFavoriteItemsStatus extends EntityDefaultData {

    @SerializedName("data")
    private Map<String, Boolean> ids;

    public Map<String, Boolean> getIds() {
	return ids;
    }

    public void setIds(Map<String, Boolean> ids) {
	this.ids = ids;
    }

}
