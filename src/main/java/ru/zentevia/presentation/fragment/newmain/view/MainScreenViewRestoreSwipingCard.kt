/*
 * Suspends until the given job finishes, then restores the card by item id. A null job restores at
 * once.
 */
package ru.zentevia.presentation.fragment.newmain.view

import kotlinx.coroutines.Job
import ru.zentevia.common.model.itemEntity.EntityWorkInfo

internal suspend fun MainScreenView.restoreSwipingCard(workItem: EntityWorkInfo, job: Job?) {
    job?.join()
    restoreSwipingCardUseCase.value(workItem.itemId)
}
