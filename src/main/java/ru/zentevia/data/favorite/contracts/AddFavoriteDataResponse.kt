/*
 * Holds the server's adding_result flag, which Gson reads into isAdded.
 */
package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

data class AddFavoriteDataResponse(
    @SerializedName("adding_result")
    val isAdded: Boolean
)
