/*
 * Aggregates profile data in which every property is nullable, so callers must handle any field
 * being missing, including showBonusPage as a Boolean?.
 */
package ru.zentevia.domain.entity.profile

data class GetMyProfileDataEntity(
    val activeNotify: ActiveNotifyEntity?,
    val availableBonusesFormatted: String?,
    val showBonusPage: Boolean?,
    val recommendationData: PersonalRecommendationDataEntity?,
    val confirmEmailText: String?,
    val returnMastersBannerEntity: ReturnMastersBannerEntity?
)
