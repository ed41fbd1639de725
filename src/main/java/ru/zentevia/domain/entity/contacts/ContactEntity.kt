/*
 * Describes one contact with ids, an optional name, avatar and note, and last-message details.
 */
package ru.zentevia.domain.entity.contacts

/**
 * important and lastMsgIsMy are typed Int, while isSpecialUser is a Boolean.
 */
data class ContactEntity(
    val cId: Long,
    val contactId: Long,
    val contactName: String?,
    val contactAvatar: String?,
    val newMsgs: Int,
    val important: Int,
    val note: String?,
    val lastMsgDt: String?,
    val lastMsgSnippet: String?,
    val lastVisit: String?,
    val sex: String?,
    val lastMsgIsMy: Int,
    val isSpecialUser: Boolean,
)
