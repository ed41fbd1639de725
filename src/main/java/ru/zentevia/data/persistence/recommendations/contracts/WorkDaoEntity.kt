/*
 * Describes one recommendation item as a cached data row, tagged with its recommendation method
 * and a cache-expiry Unix time; every other field has a default of zero, false, null or an empty
 * string, so a row can be built from those two values alone.
 */
package ru.zentevia.data.persistence.recommendations.contracts

/**
 * As a data class, equality compares every field, and copy lets one field such as inBasket change
 * while all other values carry over.
 */
data class WorkDaoEntity(
    val recommendationMethod: String,
    val expiredInCacheUnixTime: Long,
    val time: Long = 0,
    val itemId: Long = 0,
    val title: String? = null,
    val itemType: String? = null,
    val price: String? = null,
    val rating: Float = 0F,
    val userId: Long = 0,
    val smallImgUrl: String? = null,
    val userName: String? = null,
    val userAddress: String? = null,
    val mDiscount: Int = 0,
    val mOldPrice: String? = null,
    val inFavorite: Boolean = false,
    val inBasket: Boolean = false,
    val isUnavailable: Boolean = false,
    val isSafeDeal: Boolean = false,
    val upOption: String? = null,
    val isOwnItem: Boolean = false,
    val timeShow: Long? = null,
    val fileType: String = "",
    val sourcePrice: Float? = null,
    val badge: String? = null,
    val exclusive: Int = 0,
    val containsAdultImage: Boolean = false,
    val needBlurOnPreload: Boolean = false,
    val isPurchasedDG: Boolean = false,
    val bonusBadge: String? = null,
    val saleFasterBackgroundColor: String? = null,

)
