/*
 * Immutable record of one subscribed user: id, name, address and avatar.
 */
package ru.zentevia.domain.entity.profile

data class SubscriptionsEntity(
    val userId: Long,
    val name: String,
    val address: String,
    val avatar: String,
)
