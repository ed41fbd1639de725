/*
 * Holds one cart entry from a calculation response, read by Gson. It carries the master's details,
 * delivery and payment options, items, prices and several optional hints and blocks.
 * EntityCalculatedData holds a list of these entries.
 */
package ru.zentevia.core.networking.entities.cartBar

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a missing key can leave a non-null property such as
 * masterInfo null at runtime. A missing Int key becomes 0. A missing show_prices_block becomes
 * false, which matches its declared default.
 */
data class EntityCalculateMaster(
    @SerializedName("master_info")
    val masterInfo: MasterData,

    @SerializedName("delivery_methods")
    val deliveryMethods: List<DeliveryMethodData>,

    @SerializedName("default_city")
    val defaultCity: DefaultCityData,

    @SerializedName("time_show")
    val timeShow: Int,

    @SerializedName("pay_methods")
    val paymentMethodData: List<PaymentMethodData>,

    @SerializedName("items")
    val items: List<ItemData>,

    @SerializedName("prices")
    val prices: PricesData,

    @SerializedName("legal_person")
    val isLegalPerson: Boolean,

    @SerializedName("target_window")
    val targetWindow: String?,

    @SerializedName("disclaimer")
    val disclaimer: String?,

    @SerializedName("loyalty_discount_block")
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockData?,

    @SerializedName("city_delivery_error")
    val cityDeliveryError: String?,

    @SerializedName("delivery_hint")
    val deliveryHint: String?,

    @SerializedName("payment_hint")
    val paymentHint: String?,

    @SerializedName("show_prices_block")
    val showPricesBlock: Boolean = false,

    @SerializedName("gift_state")
    val giftState: Int,

    @SerializedName("badge")
    val badge: BadgeData?,

    @SerializedName("discount_modal_window")
    val discountModalWindow: DiscountModalWindowData?,

    @SerializedName("bonus_block")
    val bonusBlock: BonusBlockData?,
)
