/*
 * Holds one master from a search result, as Gson reads it by the JSON keys given in
 * SerializedName.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only address and itemCount may be null, and itemCount is kept as a string rather than a number.
 */
data class GetMasterAfterSearchResponse(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("address")
    val address: String?,
    @SerializedName("item_count")
    val itemCount: String?
)
