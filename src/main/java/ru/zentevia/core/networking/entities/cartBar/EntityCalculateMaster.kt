package ru.zentevia.core.networking.entities.cartBar

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One entry of cart_items, holding a master's items, delivery, payment and price data. Nullable
 * fields mark blocks that may be absent. showPricesBlock defaults to false, but required
 * parameters follow it, so a Kotlin caller can omit it only by naming the later arguments.
 */
data class EntityCalculateMaster(
    @AlternateKey("master_info")
    val masterInfo: MasterData,

    @AlternateKey("delivery_methods")
    val deliveryMethods: List<DeliveryMethodData>,

    @AlternateKey("default_city")
    val defaultCity: DefaultCityData,

    @AlternateKey("time_show")
    val timeShow: Int,

    @AlternateKey("pay_methods")
    val paymentMethodData: List<PaymentMethodData>,

    @AlternateKey("items")
    val items: List<ItemData>,

    @AlternateKey("prices")
    val prices: PricesData,

    @AlternateKey("legal_person")
    val isLegalPerson: Boolean,

    @AlternateKey("target_window")
    val targetWindow: String?,

    @AlternateKey("disclaimer")
    val disclaimer: String?,

    @AlternateKey("loyalty_discount_block")
    val loyaltyDiscountBlockData: LoyaltyDiscountBlockData?,

    @AlternateKey("city_delivery_error")
    val cityDeliveryError: String?,

    @AlternateKey("delivery_hint")
    val deliveryHint: String?,

    @AlternateKey("payment_hint")
    val paymentHint: String?,

    @AlternateKey("show_prices_block")
    val showPricesBlock: Boolean = false,

    @AlternateKey("gift_state")
    val giftState: Int,

    @AlternateKey("badge")
    val badge: BadgeData?,

    @AlternateKey("discount_modal_window")
    val discountModalWindow: DiscountModalWindowData?,

    @AlternateKey("bonus_block")
    val bonusBlock: BonusBlockData?,
)
