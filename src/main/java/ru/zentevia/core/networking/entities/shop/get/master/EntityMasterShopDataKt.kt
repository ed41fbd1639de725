/*
 * Converts a parsed master shop response into EntityMasterItemsData: toEntityMasterItemsData maps
 * every shop item through convertToEntityItem with the one shared MasterInfo, then copies the
 * page-level fields into a new EntityMasterItems. A null MasterInfo is tolerated, and location and
 * link become empty strings.
 */
@file:JvmName("EntityMasterShopDataKt")

package ru.zentevia.core.networking.entities.shop.get.master

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.networking.entities.shop.get.EntityMasterItemsData
import ru.zentevia.presentation.fragment.shop.shop.EntityItem

/**
 * Builds one EntityItem; the first four arguments are positional, so their order must match
 * EntityItem's constructor.
 */
fun ShopItems.convertToEntityItem(masterInfo: MasterInfo?): EntityItem {
    return EntityItem(
        objectId,
        name,
        when (exclusive) {
            0 -> "order"
            1 -> "ready"
            3 -> "digital_goods"
            else -> "example"
        },
        price,
        userId = userId.toInt(),
        pubDt = regDate,
        smallImgUrl = smallImageUrl,
        userName = userName,
        userAddress = masterInfo?.location.orEmpty(),
        favorites = if (inFavorite) 1 else 0,
        isSafeDeal = safeDeal,
        isInFavorite = inFavorite,
        isInBasket = inCart,
        oldPrice = priceBeforeDiscount,
        discount = discountPercent,
        rating = rating,
        isContainsAdultImage = containsAdultImage,
        badge = badge,
        bonusBadge = bonusBadge,
        moderatorLabel = onModerationText,
        uplistData = uplistData,
        uplistEndTime = uplistEndTime,
        uplistStartTime = uplistStartTime,
        uplistIconType = uplistIconType,
        isShowUplistBtn = showUplistBtn,
        isPurchasedDG = isPurchasedDg,
        timeShow = timeShow,
        sourcePrice = sourcePrice,
        sliderImages = sliderImages,
    )
}

fun toEntityMasterItemsData(response: EntityMasterShopData): EntityMasterItemsData {
    // Keeps the items in their original order; an empty items list yields an empty list.
    val list = response.data.items.map { shopItem -> shopItem.convertToEntityItem(masterInfo = response.data.masterInfo) }
    return EntityMasterItemsData().apply {
        entityMasterItems = EntityMasterItems().apply {
            totalFound = response.data.totalFound
            link = response.data.masterInfo?.link.orEmpty()
            statusActiveDiscountCampaign = response.statusActiveDiscountCampaign
            items = list
            topBanner = response.data.topBanner
            isShopWasPaid = response.data.hasCard
        }
        currencyData = response.currencyData
    }
}
