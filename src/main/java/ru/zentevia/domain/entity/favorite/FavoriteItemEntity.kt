/*
 * Immutable record for one favorite item, holding its ids, prices, status flags, images and
 * optional badges.
 */
package ru.zentevia.domain.entity.favorite

/**
 * Prices are nullable strings beside a nullable numeric sourcePrice, while discount, rating and
 * every boolean flag are non-null and sliderImages is a non-null list.
 */
data class FavoriteItemEntity(
    val itemId: Long,
    val title: String?,
    val itemType: String?,
    val price: String?,
    val userId: Int,
    val smallImgUrl: String?,
    val userName: String?,
    val userAddress: String?,
    val discount: Int,
    val oldPrice: String?,
    val available: Boolean,
    val containsAdultImage: Boolean,
    val rating: Float,
    val isSafeDeal: Boolean,
    val inBasket: Boolean,
    val inFavorite: Boolean,
    val timeShow: Long?,
    val fileType: String,
    val sourcePrice: Float?,
    val isOwnItem: Boolean,
    val badge: BadgeDataEntity?,
    val isPurchasedDG: Boolean,
    val bonusBadge: BonusBadgeDataEntity?,
    val sliderImages: List<String>,
)
