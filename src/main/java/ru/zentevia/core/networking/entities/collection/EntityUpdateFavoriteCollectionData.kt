/*
 * Response wrapper that places the favorite-update payload from "data" beside EntityDefaultData's
 * shared fields; it stays null when that key is absent.
 */
package ru.zentevia.core.networking.entities.collection

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityUpdateFavoriteCollectionData : EntityDefaultData() {
    @SerializedName("data")
    var entityUpdateFavoriteCollection: EntityUpdateFavoriteCollection? = null
}
