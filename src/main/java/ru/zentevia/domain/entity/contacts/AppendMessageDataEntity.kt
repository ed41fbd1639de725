/*
 * Carries a message id and cId with nullable text, date string and sketchUrl.
 */
package ru.zentevia.domain.entity.contacts

data class AppendMessageDataEntity(
    val messageId: Int,
    val text: String?,
    val cId: Int,
    val messageDt: String?,
    val sketchUrl: String?
)
