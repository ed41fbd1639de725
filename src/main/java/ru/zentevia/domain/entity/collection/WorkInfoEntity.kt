/*
 * Immutable value holder for one listed item, carrying its price, rating, seller, image and
 * status-flag fields; its only behaviour is what a Kotlin data class generates.
 */
package ru.zentevia.domain.entity.collection

/**
 * Generated equals, hashCode and copy use every constructor field, so two instances that differ
 * only in one flag, such as inBasket, are unequal.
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
    val mDiscount: Int,
    val mOldPrice: String?,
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
)
