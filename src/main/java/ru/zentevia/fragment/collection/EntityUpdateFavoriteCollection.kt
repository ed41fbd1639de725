/*
 * Gson model pairing an object id with a favorite flag, read from object_id and in_favorite.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

class EntityUpdateFavoriteCollection {
    @SerializedName("object_id")
    var objectId: Long = 0

    @SerializedName("in_favorite")
    var inFavorite = false
}
