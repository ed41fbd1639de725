/*
 * Extends EntityDefaultData with a String-to-Boolean map that Gson reads from the JSON key data;
 * the map stays null when that key is missing.
 */
package ru.zentevia.model.works

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

class EntityFavoriteItemsStatus : EntityDefaultData() {
    @SerializedName("data")
    var ids: Map<String, Boolean>? = null
}
