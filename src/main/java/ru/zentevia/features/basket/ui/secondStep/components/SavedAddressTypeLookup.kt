/*
 * Turns a numeric list position into typeOf's result for the item there; a non-Number or
 * out-of-range argument throws.
 */
package ru.zentevia.features.basket.ui.secondStep.components

import ru.zentevia.features.basket.logic.secondStep.models.SavedAddressUIModel

class SavedAddressTypeLookup(private val typeOf: (SavedAddressUIModel) -> Any?, private val items: List<SavedAddressUIModel>) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return typeOf.invoke(items.get((p1 as Number).toInt()))
    }
}
