/*
 * Payload whose JSON messages array is exposed as templates, a list of MessageEntityResponse.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

data class GetSpecialUserMessagesDataResponse(
    @SerializedName("messages")
    val templates: List<MessageEntityResponse>,
)
