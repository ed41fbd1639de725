/*
 * Resets the pending state once the item is hidden, and visible items keep theirs.
 */
package ru.zentevia.features.basket.ui.firstStep.components

import unnamed.PendingState

internal fun syncPendingState(
    pendingState: PendingState,
    isVisible: Boolean,
) {
    if (!isVisible) {
        pendingState.reset()
    }
}
