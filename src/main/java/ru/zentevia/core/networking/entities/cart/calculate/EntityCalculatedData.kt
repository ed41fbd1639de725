/*
 * Models the top level of a cart-calculation response: the EntityCalculateMaster entries plus a
 * found count, an optional target window, recommendations and a top notification, all mapped by
 * Gson.
 */
package ru.zentevia.core.networking.entities.cart.calculate

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.recommendation.PersonalRecommendationData

/**
 * total_found keeps the snake_case JSON name as its Kotlin name, unlike the other fields.
 */
data class EntityCalculatedData(
    @SerializedName("cart_items")
    val cartItems: List<EntityCalculateMaster>,

    @SerializedName("total_found")
    val total_found: Int,

    @SerializedName("target_window")
    val targetWindow: String?,

    @SerializedName("recommendation")
    val recommendationData: PersonalRecommendationData?,

    @SerializedName("top_notification")
    val bonusesTopNotification: BonusesTopNotificationData?

)
