/*
 * Maps the statistics reply onto EntityOwnShopData: each ObjectWithStatistics becomes an
 * EntityItem in list order, and data.total becomes totalFound.
 */
@file:JvmName("ShopOwnItemsStatisticsResponseKt")

package ru.zentevia.core.networking.entities.shop

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData
import ru.zentevia.presentation.fragment.shop.shop.EntityItem

fun ShopOwnItemsStatisticsResponse.toOldStatisticsEntity(): EntityOwnShopData =
    EntityOwnShopData().apply {
        entityMasterItems = EntityMasterItems().also {
            // Preview counters and userInfo are not carried over; only the fields passed below
            // reach EntityItem.
            it.items = data.items.map { item ->
                EntityItem(
                    itemId = item.objectId,
                    title = item.name,
                    smallImgUrl = item.smallImageUrl,
                    monthClicks = item.monthClick,
                    dayClicks = item.dayClick,
                    favorites = item.favotites,
                    draft = item.isDraft,
                    totalClicks = item.totalClicks,
                    itemSetAdd = item.itemsetAdd,
                    basket = item.basket,
                    sliderImages = item.sliderImages)
            }
            // Taken from data.total, not items.size: two items with a total of 40 give totalFound
            // 40.
            it.totalFound = data.total
        }
    }
