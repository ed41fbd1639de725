package ru.zentevia.core.networking.entities.clubcard.types

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so a bare instance means no methods, no blocks and an enabled buy
 * button. Not a data class, so equality is by reference.
 */
class EntityClubCardTypes(
    var methods: List<EntityClubCardMethods>? = null,
    @AlternateKey("payment_title_block")
    var paymentTitleBlockData: PaymentTitleBlockData? = null,
    @AlternateKey("block_safe_deal_action")
    var safeDealActionData: SafeDealActionData? = null,
    @AlternateKey("buy_next_tariff_info")
    val buyNextTariffInfo: String? = null,
    @AlternateKey("buy_next_tariff_info_dt")
    val buyNextTariffInfoDt: String? = null,
    @AlternateKey("buy_next_tariff_sub_info")
    val buyNextTariffSubInfo: String? = null,
    @AlternateKey("buy_next_tariff_icon")
    val buyNextTariffIcon: String? = null,
    @AlternateKey("buy_button_enable")
    val isBuyButtonEnable: Boolean = true,
    @AlternateKey("return_masters_banner")
    val returnMastersBanner: ReturnMastersBannerResponse? = null,
)
