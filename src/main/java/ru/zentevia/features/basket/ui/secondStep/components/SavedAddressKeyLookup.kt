/*
 * Turns a numeric list position into keyOf's result for the item at that position; a non-Number
 * argument or an out-of-range index throws.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel

class SavedAddressKeyLookup(
    private val keyOf: (SavedAddressUIModel) -> Any?,
    private val items: List<SavedAddressUIModel>
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return keyOf.invoke(items[(p1 as Number).toInt()])
    }
}
