/*
 * Carries the feed items, an Int settings value, a popup flag, nullable section ids and nullable
 * recommendation data.
 */
package ru.zentevia.domain.entity.news

data class FeedsEntity(
    val feeds: List<FeedEntity>,
    val feedSettingsAll: Int,
    val isCanShowPopup: Boolean,
    val casSections: List<Long>?,
    val recommendationData: PersonalRecommendationDataEntity?
)
