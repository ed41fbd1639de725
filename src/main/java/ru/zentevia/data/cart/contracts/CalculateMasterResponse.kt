package ru.zentevia.data.cart.contracts

import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData
import com.google.gson.annotations.SerializedName

/**
 * Each property reads from the snake_case key named in its SerializedName. Only
 * loyaltyDiscountBlockData and showPricesBlock have Kotlin defaults (null and false). Every other
 * property, nullable ones included, must be passed when the class is built directly. Because this
 * is a data class, reordering the parameters breaks positional calls and changes componentN().
 */
data class CalculateMasterResponse(
    @SerializedName("master_info")
    val masterInfo: MasterData,

    @SerializedName("delivery_methods")
    val deliveryMethods: List<DeliveryMethodDataResponse>,

    @SerializedName("default_city")
    val defaultCity: DefaultCityData,

    @SerializedName("time_show")
    val timeShow: Int,

    @SerializedName("pay_methods")
    val paymentMethodData: List<PaymentMethodData>,

    @SerializedName("items")
    val items: List<ItemDataResponse>,

    @SerializedName("prices")
    val prices: PricesDataResponse,

    @SerializedName("legal_person")
    val isLegalPerson: Boolean,

    @SerializedName("target_window")
    val targetWindow: String?,

    @SerializedName("disclaimer")
    val disclaimer: String?,

    @SerializedName("loyalty_discount_block")
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockDataResponse? = null,

    @SerializedName("city_delivery_error")
    val cityDeliveryError: String?,

    @SerializedName("delivery_hint")
    val deliveryHint: String?,

    @SerializedName("payment_hint")
    val paymentHint: String?,

    @SerializedName("show_prices_block")
    val showPricesBlock: Boolean = false,

    @SerializedName("gift_state")
    val giftState:Int,

    @SerializedName("badge")
    val badge: BadgeDataResponse?,

    @SerializedName("discount_modal_window")
    val discountModalWindow:DiscountModalWindowDataResponse?,

    @SerializedName("bonus_block")
    val bonusBlock: BonusBlockDataResponse?
)
