/*
 * Relays a dimension picked in the selection dialog to a lambda supplied by the caller, then
 * updates the work page fragment. It marks the dialog closed and re-enables the action button. For
 * an item that already has a dimension in the basket, it may also reset the button text. The
 * lambda runs before these checks, so the comparison reads dimensionId as it stands after the
 * lambda.
 */
package ru.zentevia.presentation.fragment.workpage

import ru.zentevia.R
import ru.zentevia.core.networking.entities.item.DimensionSelectData
import unnamed.DimensionSelectListener

class DimensionSelectCallback(private val callback: (DimensionSelectData) -> Unit, private val fragment: WorkPageFragment) : DimensionSelectListener {

    override fun changeDimensionItem(data: DimensionSelectData) {
        callback.invoke(data)

        fragment.apply {
            isDimensionDialogOpened = false
            binding?.actionButton?.isEnabled = true
            if (entityItem?.dimensionInBasket != null) {
                // Если товар уже в корзине и выбран тот же размер, текст кнопки не меняем
                if (entityItem?.dimensionInBasket?.id != null && entityItem?.dimensionInBasket != null && dimensionId == entityItem!!.dimensionInBasket!!.id) return
                // This line is reached when the basket dimension's id is null or differs from
                // dimensionId, so the button offers adding to the cart again.
                binding?.actionButton?.text = getString(R.string.workpage_add_to_cart)
            }
        }
    }

    override fun closeDimensions() {
        fragment.isDimensionDialogOpened = false
    }
}
