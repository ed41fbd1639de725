/*
 * Gson reads the club card tariff screen data into this class: the list of payment method groups,
 * optional blocks for the payment title, the safe deal action, next-tariff purchase info and the
 * return masters banner, plus the buy button flag.
 */
package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName

class EntityClubCardTypes(
    var methods: List<EntityClubCardMethods>? = null,
    @SerializedName("payment_title_block")
    var paymentTitleBlockData: PaymentTitleBlockData? = null,
    @SerializedName("block_safe_deal_action")
    var safeDealActionData: SafeDealActionData? = null,
    @SerializedName("buy_next_tariff_info")
    val buyNextTariffInfo: String? = null,
    @SerializedName("buy_next_tariff_info_dt")
    val buyNextTariffInfoDt: String? = null,
    @SerializedName("buy_next_tariff_sub_info")
    val buyNextTariffSubInfo: String? = null,
    @SerializedName("buy_next_tariff_icon")
    val buyNextTariffIcon: String? = null,
    @SerializedName("buy_button_enable")
    val isBuyButtonEnable: Boolean = true,
    @SerializedName("return_masters_banner")
    val returnMastersBanner: ReturnMastersBannerResponse? = null,
)
