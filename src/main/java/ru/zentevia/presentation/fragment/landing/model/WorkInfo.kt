/*
 * Holds one work card shown on the landing page and turns it into the IndexingInfo that the
 * favorite and cart actions take. The presenter replaces a card with a copy when its favorite or
 * cart flag changes, so the conversion is repeated on each click.
 */
package ru.zentevia.presentation.fragment.landing.model

import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.model.workPage.badge.BonusBadgeData

data class WorkInfo(
    @JvmField val id: Long,
    val price: String,
    val name: String,
    val imageUrl: String,
    val sliderImages: List<String>,
    val exclusive: Int,
    val status: Int,
    val masterName: String,
    val discountPercent: Int = 0,
    @JvmField val inCart: Boolean = false,
    @JvmField val inFavorites: Boolean = false,
    val ratingStars: Float,
    val userAddress: String,
    val timeShow: Long,
    val userId: Long,
    val fileType: String,
    val sourcePrice: Float,
    val ownItem: Boolean = false,
    val safeDeal: Boolean = false,
    val isPurchasedDG: Boolean = false,
    val bonusBadge: BonusBadgeData? = null,
) {
    /**
     * Builds a new IndexingInfo on every call from the current field values, so the flags it
     * carries are those of this copy. The exclusive value fills both exclusive and itemType.
     */
    fun toIndexingInfo(): IndexingInfo = IndexingInfo().also {
        it.itemId = id.toLong()
        it.title = name
        it.userId = userId
        it.userName = masterName
        it.userAddress = userAddress
        it.smallImgUrl = imageUrl
        it.discount = discountPercent
        it.isInFavourite = inFavorites
        it.isInBasket = inCart
        it.exclusive = exclusive
        it.sourcePrice = sourcePrice
        it.price = price
        it.fileType = fileType
        it.timeShow = timeShow
        it.isSafeDeal = safeDeal
        it.isOwnItem = ownItem
        it.rating = ratingStars
        it.itemType = exclusive
        it.isPurchasedDG = isPurchasedDG
        it.bonusBadge = bonusBadge
    }
}
