/*
 * Immutable summary of one item, combining price, seller, state flags, badges and optional
 * promotion options.
 */
package ru.zentevia.domain.entity.item

/**
 * feedbacksCount and favoriteCount default to null, but saleFasterBackgroundColor follows them
 * with no default, so a caller who leaves out either one must pass saleFasterBackgroundColor by
 * name.
 */
data class WorkInfoEntity(
    val itemId: Long,
    val title: String?,
    val itemType: String?,
    val price: String?,
    val rating: Float?,
    val userId: Long,
    val smallImgUrl: String?,
    val userName: String?,
    val userAddress: String?,
    val discount: Int,
    val oldPrice: String?,
    val inFavorite: Boolean,
    val inBasket: Boolean,
    val isUnavailable: Boolean,
    val isSafeDeal: Boolean,
    val upOption: UpListOptionsDataEntity?,
    val isOwnItem: Boolean,
    val timeShow: Long?,
    val fileType: String?,
    val sourcePrice: Float?,
    val badge: BadgeDataEntity?,
    val exclusive: Int,
    val containsAdultImage: Boolean,
    val needBlurOnPreload: Boolean,
    val isPurchasedDG: Boolean,
    val sliderImages: List<String>?,
    val bonusBadge: BonusBadgeDataEntity?,
    val feedbacksCount: Int? = null,
    val favoriteCount: Int? = null,
    val saleFasterBackgroundColor: String?,
    )
