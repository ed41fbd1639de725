/*
 * Maps CasWork records to EntityWorkInfo entries marked as ads, carrying zone id, title, shop
 * name, image, link, item type, safe-deal flag and a formatted price, optionally converted by a
 * currency rate.
 */
package ru.zentevia.utils.ext

import android.text.TextUtils
import ru.zentevia.fragment.shop.shop.ItemType
import ru.zentevia.model.cas.CasWork
import ru.zentevia.common.model.defaultEntity.EntityCurrencyData
import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.core.utils.StringUtils

fun Array<CasWork>?.convertToWorkInfos(
        currencyData: EntityCurrencyData?,
        currencyOnTheRight: Boolean = false,
        zoneId: Int
): ArrayList<EntityWorkInfo> {
    val workInfos = ArrayList<EntityWorkInfo>()
    // A null array yields an empty list, not null.
    if (this == null) return workInfos
    for (i in this.indices) {
        val workInfo = EntityWorkInfo()
        val ads = this[i]
        workInfo.setAsAds()
        workInfo.clickLink = ads.objectLink
        var currValue = ""
        if (currencyData != null) {
            if (currencyData.rate.isNotEmpty()) {
                val currRate = currencyData.rate.replace(",", ".").toDouble()
                val currCh = currencyData.ch
                val cost = (ads.price.replace(",", ".").toDouble() / currRate).asCurrencyOutput()
                currValue = if (currencyOnTheRight) "$cost $currCh" else "$currCh$cost"
            } else {
                currValue = (ads.price.replace(",", ".").toDouble()).asCurrencyOutput()
            }
        } else {
            currValue = (ads.price.replace(",", ".").toDouble()).asCurrencyOutput()
        }
        workInfo.adsZoneId = zoneId
        workInfo.price = currValue
        workInfo.title = ads.name
        // An empty objectId leaves itemId at its default; non-numeric text makes toLong throw.
        if (!TextUtils.isEmpty(ads.objectId)) {
            workInfo.itemId = ads.objectId.toLong()
        }
        workInfo.userName = ads.shopName
        workInfo.smallImgUrl = ads.fileUrl
        if (!TextUtils.isEmpty(ads.exclusive)) {
            val itemLabel = ItemType.getItemLabelByIndex(StringUtils.safeParseInt(ads.exclusive))
            workInfo.itemType = itemLabel.type
        }
        workInfo.setAsSafeDeal(ads.isSaleOnline)
        workInfos.add(workInfo)

    }
    return workInfos
}
