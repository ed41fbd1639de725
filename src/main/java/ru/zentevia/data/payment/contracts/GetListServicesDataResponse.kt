/*
 * Gson-mapped payload for the list of services to buy: payment methods, the title and safe-deal
 * blocks, next-tariff texts and icon, and a buy-button flag.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a Kotlin default, so the constructor can be called with no arguments and the
 * buy button starts enabled; methods has no SerializedName, so it is matched by its own field
 * name.
 */
data class GetListServicesDataResponse(
    val methods: List<ClubCardMethodsResponse>? = null,
    @SerializedName("payment_title_block")
    val paymentTitleBlockData: PaymentTitleBlockDataResponse? = null,
    @SerializedName("block_safe_deal_action")
    val safeDealActionData: SafeDealActionDataResponse? = null,
    @SerializedName("buy_next_tariff_info")
    val buyNextTariffInfo: String? = null,
    @SerializedName("buy_next_tariff_info_dt")
    val buyNextTariffInfoDt: String? = null,
    @SerializedName("buy_next_tariff_sub_info")
    val buyNextTariffSubInfo: String? = null,
    @SerializedName("buy_next_tariff_icon")
    val buyNextTariffIcon: String? = null,
    @SerializedName("buy_button_enable")
    val isBuyButtonEnable: Boolean = true
)
