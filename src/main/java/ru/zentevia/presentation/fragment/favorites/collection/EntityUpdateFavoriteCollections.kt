/*
 * Gson model of a favorite toggle result: the new favorite flag and the object id.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class EntityUpdateFavoriteCollections {

    @SerializedName("in_favorite")
    var inFavorite: Boolean = false

    @SerializedName("object_id")
    var objectId: Long = 0
}
