/*
 * Converts decoded drafts into EntityMasterItems by mapping each DraftItem onto an EntityItem;
 * @file:JvmName fixes the Java class name to OwnShopDraftsKt.
 */
@file:JvmName("OwnShopDraftsKt")

package ru.zentevia.core.networking.entities.shop.get.own

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.ItemType

/**
 * Only totalFound and items are assigned, so limitItems is not carried over and other result
 * fields keep EntityMasterItems' defaults.
 */
fun OwnShopDrafts.toEntityMasterItems(): EntityMasterItems {
    val result = EntityMasterItems()
    result.totalFound = this.totalFound
    // Keeps the order and count of the drafts, and an empty list gives an empty list.
    result.items = this.items.map {
        // objectId widens to Long, and publish true becomes 1.
        EntityItem(
            itemId = it.objectId.toLong(),
            title = it.name,
            itemType = ItemType.fromCode(it.exclusive).key,
            uplistStartTime = it.uplistStartTime,
            uplistEndTime = it.uplistEndTime,
            uplistIconType = it.uplistIconType,
            nativeStatus = it.status,
            publish = if (it.publish) 1 else 0,
            smallImgUrl = it.smallImgUrl,
            sliderImages = it.sliderImages,
            oldPrice = it.priceBeforeDiscount,
            discount = it.discountPercent,
            isSafeDeal = it.safeDeal,
            isContainsAdultImage = it.containsAdultImage,
            pubDt = it.regDate,
        )
    }
    return result
}
