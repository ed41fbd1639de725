package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Neither field has a default, so every instance needs both meta and a content list.
 */
data class MessageEntityResponse(
    @AlternateKey("meta")
    val meta: MessageMetaInfoResponse,
    @AlternateKey("content")
    val content: List<TemplateResponse>
)
