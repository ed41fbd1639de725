/*
 * Turns untyped JSON objects, which Gson yields as LinkedTreeMap, into badge models. Each
 * converter returns null when the map itself is null. Otherwise it reads a fixed set of keys and
 * passes each value through ConvertUtils.toStringSafe.
 */
package ru.zentevia.presentation.fragment.brand.parser

import com.google.gson.internal.LinkedTreeMap

import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.utils.ConvertUtils

internal fun convertToEntityBadge(map: LinkedTreeMap<String, Any>?): EntityBadgeData? {
    return map?.let { entityBadgeHash ->
        EntityBadgeData(
            ConvertUtils.toStringSafe(entityBadgeHash["text"]),
            ConvertUtils.toStringSafe(entityBadgeHash["color"]),
            background = ConvertUtils.toStringSafe(entityBadgeHash["background"]),
            icon = entityBadgeHash["icon"]?.let { iconHush ->
                ConvertUtils.toStringSafe(iconHush)
            },
            startBackgroundColor = entityBadgeHash["start_background_color"]?.let { startColor ->
                ConvertUtils.toStringSafe(
                    startColor
                )
            },
            endBackgroundColor = entityBadgeHash["end_background_color"]?.let { endColor ->
                ConvertUtils.toStringSafe(
                    endColor
                )
            },
        )
    }
}

/**
 * Unlike the entity badge, every field goes through toStringSafe even when its key is absent, icon
 * included, so a missing key yields whatever that helper returns.
 */
fun convertToBonusBadge(map: LinkedTreeMap<String, Any>?): BonusBadgeData? {
    return map?.let { entityBonusHash ->
        BonusBadgeData(
            ConvertUtils.toStringSafe(entityBonusHash["text"]),
            icon = ConvertUtils.toStringSafe(entityBonusHash["icon"]),
            color = ConvertUtils.toStringSafe(entityBonusHash["color"]),
            background = ConvertUtils.toStringSafe(entityBonusHash["background"]),
        )
    }
}
