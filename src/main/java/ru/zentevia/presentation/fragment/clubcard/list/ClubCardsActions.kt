// Stands in for the club card list's action mode callback (ClubCardsActions), written from its caller ClubCardsAdapter.
package ru.zentevia.presentation.fragment.clubcard.list

import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.view.ActionMode

import ru.zentevia.R

class ClubCardsActions(private val listener: Listener) : ActionMode.Callback {

    /**
     * Returning true lets the action mode start with the inflated delete menu.
     */
    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.favourites_context_menu, menu)
        return true
    }

    /**
     * Returning false says the menu was left unchanged, so there is nothing to refresh.
     */
    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    /**
     * Only the delete item is handled and consumed; the mode is not finished here. Any other item
     * reports finish and returns false, so that click is not consumed.
     */
    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId == R.id.delete) {
            listener.onRemoveItemClick(); return true
        }
        listener.onActionModeFinished(); return false
    }

    /**
     * Runs whenever the mode ends, and also reports the finish to the listener.
     */
    override fun onDestroyActionMode(mode: ActionMode) {
        listener.onActionModeFinished()
    }

    fun get() = this

    interface Listener {
        fun onRemoveItemClick()
        fun onActionModeFinished()
    }
}
