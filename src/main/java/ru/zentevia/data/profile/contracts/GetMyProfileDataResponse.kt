/*
 * Gson model of the profile payload. Every property is nullable, so callers must handle any key
 * being absent or null.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * Nested types such as ActiveNotifyResponse are decoded from the JSON objects under their keys.
 */
data class GetMyProfileDataResponse(
    @SerializedName("active_notify") val activeNotify: ActiveNotifyResponse?,
    @SerializedName("available_bonuses_formatted") val availableBonusesFormatted: String?,
    @SerializedName("show_bonus_page") val showBonusPage: Boolean?,
    @SerializedName("recommendation") val recommendationData: PersonalRecommendationDataResponse?,
    @SerializedName("confirm_email_text") val confirmEmailText: String?,
    @SerializedName("return_masters_banner") val returnMastersBanner: ReturnMastersBannerResponse?
)
