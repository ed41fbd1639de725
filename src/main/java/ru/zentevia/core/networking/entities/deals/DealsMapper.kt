package ru.zentevia.core.networking.entities.deals

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData
import ru.zentevia.data.deal.contracts.DealsDataResponse

const val PROCESS_TYPE_PAID_PHYSICAL = 2
const val PROCESS_TYPE_PAID_DIGITAL = 3
const val OBJECT_TYPE_BLITZ = 4

/**
 * Wraps the mapped deals in a fresh EntityDealsData.
 */
fun DealsDataResponse.toEntityDeals() = EntityDealsData().also {
    it.entityDeals = toDealsMapper()
}

fun DealsDataResponse.toDealsMapper() = EntityDeals(
        dealsList = dealsResponse.deals.map(DealsDataResponse.DealResponse::toDealEntity),
        totalFound = dealsResponse.totalFound,
        totalFoundAll = dealsResponse.totalFoundAll,
        hasDigitalGoods = dealsResponse.isHasDigitalGoods,
        personalRecommendationData = dealsResponse.recommendationData?.toPersonalRecommendationsEntity(),
        isPushSettingsDisabled = dealsResponse.isPushSettingsDisabled,
)

/**
 * Paid physical and paid digital processes are always reported as OBJECT_TYPE_BLITZ, whatever
 * objectType the server sent. Any other dealProcess keeps its own objectType.
 */
private fun DealsDataResponse.DealResponse.toDealEntity() = EntityDeal(
        dealId = dealId,
        objectType = if (dealProcess == PROCESS_TYPE_PAID_PHYSICAL || dealProcess == PROCESS_TYPE_PAID_DIGITAL) OBJECT_TYPE_BLITZ else objectType,
        dealProcess = dealProcess,
        status = status,
        itemsCnt = itemsCnt,
        typeOfDeal = typeOfDeal,
        masterId = masterName,
        userId = masterName,
        title = title,
        imagePath = imgPath,
        date = date,
        rating = ratingStars,
        delivery = delivery,
        summ = amount,
        deadline = dtDeadline,
        textBlitz = textBlitz
)

/**
 * A missing params or method becomes an empty string, so the entity holds no nulls.
 */
private fun DealsDataResponse.PersonalRecommendationDataResponse.toPersonalRecommendationsEntity() =
        PersonalRecommendationData(
                params = params ?: "",
                requestMethod = method ?: ""
        )
