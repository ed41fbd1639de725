/*
 * Holds one immutable snapshot of the collection screen for render, and its defaults describe an
 * empty screen that is neither loading nor failed.
 */
package ru.zentevia.fragment.collection

import ru.zentevia.server.entities.items.EntityWorkInfo
import ru.zentevia.server.entities.topic.EntityObjectInfo

data class CollectionState(
    val title: String? = null,
    val worksList: List<EntityWorkInfo>? = null,
    val profile: EntityProfile? = null,
    val objectInfo: EntityObjectInfo? = null,
    val isLoading: Boolean = false,
    val withError: Boolean = false
)
