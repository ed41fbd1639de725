package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Outcome of an add request, keyed as adding_result in the payload.
 */
data class AddFavoriteDataResponse(
    @AlternateKey("adding_result")
    val isAdded: Boolean
)
