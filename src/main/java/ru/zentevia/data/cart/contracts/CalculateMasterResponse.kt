package ru.zentevia.data.cart.contracts

import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Each property reads from the snake_case key named in its AlternateKey. Only
 * loyaltyDiscountBlockData and showPricesBlock have Kotlin defaults (null and false). Every other
 * property, nullable ones included, must be passed when the class is built directly. Because this
 * is a data class, reordering the parameters breaks positional calls and changes componentN().
 */
data class CalculateMasterResponse(
    @AlternateKey("master_info")
    val masterInfo: MasterData,

    @AlternateKey("delivery_methods")
    val deliveryMethods: List<DeliveryMethodDataResponse>,

    @AlternateKey("default_city")
    val defaultCity: DefaultCityData,

    @AlternateKey("time_show")
    val timeShow: Int,

    @AlternateKey("pay_methods")
    val paymentMethodData: List<PaymentMethodData>,

    @AlternateKey("items")
    val items: List<ItemDataResponse>,

    @AlternateKey("prices")
    val prices: PricesDataResponse,

    @AlternateKey("legal_person")
    val isLegalPerson: Boolean,

    @AlternateKey("target_window")
    val targetWindow: String?,

    @AlternateKey("disclaimer")
    val disclaimer: String?,

    @AlternateKey("loyalty_discount_block")
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockDataResponse? = null,

    @AlternateKey("city_delivery_error")
    val cityDeliveryError: String?,

    @AlternateKey("delivery_hint")
    val deliveryHint: String?,

    @AlternateKey("payment_hint")
    val paymentHint: String?,

    @AlternateKey("show_prices_block")
    val showPricesBlock: Boolean = false,

    @AlternateKey("gift_state")
    val giftState:Int,

    @AlternateKey("badge")
    val badge: BadgeDataResponse?,

    @AlternateKey("discount_modal_window")
    val discountModalWindow:DiscountModalWindowDataResponse?,

    @AlternateKey("bonus_block")
    val bonusBlock: BonusBlockDataResponse?
)
