/*
 * Changes the quantity of a work item in the shared cart list by position, within bounds read from
 * integer resources. Each accepted change marks the item as quantity-changed, then asks the
 * listener to refresh that row and then to recalculate the cart. Rejected changes trigger neither
 * call. The item at the given position must be an ItemCartWork.
 */
package ru.zentevia.presentation.fragment.cart.first.master.handler

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList
import ru.zentevia.R
import ru.zentevia.presentation.fragment.cart.first.converter.CartItem
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork

class WorkCountHandler constructor(
    private val owner: Activity, private val cartItems: CopyOnWriteArrayList<CartItem>,
    private val listener: Listener
) {

    fun reduceCount(position: Int) {
        val cartItem = cartItems[position] as ItemCartWork
        // The count decreases only while num is above the minimum, so with a minimum of 1 and num
        // at 1 the call does nothing.
        if (cartItem.num > owner.resources.getInteger(R.integer.min_work_count_master_cart)) {
            cartItem.num--
            cartItem.isQuantityChanged = true
            listener.onNeedNotifyItemChanged(position)
            performCalculateRequest(position)
        }
    }

    fun increaseCount(position: Int) {
        val cartItem = cartItems[position] as ItemCartWork
        // The count increases only while num is below the maximum, so the count can never pass it.
        if (cartItem.num
            < owner.resources.getInteger(R.integer.max_work_count_master_cart)
        ) {
            cartItem.num++
            cartItem.isQuantityChanged = true
            listener.onNeedNotifyItemChanged(position)
            performCalculateRequest(position)
        }
    }

    fun updateCount(count: Int, position: Int) {
        // A count of zero is ignored. Any other count up to the maximum is written directly,
        // without stepping through the values in between.
        if (count == 0) {
            return
        }
        val cartItem = cartItems[position] as ItemCartWork
        if (count
            <= owner.resources.getInteger(R.integer.max_work_count_master_cart)
        ) {
            cartItem.num = count
            cartItem.isQuantityChanged = true
            listener.onNeedNotifyItemChanged(position)
            performCalculateRequest(position)
        }
    }

    private fun performCalculateRequest(position: Int) {
        listener.onNeedCartCalculate(position)
    }


    interface Listener {
        fun onNeedCartCalculate(position: Int)
        fun onNeedNotifyItemChanged(position: Int)
    }

}
