/*
 * Returns null for any argument, whatever its type.
 */
package ru.zentevia.features.basket.ui.secondStep.components

object SavedAddressItemKey : Function1<Any?, Any?> {
    override fun invoke(o: Any?) = null
}
