/*
 * Describes one shop item listing with its prices, images, status, uplist, badge, cart and
 * favourite flags; as a data class, two items are equal only when every field matches.
 */
package ru.zentevia.domain.entity.profile

import ru.zentevia.domain.entity.item.BonusBadgeDataEntity

/**
 * price and priceBeforeDiscount are strings, while priceOrig and sourcePrice are floats; only
 * userName, badge, bonusBadge, uplistData and onModerationText may be null.
 */
data class ShopItemsEntity(
    val objectId: Long,
    val name: String,
    val exclusive: Int,
    val price: String,
    val priceOrig: Float,
    val regDate: String,
    val priceBeforeDiscount: String,
    val discountPercent: Int,
    val smallImageUrl: String,
    val sliderImages: List<String>,
    val lastChangeDate: String,
    val status: Int,
    val inCart: Boolean,
    val safeDeal: Boolean,
    val uplistEndTime: String,
    val uplistStartTime: String,
    val uplistIconType: String,
    val containsAdultImage: Boolean,
    val publish: Boolean,
    val userId: Long,
    val userName: String?,
    val inFavorite: Boolean,
    val badge: BadgeDataEntity?,
    val rating: Float,
    val bonusBadge: BonusBadgeDataEntity?,
    val showUplistBtn: Boolean,
    val uplistData: ButtonSaleFasterEntity?,
    val onModerationText: String?,
    val isPurchasedDg: Boolean,
    val timeShow: Long,
    val sourcePrice: Float
)
