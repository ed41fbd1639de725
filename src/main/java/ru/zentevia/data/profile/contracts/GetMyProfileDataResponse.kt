package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field is nullable with no default, so each must be passed explicitly, and readers must
 * handle any one being null.
 */
data class GetMyProfileDataResponse(
    @AlternateKey("active_notify") val activeNotify: ActiveNotifyResponse?,
    @AlternateKey("available_bonuses_formatted") val availableBonusesFormatted: String?,
    @AlternateKey("show_bonus_page") val showBonusPage: Boolean?,
    @AlternateKey("recommendation") val recommendationData: PersonalRecommendationDataResponse?,
    @AlternateKey("confirm_email_text") val confirmEmailText: String?,
    @AlternateKey("return_masters_banner") val returnMastersBanner: ReturnMastersBannerResponse?
)
