package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One master hit. Only address and itemCount may be null, and itemCount is text.
 */
data class GetMasterAfterSearchResponse(
    @AlternateKey("avatar")
    val avatar: String,
    @AlternateKey("user_id")
    val userId: Long,
    @AlternateKey("name")
    val name: String,
    @AlternateKey("address")
    val address: String?,
    @AlternateKey("item_count")
    val itemCount: String?
)
