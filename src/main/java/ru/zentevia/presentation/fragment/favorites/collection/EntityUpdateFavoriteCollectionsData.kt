/*
 * Favorite-update response extending EntityDefaultData; the result is read from the JSON key data
 * and stays null when that key is absent.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityUpdateFavoriteCollectionsData : EntityDefaultData() {
    @SerializedName("data")
    var entityUpdateFavoriteCollections: EntityUpdateFavoriteCollections? = null
}
