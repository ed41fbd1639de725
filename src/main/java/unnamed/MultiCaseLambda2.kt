/*
 * A callable object whose kind, fixed at construction, selects what invoke does with its input.
 * Kind 0 loads a colour list into an adapter, scrolls to the colour whose id equals number, and
 * hides the progress view. Kind 2 sends a click event for the basket item at index number. Any
 * other kind returns Unit.
 */
package unnamed

import android.view.View
import ru.zentevia.features.basket.logic.purchaseResult.model.CheckPaymentBasketItemUI
import ru.zentevia.features.basket.logic.purchaseResult.model.PurchaseResultEvent
import ru.zentevia.presentation.fragment.shop.edit.WorkColors
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListHandler
import ru.zentevia.presentation.fragment.shop.edit.colorlist.ListColorAdapter

class MultiCaseLambda2 : (Any?) -> Any? {
    /**
     * Selects the invoke branch. number is a colour id for kind 0 and a list index for kind 2.
     */
    val kind: Int
    val first: Any?
    val number: Int
    val second: Any?

    constructor(number: Int, kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.number = number
        this.second = second
    }

    /**
     * Stores the list as second, which kind 2 reads back as its item list.
     */
    constructor(first: Any?, list: List<*>, number: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = list
        this.number = number
    }

    override fun invoke(input: Any?): Any? {
        // Kinds 1, 3, 4 and the old else branch moved to MultiCaseLambda2LibInternals.kt (library internals; nothing in
        // the app builds them).
        return when (kind) {
            0 -> {
                val listColorAdapter = first as ListColorAdapter
                val colorListHandler = second as ColorListHandler
                val list = input as List<WorkColors>
                val items = listColorAdapter.colors
                items.clear()
                items.addAll(list)
                listColorAdapter.notifyDataSetChanged()
                // A linear search for the first colour whose id equals number. For ids 5, 7, 9 and
                // number 7, index becomes 1; it stays -1 when nothing matches.
                val iterator = list.iterator()
                var index = -1
                var position = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        break
                    } else if (iterator.next().id == number) {
                        index = position
                        break
                    } else {
                        position++
                    }
                }
                // A number of 0 never scrolls, even when some colour has id 0.
                if (number != 0 && index >= 0) {
                    val recyclerView = colorListHandler.recyclerView
                    recyclerView.smoothScrollToPosition(index)
                }
                // Throws ClassCastException unless the handler's callback is a
                // ViewCreatedCallback.
                val progressView = (colorListHandler.callback as ru.zentevia.presentation.fragment.shop.edit.colorlist.ColorListFragment.ViewCreatedCallback).fragment.progressView
                if (progressView != null) {
                    progressView.setVisibility(View.GONE)
                }
                Unit
            }
            2 -> {
                val callback = first as ValueFunction
                val items = second as List<*>
                // This only checks that the input is a Long; its value is not used.
                input as Long
                // Throws IndexOutOfBoundsException when number is outside the list.
                val item = items[number] as CheckPaymentBasketItemUI
                callback(PurchaseResultEvent.ClickItem(item.objectId))
                Unit
            }
            else -> Unit
        }
    }
}
