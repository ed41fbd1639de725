/*
 * Keeps the list of profiles the user has selected and acts as the contextual action mode callback
 * that shows the delete menu. The selection lives in one plain list, and the delete click and the
 * end of the action mode are passed to the two constructor callbacks.
 */
package ru.zentevia.fragment.circle.circles

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode

import ru.zentevia.R
import ru.zentevia.core.networking.entities.circles.get.EntityProfile

class CircleActions(
    private val onRemoveCircleItemClick: () -> Unit,
    private val onActionModeFinished: () -> Unit
) : ActionMode.Callback {
    val items = ArrayList<EntityProfile>()

    /**
     * Returns the same list object as items, not a copy, so readers see later additions and
     * removals.
     */
    val selectedItems: List<EntityProfile>
        get() = items

    fun isEmpty(): Boolean = items.isEmpty()

    fun addItem(item: EntityProfile) { items.add(item) }
    fun removeItem(item: EntityProfile) { items.remove(item) }
    fun clear() = items.clear()
    fun size() = items.size
    fun contains(item: EntityProfile) = items.contains(item)

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.favourites_context_menu, menu)
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.delete -> {
                onRemoveCircleItemClick()
                true
            }
            else -> {
                // Any other menu item also ends through onActionModeFinished and reports the click
                // as unhandled.
                onActionModeFinished()
                false
            }
        }
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        onActionModeFinished()
    }

    fun get(): CircleActions = this

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false
}
