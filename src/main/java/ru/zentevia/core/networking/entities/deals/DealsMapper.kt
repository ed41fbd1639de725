/*
 * Converts a deals server response into app entities. toEntityDeals wraps the result of
 * toDealsMapper, which copies the totals and flags and converts each deal and the optional
 * recommendation block through the private helpers below.
 */
package ru.zentevia.core.networking.entities.deals

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.data.deal.contracts.DealsDataResponse
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidUIModel

/**
 * Process codes that toDealEntity checks; either one replaces the deal's objectType with
 * OBJECT_TYPE_BLITZ.
 */
const val PROCESS_TYPE_PAID_PHYSICAL = 2
const val PROCESS_TYPE_PAID_DIGITAL = 3
const val OBJECT_TYPE_BLITZ = 4

fun DealsDataResponse.toEntityDeals() = EntityDealsData().also {
    it.entityDeals = toDealsMapper()
}

fun DealsDataResponse.toDealsMapper() = EntityDeals(
        deals = dealsResponse.deals.map(DealsDataResponse.DealResponse::toDealEntity),
        totalFound = dealsResponse.totalFound,
        totalFoundAll = dealsResponse.totalFoundAll,
        isHasDigitalGoods = dealsResponse.isHasDigitalGoods,
        recommendationData = dealsResponse.recommendationData?.toPersonalRecommendationsEntity(),
        isPushSettingsDisabled = dealsResponse.isPushSettingsDisabled,
)

/**
 * For example, dealProcess 3 gives dealType 4 whatever objectType is, while dealProcess 1 keeps
 * objectType. buyerName and merchantName both take masterName. An UnpaidUIModel carrying the deal
 * id is built only when unpaidData is present.
 */
private fun DealsDataResponse.DealResponse.toDealEntity() = EntityDeal(
        dealId = dealId,
        dealType = if (dealProcess == PROCESS_TYPE_PAID_PHYSICAL || dealProcess == PROCESS_TYPE_PAID_DIGITAL) OBJECT_TYPE_BLITZ else objectType,
        dealProcess = dealProcess,
        dealStatus = status,
        itemsCnt = itemsCnt,
        typeOfDeal = typeOfDeal,
        buyerName = masterName,
        merchantName = masterName,
        title = title,
        smallImgUrl = imgPath,
        date = date,
        ratingStars = ratingStars,
        delivery = delivery,
        costTotal = amount,
        dtDeadline = dtDeadline,
        textBlitz = textBlitz,
        unpaidData = unpaidData?.let { UnpaidUIModel(it.paymentLink, it.dtExpire, dealId) }
)

/**
 * Null params or method become empty strings, so PersonalRecommendationData never receives nulls
 * here.
 */
private fun DealsDataResponse.PersonalRecommendationDataResponse.toPersonalRecommendationsEntity() =
        PersonalRecommendationData(
                params = params ?: "",
                method = method ?: ""
        )
