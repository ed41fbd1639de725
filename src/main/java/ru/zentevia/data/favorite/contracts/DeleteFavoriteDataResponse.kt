package ru.zentevia.data.favorite.contracts

import unnamed.AlternateKey

/**
 * Outcome of a delete request, keyed as deleting_result in the payload.
 */
data class DeleteFavoriteDataResponse(
    @AlternateKey("deleting_result")
    val isAdded: Boolean
)
