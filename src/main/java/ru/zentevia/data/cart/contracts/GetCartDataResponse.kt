package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field except totalFound is nullable, so callers must handle absent items, window,
 * recommendation or notification.
 */
data class GetCartDataResponse(
    @AlternateKey("cart_items") val cartItems: List<CalculateMasterResponse>?,
    @AlternateKey("total_found") val totalFound: Int,
    @AlternateKey("target_window") val targetWindow: String?,
    @AlternateKey("recommendation") val recommendationData: PersonalRecommendationDataResponse?,
    @AlternateKey("top_notification") val bonusesTopNotification: BonusesTopNotificationDataResponse?
)
