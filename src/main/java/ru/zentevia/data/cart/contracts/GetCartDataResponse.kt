/*
 * Holds the cart payload that Gson fills from JSON, binding each property to the snake_case key in
 * its annotation.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

/**
 * Only totalFound is non-nullable, so callers must handle absent items, window, recommendation and
 * notification.
 */
data class GetCartDataResponse(
    @SerializedName("cart_items") val cartItems: List<CalculateMasterResponse>?,
    @SerializedName("total_found") val totalFound: Int,
    @SerializedName("target_window") val targetWindow: String?,
    @SerializedName("recommendation") val recommendationData: PersonalRecommendationDataResponse?,
    @SerializedName("top_notification") val bonusesTopNotification: BonusesTopNotificationDataResponse?
)
