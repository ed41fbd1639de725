/*
 * Gson model pairing an object id with its favorite flag, read from snake_case JSON keys.
 */
package ru.zentevia.core.networking.entities.collection

import com.google.gson.annotations.SerializedName

class EntityUpdateFavoriteCollection {
    @SerializedName("object_id")
    var objectId:Long = 0
    @SerializedName("in_favorite")
    var inFavorite: Boolean = false
}
