/*
 * Pairs a user id read from user_id with a name, and gets equality and copy from being a data
 * class.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

data class MessagesProfile(
    @SerializedName("user_id")
    val userId: Long,
    val name: String
)
