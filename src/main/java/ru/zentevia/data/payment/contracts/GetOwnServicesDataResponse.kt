package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * clubCards defaults to an empty list but is still nullable. Both auto-payment flags default to
 * false.
 */
data class GetOwnServicesDataResponse(
    @AlternateKey("paid_cards")
    val clubCards: List<ClubCardsResponse>? = listOf(),
    @AlternateKey("auto_payment_enabled")
    val isAutoPaymentEnabled: Boolean = false,
    @AlternateKey("auto_payment_default")
    val isAutoPaymentChecked: Boolean = false,
    @AlternateKey("auto_payment")
    val autoPayment: AutoClubCardResponse? = null
)
