/*
 * One work shown in a collage; inCart and inFavorites are var, so they can change after parsing.
 */
package ru.zentevia.fragment.landing.model

data class WorkInfo(
    val id: Long,
    val price: Float,
    val name: String,
    val imageUrl: String,
    val exclusive: Int,
    val status: Int,
    val masterName: String,
    val discountPercent: Int = 0,
    var inCart: Boolean = false,
    var inFavorites: Boolean = false
)
