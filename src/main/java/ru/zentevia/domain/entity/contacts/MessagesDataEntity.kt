/*
 * Bundles a message list with user info, totalFound, an optional contact and warning, and send
 * settings.
 */
package ru.zentevia.domain.entity.contacts

import ru.zentevia.domain.entity.common.UserInfoEntity

/**
 * Only userInfoEntity and the Int fields are required; messages may be null, not just empty.
 */
data class MessagesDataEntity(
    val warningData: WarningDataEntity?,
    val userInfoEntity: UserInfoEntity,
    val totalFound: Int,
    val messages: List<MessageEntity>?,
    val contact: ContactEntity?,
    val sendMessagesAllowed: Int,
    val mSendImagesAllowed: Int,
    val loyaltyLinkTemplate: String?
)
