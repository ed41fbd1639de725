/*
 * Turns a per-item function into one taking list positions; bad positions throw.
 */
package ru.zentevia.features.basket.ui.firstStep.components

class IndexedItemLookup<T>(
    private val block: (T) -> Any?,
    private val items: List<T>,
): Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = block(items[p1])
}
