/*
 * Top-level Gson model of a calculation response: a list of EntityCalculateMaster entries with a
 * count, plus optional target window, recommendation and top notification data.
 */
package ru.zentevia.core.networking.entities.cartBar

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData

import com.google.gson.annotations.SerializedName

/**
 * totalFound is read from its own key, so nothing here ties it to cartItems.size.
 */
data class EntityCalculatedData(
    @SerializedName("cart_items")
    val cartItems: List<EntityCalculateMaster>,

    @SerializedName("total_found")
    val totalFound: Int,

    @SerializedName("target_window")
    val targetWindow: String?,

    @SerializedName("recommendation")
    val recommendationData: PersonalRecommendationData?,

    @SerializedName("top_notification")
    val bonusesTopNotification: BonusesTopNotificationData?,
)
