/*
 * Plain value holder with no logic of its own; as a data class it gets equals, hashCode, copy and
 * toString over all 29 properties.
 */
package ru.zentevia.presentation.fragment.recommendation.debug.model

/**
 * No property has a default, so every construction passes all fields; price and mOldPrice are
 * Strings while sourcePrice is a nullable Float.
 */
data class WorkUIModel(
    val recommendationMethod: String,
    val expiredInCacheUnixTime:Long,
    val time: Long,
    val itemId: Long,
    val title: String?,
    val itemType: String?,
    val price: String?,
    val rating: Float,
    val userId: Long,
    val smallImgUrl: String?,
    val userName: String?,
    val userAddress: String?,
    val mDiscount: Int,
    val mOldPrice: String?,
    val inFavorite: Boolean,
    val inBasket: Boolean,
    val isUnavailable: Boolean,
    val isSafeDeal: Boolean,
    val upOption: String?,
    val isOwnItem: Boolean,
    val timeShow: Long?,
    val fileType: String,
    val sourcePrice: Float?,
    val badge: String?,
    val exclusive: Int,
    val containsAdultImage: Boolean,
    val needBlurOnPreload: Boolean,
    val isPurchasedDG: Boolean,
    val bonusBadge: String?
)
