/*
 * Holds one immutable snapshot that the fragment renders. Its defaults describe an idle screen
 * with no reasons. The fragment checks error first, then isLoading, then messageSent, then whether
 * reasons are non-empty.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.presentation.fragment.moderatorcomplain.model.ReasonUIModel
import server.ResponseType

data class ModeratorComplainState(
    val isLoading: Boolean = false,
    val lockButton: Boolean = false,
    val messageSent: Boolean = false,
    val messageSentError: Boolean = false,
    val error: Boolean = false,
    val complainReasons: List<ReasonUIModel> = emptyList(),
    val responseType: ResponseType? = null,
    val entityNew: EntityNew? = null
)
