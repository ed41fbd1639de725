/*
 * Holds one feed item: its id, type, flags, optional date, author data and news content.
 */
package ru.zentevia.domain.entity.news

data class FeedEntity(
    val feedId: Long,
    val feedType: Int,
    val isSaleOnline: Boolean,
    val itemDt: String?,
    val userData: FeedUserDataEntity,
    val news: NewsObjectDataEntity
)
