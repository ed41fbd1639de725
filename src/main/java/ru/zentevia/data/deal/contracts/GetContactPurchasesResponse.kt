/*
 * Describes one list of sales or purchases, with found counts, a digital goods flag, an optional
 * recommendation and a push-settings flag.
 */
package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName

/**
 * Gson fills deals from either the sales key or the purchases key.
 */
data class GetContactPurchasesResponse(
    @SerializedName(value = "sales", alternate = ["purchases"]) val deals: List<GetContactPurchaseResponse> = arrayListOf(),
    @SerializedName("total_found") val totalFound: Int = 0,
    @SerializedName("total_found_all") val totalFoundAll: Int = 0,
    @SerializedName("has_digitalgoods") val isHasDigitalGoods: Boolean = false,
    @SerializedName("recommendation") val recommendationData: DealsDataResponse.PersonalRecommendationDataResponse? = null,
    @SerializedName("is_push_settings_disabled") val isPushSettingsDisabled: Boolean = false
)
