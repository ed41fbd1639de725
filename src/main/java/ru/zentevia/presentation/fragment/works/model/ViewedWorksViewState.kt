/*
 * Immutable state holding the viewed works, empty by default, and a first-request flag that starts
 * true.
 */
package ru.zentevia.presentation.fragment.works.model

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

data class ViewedWorksViewState(
    val works: List<EntityWorkInfo> = emptyList(),
    val isFirstRequest: Boolean = true
)
