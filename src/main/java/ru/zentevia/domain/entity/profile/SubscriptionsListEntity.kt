/*
 * A subscription list with a separate total count that is not derived from the list's size.
 */
package ru.zentevia.domain.entity.profile

data class SubscriptionsListEntity(
    val totalFound: Int,
    val subscriptions: List<SubscriptionsEntity>
)
