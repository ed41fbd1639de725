/*
 * Describes one feedback entry with author, text, rating, date and images; every field except
 * c2cPrId accepts null.
 */
package ru.zentevia.core.networking.entities.feedbacks

data class FeedbackMiniUIModel(
    val obrId: Long? = 0,
    val date: String? = "",
    val feedback: String? = "",
    val rating: Float? = 0f,
    val fromUuserId: Long? = 0,
    val fromUuserName: String? = "",
    val fromUuserAvatar: String? = "",
    val images: List<ImageObjUIModel>? = emptyList(),
    val c2cPrId: String = "",
)
