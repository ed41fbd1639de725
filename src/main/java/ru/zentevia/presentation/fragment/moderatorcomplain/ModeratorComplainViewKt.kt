/*
 * Maps complaint reasons to support topics, copying each title and using 0 when a reason's type is
 * null.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import ru.zentevia.core.networking.entities.support.EntitySupportTopic

internal fun List<Reason>.convertToSupport(): List<EntitySupportTopic> {
    return this.map {
        EntitySupportTopic().also { topic ->
            topic.title = it.title
            topic.rId = it.type ?: 0
        }
    }
}
