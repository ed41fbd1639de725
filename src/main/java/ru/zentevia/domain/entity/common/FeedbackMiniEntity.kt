/*
 * Holds one feedback record; every field except c2cPrId is nullable, so readers must handle
 * missing values.
 */
package ru.zentevia.domain.entity.common

data class FeedbackMiniEntity(
    val obrId: Long?,
    val date: String?,
    val feedback: String?,
    val rating: Float?,
    val fromUserId: Long?,
    val fromUserName: String?,
    val fromUserAvatar: String?,
    val images: List<ImageObjEntity>?,
    val c2cPrId: String
)
