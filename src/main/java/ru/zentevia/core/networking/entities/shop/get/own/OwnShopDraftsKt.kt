@file:JvmName("OwnShopDraftsKt")

package ru.zentevia.core.networking.entities.shop.get.own

import ru.zentevia.core.networking.entities.shop.get.EntityMasterItems
import ru.zentevia.presentation.fragment.shop.shop.EntityItem
import ru.zentevia.presentation.fragment.shop.shop.ItemType

/**
 * Copies totalFound and converts each draft into an EntityItem; limitItems is not carried over.
 */
fun OwnShopDrafts.toEntityMasterItems(): EntityMasterItems {
    val result = EntityMasterItems()
    result.totalFound = this.totalFound
    // For example, publish true becomes 1 and false becomes 0, objectId 42 becomes 42L, and
    // exclusive is used as the index for the label lookup.
    result.items = this.items.map {
        EntityItem(
            id = it.objectId.toLong(),
            name = it.name,
            onlyForLabels = ItemType.getItemLabelByIndex(it.exclusive).type,
            uplistStartTime = it.uplistStartTime,
            uplistEndTime = it.uplistEndTime,
            uplistIconType = it.uplistIconType,
            status = it.status,
            publish = if (it.publish) 1 else 0,
            mainImageUrl = it.smallImgUrl,
            imgsUrl = it.sliderImages,
            priceBeforeDiscount = it.priceBeforeDiscount,
            discountPercent = it.discountPercent,
            safeDeal = it.safeDeal,
            containsAdultImage = it.containsAdultImage,
            regDate = it.regDate,
        )
    }
    return result
}
