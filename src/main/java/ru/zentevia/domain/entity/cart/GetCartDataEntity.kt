/*
 * Wraps the cart's list of per-master entries with a separately supplied total count, an optional
 * target window, recommendations and bonuses notification.
 */
package ru.zentevia.domain.entity.cart

data class GetCartDataEntity(
    val cartItems: List<CalculateMasterEntity>,
    val totalFound: Int,
    val targetWindow: String?,
    val recommendationData: PersonalRecommendationDataEntity?,
    val bonusesTopNotification: BonusesTopNotificationDataEntity?
)
