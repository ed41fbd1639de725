/*
 * Gson model holding a message's meta block and its list of template content.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class MessageEntityResponse(
    @SerializedName("meta")
    val meta: MessageMetaInfoResponse,
    @SerializedName("content")
    val content: List<TemplateResponse>
)
