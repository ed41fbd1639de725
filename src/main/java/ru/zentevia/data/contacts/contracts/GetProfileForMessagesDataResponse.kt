/*
 * Payload naming a profile: its user_id key maps to userId, next to its name.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class GetProfileForMessagesDataResponse(
    @SerializedName("user_id")
    val userId: Long,
    val name: String,
)
