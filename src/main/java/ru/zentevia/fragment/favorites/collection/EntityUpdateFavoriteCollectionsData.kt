/*
 * Response envelope for a favorite update, exposing the "data" object, which stays null when the
 * JSON lacks it.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class EntityUpdateFavoriteCollectionsData: EntityDefaultData(){

    @SerializedName("data")
    var entityUpdateFavoriteCollections: EntityUpdateFavoriteCollections? = null

}
