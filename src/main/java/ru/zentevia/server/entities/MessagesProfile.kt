/*
 * Profile used for messaging: a user id from the user_id key, plus a name.
 */
package ru.zentevia.server.entities

import com.google.gson.annotations.SerializedName

data class MessagesProfile(
    @SerializedName("user_id") val userId: Long,
    val name: String
)
