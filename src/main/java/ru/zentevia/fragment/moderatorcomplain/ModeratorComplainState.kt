/*
 * Immutable display state for the moderator complaint screen; every field has a default, so a
 * no-argument instance is idle and unlocked.
 */
package ru.zentevia.fragment.moderatorcomplain

import ru.zentevia.server.entities.EntityNew
import server.ResponseType

data class ModeratorComplainState(
    val isLoading: Boolean = false,
    val lockButton: Boolean = false,
    val messageSent: Boolean = false,
    val messageSentError: Boolean = false,
    val error: Boolean = false,
    val complainReasons: List<Reason> = emptyList(),
    val responseType: ResponseType? = null,
    val entityNew: EntityNew? = null,
)
