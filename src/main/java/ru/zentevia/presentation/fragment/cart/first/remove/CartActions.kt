/*
 * Tracks which cart works are selected while a contextual action mode is open, grouped by master
 * id, and also acts as that mode's callback. The selection map and a separate counter change
 * together only through addItem, removeItem and clear. Menu events go out through
 * CartActionModeListener: the delete item asks for removal, and any other item or the mode's
 * destruction reports that the mode finished.
 */
package ru.zentevia.presentation.fragment.cart.first.remove

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode

import ru.zentevia.R
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork

class CartActions(private val listener: CartActionModeListener) : ActionMode.Callback {
	/**
	 * Keyed by master id, and each list holds that master's selected works; a list stays in the
	 * map even after its last work is removed.
	 */
	val items: MutableMap<Long, ArrayList<ItemCartWork>> = HashMap()
	/**
	 * Running total across all lists, kept in step by the mutators instead of summing the map on
	 * each call.
	 */
	private var size = 0
	
	fun addItem(masterId: Long, work: ItemCartWork) {
		size++
		if (items.containsKey(masterId)) {
			items[masterId]?.add(work)
		} else {
			val list = ArrayList<ItemCartWork>()
			list.add(work)
			items[masterId] = list
		}
	}
	
	fun countMasterItem(masterId: Long): Int {
		items[masterId]?.let {
			return it.size
		}
		return 0
	}
	
	/**
	 * The counter drops only when the work is actually present, so removing an unselected work
	 * leaves size unchanged.
	 */
	fun removeItem(masterId: Long, work: ItemCartWork) {
		if(items.containsKey(masterId)) {
			items[masterId]?.let { list ->
				if(list.contains(work)) {
					size--
					items[masterId]?.remove(work)
				}
			}
		}
	}
	
	fun clear() {
		size = 0
		items.clear()
	}
	
	fun size() = size
	
	fun isEmpty() = size == 0
	
	fun contains(masterId: Long, work: ItemCartWork): Boolean {
		if (items.containsKey(masterId)) {
			return items[masterId]?.contains(work) ?: false
		}
		return false
	}
	
	override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
		mode.menuInflater.inflate(R.menu.favourites_context_menu, menu)
		return true
	}
	
	override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
	
	/**
	 * Delete keeps the mode open while the listener handles it; any other item ends the mode
	 * through the listener.
	 */
	override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
		if (item.itemId == R.id.delete) {
			listener.onRemoveCartItemClick(); return true
		}
		listener.onActionModeFinished(); return false
	}
	
	/**
	 * Also runs when the user closes the bar, so the listener hears about every exit.
	 */
	override fun onDestroyActionMode(mode: ActionMode) {
		listener.onActionModeFinished()
	}
	
	fun get() = this
	
	interface CartActionModeListener {
		fun onRemoveCartItemClick()
		fun onActionModeFinished()
	}
}
