/*
 * Gson-mapped payload of the services the user already owns: paid club cards under "paid_cards",
 * flags for whether auto-payment is available and checked by default, and optional auto-payment
 * details.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class GetOwnServicesDataResponse(
    @SerializedName("paid_cards")
    val clubCards: List<ClubCardsResponse>? = listOf(),
    @SerializedName("auto_payment_enabled")
    val isAutoPaymentEnabled: Boolean = false,
    @SerializedName("auto_payment_default")
    val isAutoPaymentChecked: Boolean = false,
    @SerializedName("auto_payment")
    val autoPayment: AutoClubCardResponse? = null
)
