/*
 * Maps every index to null, so no item gets its own value.
 */
package ru.zentevia.features.basket.ui.firstStep.components

object ItemsDefaultKey: Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = null
}
