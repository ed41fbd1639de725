/*
 * Models one entry of a cart-calculation response: one master's info together with its delivery
 * and payment options, items, prices and the texts and flags shown with them. Each field is bound
 * to a JSON key by @SerializedName so Gson can fill it from the response body. The nullable fields
 * are keys the response may leave out or send as null. EntityCalculatedData holds a list of these
 * under "cart_items".
 */
package ru.zentevia.core.networking.entities.cart.calculate

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.cart.firststep.Data.BadgeData
import ru.zentevia.core.networking.entities.cart.firststep.Data.DiscountModalWindowData
import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData
import ru.zentevia.data.cart.models.DefaultCityData
import ru.zentevia.data.cart.models.MasterData
import ru.zentevia.data.cart.models.PaymentMethodData
import ru.zentevia.presentation.fragment.cart.first.converter.BonusBlockData

/**
 * showPricesBlock is the only parameter with a default value. The response carries targetWindow at
 * two levels: once on each master here and once on the enclosing EntityCalculatedData.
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
    val badge: BadgeData,

    @SerializedName("discount_modal_window")
    val discountModalWindow: DiscountModalWindowData,

    @SerializedName("bonus_block")
    val bonusBlock: BonusBlockData,
)
