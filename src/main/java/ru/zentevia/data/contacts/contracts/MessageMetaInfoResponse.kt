/*
 * Gson model of message meta: send date, collapsed preview text, avatar URL and a starts-collapsed
 * flag that stays false when absent.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class MessageMetaInfoResponse(
    @SerializedName("date_send")
    val dateSend: String,
    @SerializedName("collapsed_text_preview")
    val textPreview: String,
    @SerializedName("collapsed_default")
    val defaultCollapsed: Boolean = false,
    @SerializedName("avatar_url")
    val avatarUrl: String
)
