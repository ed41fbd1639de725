/*
 * Turns one RecommendationData reply into WorkEntity rows for the local cache. Each row is tagged
 * with the recommendation method it came from, the block's time and an expiry moment. Gson
 * serializes the nested badge and up-list option objects to JSON strings so they fit in single
 * columns, and GetRecommendationsMapper parses them back. An empty items list gives an empty row
 * list.
 */
package ru.zentevia.data.common.mappers

import com.google.gson.Gson

import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.data.common.contracts.RecommendationData
import ru.zentevia.data.common.persistence.WorkEntity

class SaveRecommendationsMapper constructor(private val serverConfPersisted: ServerConfigurationPersisted) {
    fun map(from: RecommendationData, recommendationMethod: String): List<WorkEntity> =
        from.items.map {
            // Expiry is the current Unix time in seconds plus the "time_recommendation_cache"
            // setting. For example, a current time of 1,000,000 s and a setting of 3600 give
            // 1,003,600, while a missing setting (0) makes the row expire at write time. The clock
            // is read once per item, so rows from one call can differ by a second.
            WorkEntity(
                recommendationMethod = recommendationMethod,
                expiredInCacheUnixTime = System.currentTimeMillis() / 1000 +
                    serverConfPersisted.persisted.getInt("time_recommendation_cache", 0),
                time = from.time,
                itemId = it.itemId,
                title = it.title,
                itemType = it.itemType,
                price = it.price,
                rating = it.rating,
                userId = it.userId,
                smallImgUrl = it.smallImgUrl,
                userName = it.userName,
                userAddress = it.userAddress,
                mDiscount = it.discount,
                mOldPrice = it.oldPrice,
                inFavorite = it.isInFavorite,
                inBasket = it.isInBasket,
                isUnavailable = it.isUnavailable,
                isSafeDeal = it.isSafeDeal,
                upOption = toEntityUpListOptionsData(it.upListOptions),
                isOwnItem = it.isOwnItem,
                timeShow = it.timeShow,
                fileType = it.fileType,
                sourcePrice = it.sourcePrice,
                badge = toDbEntityBadgeData(it.badge),
                exclusive = it.exclusive,
                containsAdultImage = it.isContainsAdultImage,
                needBlurOnPreload = it.isNeedBlurOnPreload,
                isPurchasedDG = it.isPurchasedDG,
                bonusBadge = toEntityBonusBadgeData(it.bonusBadge)
            )
        }

    /**
     * Null input stays null, so the column holds no value instead of the JSON text "null". The two
     * converters below follow the same rule.
     */
    private fun toEntityBonusBadgeData(data: BonusBadgeData?): String? {
        return data?.let {
            Gson().toJson(it)
        }
    }

    private fun toEntityUpListOptionsData(data: UpListOptionsData?): String? {
        return data?.let {
            Gson().toJson(it)
        }
    }

    private fun toDbEntityBadgeData(data: EntityBadgeData?): String? {
        return data?.let {
            Gson().toJson(it)
        }
    }
}
