/*
 * Maps each complaint Reason to a spinner topic, copying its title and using its type as rId, with
 * a null type becoming 0.
 */
@file:JvmName("ModeratorComplainViewKt")

package ru.zentevia.fragment.moderatorcomplain

import ru.zentevia.server.entities.support.EntitySupportTopic

internal fun List<Reason>.convertToSupport(): List<EntitySupportTopic> = map {
    EntitySupportTopic().apply {
        title = it.title
        rId = it.type ?: 0
    }
}
