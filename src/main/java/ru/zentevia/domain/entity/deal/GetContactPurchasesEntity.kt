/*
 * Immutable list of GetContactPurchaseEntity deals plus two counts and two flags.
 */
package ru.zentevia.domain.entity.deal

/**
 * Only recommendationData may be null.
 */
data class GetContactPurchasesEntity(
    val deals: List<GetContactPurchaseEntity>,
    val totalFound: Int,
    val totalFoundAll: Int,
    val isHasDigitalGoods: Boolean,
    val recommendationData: PersonalRecommendationDataEntity?,
    val isPushSettingsDisabled: Boolean
)
