/*
 * Carries optional server message text, which stays null when the message key is absent.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("message")
    val message: String? = null,
)
