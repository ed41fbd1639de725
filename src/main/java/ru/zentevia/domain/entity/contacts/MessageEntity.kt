/*
 * Represents one message with its sender, related purchase and buyer, text, image lists, read
 * state and service value.
 */
package ru.zentevia.domain.entity.contacts

/**
 * mImages can't be null, whereas images may be null.
 */
data class MessageEntity(
    val messageId: Long,
    val purchaseId: Long,
    val text: String?,
    val date: String?,
    val senderId: Long,
    val itemName: String?,
    val important: Int,
    val unread: Boolean,
    val otherUnread: Boolean,
    val mImages: List<String>,
    val purchaseTitle: String?,
    val msgService: Int,
    val position: Int,

    val buyerId: Long,
    val images: List<String>?
)
