package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Only defaultCollapsed has a default (false); dateSend, textPreview and avatarUrl must always be
 * supplied.
 */
data class MessageMetaInfoResponse(
    @AlternateKey("date_send")
    val dateSend: String,
    @AlternateKey("collapsed_text_preview")
    val textPreview: String,
    @AlternateKey("collapsed_default")
    val defaultCollapsed: Boolean = false,
    @AlternateKey("avatar_url")
    val avatarUrl: String
)
