/*
 * Runs multi-select removal of cart works. A long press opens an action mode holding the first
 * work. After that, taps toggle a work's selection, while outside the mode a tap opens the work
 * instead. Delete asks for confirmation and gives the listener a comma-joined id string. The
 * caller reports success through canRemoveWorks or failure through requestError, and both end the
 * mode. The shared state is actionMode together with the selection held in actions.
 */
package ru.zentevia.fragment.cart.first.remove

import android.content.DialogInterface
import androidx.appcompat.view.ActionMode
import ru.zentevia.R
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.utils.dialog.DialogUtils

@Suppress("DEPRECATION")
class RemoveHandler(private val owner: MainActivity, private val listener: Listener) {

    interface Listener {
        fun onMoveClick(masterId: Long, work: ItemCartWork)
        fun onNeedNotifyItemChanged(position: Int)
        fun onRemoveItemsClick(works: String)
        fun onItemsRemoved(works: Map<Long, ArrayList<ItemCartWork>>)
        fun onFinishActionMode()
    }

    private var actionMode: ActionMode? = null
    val actions: CartActions = CartActions(object : CartActions.CartActionModeListener {
        override fun onRemoveCartItemClick() {
            showConfirmationDialog()
        }

        override fun onActionModeFinished() {
            finishActionMode()
        }

    })

    fun showConfirmationDialog() {
        // Confirming builds the id string for the listener's request, and cancelling closes the
        // mode.
        DialogUtils.showConfirmationMessage(owner, R.string.remove_cart_confirmation_label, DialogInterface.OnClickListener { _, _ ->
            val works = buildRemoveString()
            listener.onRemoveItemsClick(works)
        }, DialogInterface.OnClickListener { _, _ ->
            finishActionMode()
        })
    }

    fun canRemoveWorks() {
        // The listener gets the live map, which finishActionMode then clears, so the listener must
        // use it before returning.
        listener.onItemsRemoved(actions.items)
        finishActionMode()
    }

    fun requestError() {
        finishActionMode()
    }

    /**
     * This returns the live map rather than a copy, so its contents follow the selection and it is
     * emptied when the mode ends.
     */
    fun getSelectedItemsLink(): Map<Long, ArrayList<ItemCartWork>> {
        return actions.items
    }

    private fun finishActionMode() {
        // mode.finish() below triggers onDestroyActionMode, which calls back here. Because
        // actionMode is cleared before finish, that nested call stops at this check.
        if (actionMode == null) return
        actions.clear()
        val mode = actionMode!!
        actionMode = null
        mode.finish()
        listener.onFinishActionMode()
    }

    fun startActionModeIfNeed(position: Int, masterId: Long, work: ItemCartWork) {
        if (isActionModeStarted()) return
        // This call makes the system run onCreateActionMode, which inflates the menu.
        actionMode = owner.startSupportActionMode(actions.get())
        actions.clear()
        actions.addItem(masterId, work)
        // The count is 1 because the selection was just cleared and refilled with one work.
        changeCounter(1)
        listener.onNeedNotifyItemChanged(position)
    }

    fun performActionOnClick(position: Int, masterId: Long, work: ItemCartWork) {
        if (!isActionModeStarted()) {
            listener.onMoveClick(masterId, work)
        } else {
            workInActionMode(position, masterId, work)
        }
    }

    private fun workInActionMode(position: Int, masterId: Long, work: ItemCartWork) {
        if (!actions.contains(masterId, work)) {
            actions.addItem(masterId, work)
        } else {
            actions.removeItem(masterId, work)
        }
        listener.onNeedNotifyItemChanged(position)
        changeCounter(actions.size())
        // Deselecting the last work closes the mode.
        if (actions.isEmpty()) {
            finishActionMode()
        }
    }

    private fun changeCounter(count: Int) {
        // This relies on being called only while a mode is active.
        val mode = actionMode!!
        val selected = String.format(owner.getString(R.string.counter_selected), count)
        mode.title = selected
    }

    // Comma-separated object ids of all selected works
    private fun buildRemoveString(): String {
        // For example, {5: [works with ids 11 and 12], 7: [13]} gives "11,12,13". The group order
        // follows HashMap iteration.
        val sb = StringBuilder()
        var firstItem = true
        for (entry in actions.items.entries) {
            for (work in entry.value) {
                if (!firstItem) {
                    sb.append(",")
                }
                firstItem = false
                sb.append(work.objectId)
            }
        }
        return sb.toString()
    }

    private fun isActionModeStarted() = actionMode != null
}
