/*
 * Response wrapper whose JSON data key Gson parses into an EntityUpdateFavoriteCollection.
 */
package ru.zentevia.fragment.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityUpdateFavoriteCollectionData : EntityDefaultData() {
    @SerializedName("data")
    var entityUpdateFavoriteCollection: EntityUpdateFavoriteCollection? = null
}
