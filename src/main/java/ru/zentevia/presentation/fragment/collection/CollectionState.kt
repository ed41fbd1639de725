/*
 * Holds the immutable snapshot that the collection view renders. Every field defaults to empty or
 * false, so the no-argument state means nothing to show yet.
 */
package ru.zentevia.presentation.fragment.collection

import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.CollectionProfile
import unnamed.WorkStats

data class CollectionState(
    val title: String? = null,
    val worksList: List<EntityWorkInfo>? = null,
    val profile: CollectionProfile? = null,
    val objectInfo: WorkStats? = null,
    val isLoading: Boolean = false,
    val withError: Boolean = false
)
