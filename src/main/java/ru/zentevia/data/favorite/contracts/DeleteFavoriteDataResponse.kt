/*
 * Holds the server's deleting_result flag, which Gson reads into the property named isAdded.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteDataResponse(
    @SerializedName("deleting_result")
    val isAdded: Boolean
)
