package ru.zentevia.core.networking.entities.cartBar

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Top-level calculated result. targetWindow is declared both here and on each
 * EntityCalculateMaster entry.
 */
data class EntityCalculatedData(
    @AlternateKey("cart_items")
    val cartItems: List<EntityCalculateMaster>,

    @AlternateKey("total_found")
    val totalFound: Int,

    @AlternateKey("target_window")
    val targetWindow: String?,

    @AlternateKey("recommendation")
    val recommendationData: PersonalRecommendationData?,

    @AlternateKey("top_notification")
    val bonusesTopNotification: BonusesTopNotificationData?,
)
