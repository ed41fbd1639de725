/*
 * One user in a followers or following list; name, address and avatar are nullable, userId is not.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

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
