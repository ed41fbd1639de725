/*
 * Gson model of one message tied to a purchase: sender, buyer, flags and image lists.
 */
package ru.zentevia.data.contacts.contracts

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson builds it through the no-arg constructor and absent keys
 * keep them; unannotated properties, mImages included, use their own names as keys.
 */
data class MessageResponse(
    @SerializedName("message_id")
    val messageId: Long = 0L,
    @SerializedName("purchase_id")
    val purchaseId: Long = 0L,
    val text: String? = null,
    val date: String? = null,
    @SerializedName("sender_id")
    val senderId: Long = 0L,
    @SerializedName("item_name")
    val itemName: String? = null,
    val important: Int = 0,
    val unread: Boolean = false,
    @SerializedName("other_unread")
    val otherUnread: Boolean = false,
    val mImages: List<String> = listOf(),
    @SerializedName("purchase_title")
    val purchaseTitle: String? = null,
    @SerializedName("msg_service")
    val msgService: Int = 0,
    val position: Int = 0,
    @SerializedName("buyer_id")
    val buyerId: Long = 0L,
    @SerializedName("images")
    val images: List<String>? = null
)
