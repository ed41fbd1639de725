/*
 * Maps one club card payment group: id, name, quantity, periods, autopay and saved-card flags and
 * a promotion.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * groupName, periods and promoData lack defaults, so Gson bypasses the constructor and its
 * defaults; an absent isBonusKK becomes null, not false.
 */
data class ClubCardMethodsResponse(
    @SerializedName("group") val group: Int = 0,
    @SerializedName("groupname") val groupName: String?,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("periods") val periods: List<ClubCardPeriodsResponse>,
    @SerializedName("autopayEnabled") val isAutopaymentEnabled: Boolean = false,
    @SerializedName("action_service") val promoData: TariffPromotionData?,
    @SerializedName("isBonusKK") val isBonusKK: Boolean? = false,
    @SerializedName("tariff_save_card_enabled") val tariffSaveCardEnabled: Boolean = false
)
