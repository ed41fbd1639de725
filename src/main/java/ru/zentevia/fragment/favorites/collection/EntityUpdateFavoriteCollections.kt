/*
 * Gson model of a favorite toggle result: the object id and whether it is now in favorites.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class EntityUpdateFavoriteCollections {

    @SerializedName("in_favorite")
    var inFavorite: Boolean = false

    @SerializedName("object_id")
    var objectId: Long = 0

}
