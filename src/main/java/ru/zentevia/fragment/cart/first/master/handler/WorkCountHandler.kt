/*
 * Changes the quantity of one work item in a shared cart list and reports each accepted change to
 * a listener. The item is located by its adapter position, its number is kept within limits read
 * from integer resources, and it is flagged as changed. The listener is then asked to redraw that
 * row and afterwards to recalculate the cart for the same position. A rejected change makes no
 * listener calls.
 */
package ru.zentevia.fragment.cart.first.master.handler

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.CartItem
import ru.zentevia.fragment.cart.first.converter.ItemCartWork

class WorkCountHandler(private val owner: Activity, private val cartItems: CopyOnWriteArrayList<CartItem>, private val listener: Listener) {

    fun reduceCount(position: Int) {
        // The position must point at an ItemCartWork, or the cast throws a ClassCastException.
        val work = cartItems[position] as ItemCartWork
        // When num already equals the minimum, the tap does nothing and no redraw or recalculation
        // is requested.
        if (work.num > owner.resources.getInteger(R.integer.min_work_count_master_cart)) {
            work.num = work.num - 1
            work.isQuantityChanged = true
            listener.onNeedNotifyItemChanged(position)
            performCalculateRequest(position)
        }
    }

    fun increaseCount(position: Int) {
        val work = cartItems[position] as ItemCartWork
        if (work.num < owner.resources.getInteger(R.integer.max_work_count_master_cart)) {
            work.num = work.num + 1
            work.isQuantityChanged = true
            listener.onNeedNotifyItemChanged(position)
            performCalculateRequest(position)
        }
    }

    fun updateCount(count: Int, position: Int) {
        // A zero count is ignored here, and only the upper limit is checked below.
        if (count == 0) {
            return
        }
        val work = cartItems[position] as ItemCartWork
        // A count above the maximum is dropped silently, so the row keeps its old number.
        if (count <= owner.resources.getInteger(R.integer.max_work_count_master_cart)) {
            work.num = count
            work.isQuantityChanged = true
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
