package ru.zentevia.domain.entity.common

/**
 * The user's six counters as the server reports them with most answers (EntityNew, UserInfoResponse).
 */
data class UserInfoEntity(
    val messagesCount: Int,
    val purchasesCount: Int,
    val salesCount: Int,
    val offersCount: Int,
    val ordersCount: Int,
    val cartCount: Int
)
