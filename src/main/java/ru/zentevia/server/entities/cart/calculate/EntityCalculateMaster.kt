/*
 * One master's block of the calculation response, filled by Gson from the snake_case keys; both
 * converters read its prices, methods, items and hints.
 */
package ru.zentevia.server.entities.cart.calculate

import ru.zentevia.data.cart.models.DefaultCityData

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.item.LoyaltyDiscountBlockData

/**
 * Gson does not enforce Kotlin nullability, so a missing key can leave a non-null property such as
 * items null; targetWindow may be null, and showPricesBlock stays false when its key is absent.
 */
class EntityCalculateMaster(
		@SerializedName("master_info")
		var masterInfo : MasterData,
		@SerializedName("delivery_methods")
		var deliveryMethods : List<DeliveryMethodData>,
		@SerializedName("default_city")
		var defaultCity : DefaultCityData,
		@SerializedName("time_show")
		var timeShow : Int,
		@SerializedName("pay_methods")
		var paymentMethodData : List<PaymentMethodData>,
		@SerializedName("items")
		var items : List<ItemData>,
		@SerializedName("prices")
		var prices : PricesData,
		@SerializedName("legal_person")
		var isLegalPerson : Boolean,
		@SerializedName("target_window")
		var targetWindow : String?,
		@SerializedName("disclaimer")
		var disclaimer : String?,
		@SerializedName("loyalty_discount_block")
		var loyaltyDiscountBlockData : LoyaltyDiscountBlockData?,
		@SerializedName("city_delivery_error")
		var cityDeliveryError : String?,
		@SerializedName("delivery_hint")
		var deliveryHint : String?,
		@SerializedName("payment_hint")
		var paymentHint : String?,
		@SerializedName("show_prices_block")
		var showPricesBlock : Boolean = false
)
