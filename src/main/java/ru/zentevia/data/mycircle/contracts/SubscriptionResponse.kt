/*
 * Gson model of one list entry: a numeric user id, optional name and avatar, and a location
 * string.
 */
package ru.zentevia.data.mycircle.contracts

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "location" is stored in the property named address.
 */
data class SubscriptionResponse(
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("name")
    val name: String?,
    @SerializedName("location")
    val address: String?,
    @SerializedName("avatar")
    val avatar: String?
)
