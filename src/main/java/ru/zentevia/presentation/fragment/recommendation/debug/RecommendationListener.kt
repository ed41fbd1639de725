/*
 * Reports clicks on a WorkEntity, with a separate callback for the outdated action.
 */
package ru.zentevia.presentation.fragment.recommendation.debug

import ru.zentevia.data.common.persistence.WorkEntity

interface RecommendationListener {
    fun onItemClicked(entity: WorkEntity)
    fun onOutdatedClicked(entity: WorkEntity)
}
