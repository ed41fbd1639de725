package ru.zentevia.data.deal.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * deals takes "sales" or, alternately, "purchases", so one type covers both lists. Absent fields
 * fall back to empty, zero, false or null.
 */
data class GetContactPurchasesResponse(
    @xr2(value = "sales", alternate = ["purchases"]) val deals: List<GetContactPurchaseResponse> = arrayListOf(),
    @xr2("total_found") val totalFound: Int = 0,
    @xr2("total_found_all") val totalFoundAll: Int = 0,
    @xr2("has_digitalgoods") val isHasDigitalGoods: Boolean = false,
    @xr2("recommendation") val recommendationData: DealsDataResponse.PersonalRecommendationDataResponse? = null,
    @xr2("is_push_settings_disabled") val isPushSettingsDisabled: Boolean = false
)
