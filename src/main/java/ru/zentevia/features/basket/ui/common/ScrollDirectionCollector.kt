/*
 * Turns a stream of first visible index and scroll offset pairs into an isScrollingUp flag. The
 * previous position lives in the passed-in state holders, so it persists across emissions.
 */
package ru.zentevia.features.basket.ui.common

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollDirectionCollector(
    private val isScrollingUp: MutableState<Boolean>,
    private val isInitialized: MutableState<Boolean>,
    private val lastFirstIndex: MutableIntState,
    private val lastFirstOffset: MutableIntState,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val currentIndex = value.first
        val currentOffset = value.second

        // The first emission only records the position, since there is nothing to compare it with
        // yet.
        if (!isInitialized.value) {
            lastFirstIndex.intValue = currentIndex
            lastFirstOffset.intValue = currentOffset
            isInitialized.value = true
            return
        }

        // The index decides when it changed, and the offset only within the same item. Index 3 to
        // 2 is up, and offset 40 to 10 on index 3 is up. An unchanged pair gives false.
        val directionUp =
            if (currentIndex != lastFirstIndex.intValue) {
                currentIndex < lastFirstIndex.intValue
            } else {
                currentOffset < lastFirstOffset.intValue
            }

        isScrollingUp.value = directionUp
        lastFirstIndex.intValue = currentIndex
        lastFirstOffset.intValue = currentOffset
    }
}
