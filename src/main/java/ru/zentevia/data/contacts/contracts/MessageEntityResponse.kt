package ru.zentevia.data.contacts.contracts

import unnamed.AlternateKey

/**
 * Neither field has a default, so every instance needs both meta and a content list.
 */
data class MessageEntityResponse(
    @AlternateKey("meta")
    val meta: MessageMetaInfoResponse,
    @AlternateKey("content")
    val content: List<TemplateResponse>
)
