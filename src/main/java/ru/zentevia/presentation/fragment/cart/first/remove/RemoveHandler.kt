/*
 * Drives multi-select removal in the cart. A long press starts the support action mode with one
 * selected work, later taps toggle works in and out, and delete asks for confirmation before
 * sending the selected objectIds to the listener. The caller then answers through canRemoveWorks
 * or requestError, and both end the mode. A non-null actionMode is the only flag that selection
 * mode is active.
 */
package ru.zentevia.presentation.fragment.cart.first.remove

import androidx.appcompat.view.ActionMode

import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork

class RemoveHandler(private val owner: MainActivity, private val listener: Listener) {
	private var actionMode: ActionMode? = null
	/**
	 * The same object stores the selection and serves as the ActionMode callback; its menu events
	 * route back into this handler.
	 */
	val actions = CartActions(object : CartActions.CartActionModeListener {

		override fun onRemoveCartItemClick() { showConfirmationDialog() }

		override fun onActionModeFinished() { finishActionMode() }
	})

	fun showConfirmationDialog() {
		DialogUtils.showTwoButtonDialog(
				owner,
				null,
				owner.getString(R.string.remove_cart_confirmation_label),
				owner.getString(R.string.yes),
				owner.getString(R.string.no),
				{ _, _ ->
					val ids = buildRemoveString()
					listener.onRemoveItemsClick(ids)
				},
				{ _,_-> finishActionMode() }
		)
	}

	private fun isActionModeStarted() = actionMode != null

	fun canRemoveWorks() {
		// The listener receives the live map before finishActionMode clears it, so it must read
		// the works during this call.
		listener.onItemsRemoved(actions.items)
		finishActionMode()
	}

	fun requestError() {
		finishActionMode()
	}

	/**
	 * Returns the map itself, so it changes as the selection changes and empties when the mode
	 * finishes.
	 */
	fun getSelectedItemsLink() = actions.items

	private fun finishActionMode() {
		actionMode ?: return
		actions.clear()
		val mode = actionMode!!
		// Cleared before mode.finish(), because finishing triggers onDestroyActionMode, which
		// calls back here; the guard above then returns at once.
		actionMode = null
		mode.finish()
		listener.onFinishActionMode()
	}

	/**
	 * Does nothing if the mode is already active; otherwise the long-pressed work becomes the only
	 * selection and the title shows 1.
	 */
	fun startActionModeIfNeed(position: Int, masterId: Long, work: ItemCartWork) {
		if(isActionModeStarted()) {
			return
		}
		actionMode = owner.startSupportActionMode(actions.get())
		actions.clear()
		actions.addItem(masterId, work)
		changeCounter(1)
		listener.onNeedNotifyItemChanged(position)
	}

	fun performActionOnClick(position: Int, masterId: Long, work: ItemCartWork) {
		if(!isActionModeStarted()) {
			// Outside selection mode a tap opens the work instead of selecting it.
			listener.onMoveClick(masterId, work); return
		}
		workInActionMode(position, masterId, work)
	}

	private fun workInActionMode(position: Int, masterId: Long, work: ItemCartWork) {
		if(!actions.contains(masterId, work)) { actions.addItem(masterId, work) } else { actions.removeItem(masterId, work) }
		listener.onNeedNotifyItemChanged(position)
		changeCounter(actions.size())
		// Deselecting the last work ends the mode automatically.
		if (actions.isEmpty()) finishActionMode()
	}

	private fun changeCounter(count: Int) {
		val text = owner.getString(R.string.counter_selected)
		// Needs an active mode; counter_selected is a format string that takes the count.
		actionMode!!.title = java.lang.String.format(text, count)
	}

	/**
	 * For example, objectIds 5 and 9 under one master and 12 under another give "5,9,12", with the
	 * map's iteration order setting the order across masters.
	 */
	private fun buildRemoveString(): String {
		val builder = StringBuilder()
		var first = true
		for ((_, value) in actions.items) {
			for (work in value) {
				if(!first) {
					builder.append(",")
				}
				builder.append(work.objectId)
				first = false
			}
		}
		return builder.toString()
	}

	interface Listener {
		fun onNeedNotifyItemChanged(position: Int)
		fun onItemsRemoved(works: Map<Long, ArrayList<ItemCartWork>>)
		fun onMoveClick(masterId: Long, work: ItemCartWork)
		fun onRemoveItemsClick(works: String)
		fun onFinishActionMode()
	}
}
