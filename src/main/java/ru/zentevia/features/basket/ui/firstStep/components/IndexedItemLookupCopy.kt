/*
 * Applies block to the list element at the given position; bad positions throw.
 */
package ru.zentevia.features.basket.ui.firstStep.components

class IndexedItemLookupCopy<T>(
    private val block: (T) -> Any?,
    private val items: List<T>,
): Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = block(items[p1])
}
