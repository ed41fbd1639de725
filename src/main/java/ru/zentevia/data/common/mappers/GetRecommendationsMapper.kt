/*
 * Rebuilds EntityWorkInfo items from cached WorkEntity rows; it reads the recommendation cache
 * that SaveRecommendationsMapper writes. Plain fields are copied one to one. The row holds
 * upOption, badge and bonusBadge as JSON text, and Gson parses them back into their model types.
 * Each field set here has a counterpart in SaveRecommendationsMapper, so adding a column means
 * changing both mappers.
 */
package ru.zentevia.data.common.mappers

import com.google.gson.Gson

import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.itemEntity.UpListOptionsData
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.common.model.workPage.badge.EntityBadgeData
import ru.zentevia.common.utils.Mapper
import ru.zentevia.data.common.persistence.WorkEntity

class GetRecommendationsMapper : Mapper<List<WorkEntity>, List<EntityWorkInfo>>() {
    override fun map(from: List<WorkEntity>): List<EntityWorkInfo> =
        from.map {
            // EntityWorkInfo is built with its no-argument constructor and filled property by
            // property, so any property not assigned here keeps the value that constructor gives.
            EntityWorkInfo().apply {
                itemId = it.itemId
                title = it.title
                itemType = it.itemType
                price = it.price
                rating = it.rating
                userId = it.userId
                smallImgUrl = it.smallImgUrl
                userName = it.userName
                userAddress = it.userAddress
                // Discount, old price and the purchase flag go through setters rather than
                // property syntax. The row stores them as mDiscount, mOldPrice and isPurchasedDG.
                setmDiscount(it.mDiscount)
                setmOldPrice(it.mOldPrice)
                isInFavorite = it.inFavorite
                isInBasket = it.inBasket
                isUnavailable = it.isUnavailable
                isSafeDeal = it.isSafeDeal
                upListOptions = getUplistOptionData(it.upOption)
                isOwnItem = it.isOwnItem
                timeShow = it.timeShow
                fileType = it.fileType
                sourcePrice = it.sourcePrice
                badge = getBabgeDataData(it.badge)
                exclusive = it.exclusive
                isContainsAdultImage = it.containsAdultImage
                isNeedBlurOnPreload = it.needBlurOnPreload
                setIsPurchasedDG(it.isPurchasedDG)
                bonusBadge = getBonusBabgeDataData(it.bonusBadge)
            }
        }

    /**
     * Null or empty text maps to null without calling Gson. Otherwise, malformed JSON makes
     * fromJson throw, which aborts the whole map call for every row. The two parsers below follow
     * the same rule.
     */
    private fun getUplistOptionData(data: String?): UpListOptionsData? =
        if (!data.isNullOrEmpty()) {
            Gson().fromJson(data, UpListOptionsData::class.java)
        } else null

    private fun getBabgeDataData(data: String?): EntityBadgeData? =
        if (!data.isNullOrEmpty()) {
            Gson().fromJson(data, EntityBadgeData::class.java)
        } else null

    private fun getBonusBabgeDataData(data: String?): BonusBadgeData? =
        if (!data.isNullOrEmpty()) {
            Gson().fromJson(data, BonusBadgeData::class.java)
        } else null

}
