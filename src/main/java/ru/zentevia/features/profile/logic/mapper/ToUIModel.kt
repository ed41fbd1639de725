/*
 * Maps a domain subscription entity to its UI model by copying its fields; the result always
 * starts unselected.
 */
package ru.zentevia.features.profile.logic.mapper

import ru.zentevia.domain.entity.profile.SubscriptionsEntity
import ru.zentevia.features.profile.logic.model.SubscriptionUiModel

fun SubscriptionsEntity.toSubscriptionUIModel(): SubscriptionUiModel = SubscriptionUiModel(
    userId = userId,
    name = name,
    address = address,
    avatar = avatar,
    isSelected = false,
)
