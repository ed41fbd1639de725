/*
 * Keeps the set of works selected in a contextual action mode, grouped by master id, together with
 * a running count. It also acts as the ActionMode callback: it inflates the menu, sends a delete
 * tap to the listener, and reports when the mode closes. The selection and the callbacks share one
 * instance, so clearing the selection and ending the mode stay in step.
 */
package ru.zentevia.fragment.cart.first.remove

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemCartWork

@Suppress("DEPRECATION")
class CartActions(private val listener: CartActionModeListener): ActionMode.Callback {

    /**
     * This map is public, and RemoveHandler passes this same instance to its listener.
     */
    val items: MutableMap<Long, ArrayList<ItemCartWork>> = HashMap()
    private var size = 0

    fun addItem(masterId: Long, work: ItemCartWork) {
        // The count goes up on every call, so callers check contains first to avoid counting a
        // duplicate.
        size++
        if (items.containsKey(masterId)) {
            items[masterId]?.add(work)
        } else {
            val list = ArrayList<ItemCartWork>()
            list.add(work)
            items[masterId] = list
        }
    }

    fun removeItem(masterId: Long, work: ItemCartWork) {
        if (items.containsKey(masterId)) {
            if (items[masterId]?.contains(work) == true) {
                // The count drops only when the work was really present, so removing an unknown
                // work leaves it unchanged.
                size--
                items[masterId]?.remove(work)
            }
        }
    }

    /**
     * This drops the per-master lists entirely, not just their contents.
     */
    fun clear() {
        size = 0
        items.clear()
    }

    fun size() = size

    fun isEmpty(): Boolean = size == 0

    fun contains(masterId: Long, work: ItemCartWork): Boolean {
        return items.containsKey(masterId) && items[masterId]?.contains(work) == true
    }

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.favourites_context_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        // Returning false tells the mode that the menu was not changed.
        return false
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        // Delete is handed to the listener. Any other menu item ends the mode and is reported as
        // unhandled.
        return when (item.itemId) {
            R.id.delete -> {
                listener.onRemoveCartItemClick()
                true
            }
            else -> {
                listener.onActionModeFinished()
                false
            }
        }
    }

    /**
     * This also runs when the system closes the mode, for example with the back button.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        listener.onActionModeFinished()
    }

    fun get(): CartActions = this

    interface CartActionModeListener {
        fun onRemoveCartItemClick()
        fun onActionModeFinished()
    }
}
