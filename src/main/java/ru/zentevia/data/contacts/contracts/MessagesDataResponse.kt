/*
 * Gson model of a message page with count, messages, contact and loyalty link template.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

/**
 * Send permissions arrive as integers; with all defaults set, absent keys leave them 0.
 */
data class MessagesDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val messages: List<MessageResponse>? = null,
    val contact: ContactResponse? = null,
    @SerializedName("send_messages_allowed")
    val sendMessagesAllowed: Int = 0,
    @SerializedName("send_images_allowed")
    val mSendImagesAllowed: Int = 0,
    @SerializedName("loyalty_link_template")
    val loyaltyLinkTemplate: String? = null
)
