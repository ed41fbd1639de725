/*
 * Holds one object's name, draft flag, image URLs and its click, preview, favourites, basket and
 * itemset counters.
 */
package ru.zentevia.domain.entity.common

/**
 * Only sliderImages has a default, an empty list, so callers may omit it.
 */
data class ObjectWithStatisticsEntity(
    val objectId: Long,
    val name: String,
    val isDraft: Boolean,
    val smallImageUrl: String,
    val sliderImages: List<String> = listOf(),
    val dayClick: Int,
    val monthClick: Int,
    val totalClicks: Int,
    val itemsetAdd: Int,
    val favotites: Int,
    val basket: Int,
    val dayPreviews: Int,
    val yesterdayPreviews: Int,
    val monthPreviews: Int,
    val totalPreviews: Int
)
