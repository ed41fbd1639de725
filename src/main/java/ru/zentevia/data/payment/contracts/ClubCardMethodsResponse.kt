package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * groupName, periods and promoData have no defaults and must always be supplied. isBonusKK is the
 * only nullable flag.
 */
data class ClubCardMethodsResponse(
    @AlternateKey("group") val group: Int = 0,
    @AlternateKey("groupname") val groupName: String?,
    @AlternateKey("quantity") val quantity: Int = 0,
    @AlternateKey("periods") val periods: List<ClubCardPeriodsResponse>,
    @AlternateKey("autopayEnabled") val isAutopaymentEnabled: Boolean = false,
    @AlternateKey("action_service") val promoData: TariffPromotionData?,
    @AlternateKey("isBonusKK") val isBonusKK: Boolean? = false,
    @AlternateKey("tariff_save_card_enabled") val tariffSaveCardEnabled: Boolean = false
)
