package ru.zentevia.fragment.chat

import android.app.Activity
import android.content.DialogInterface
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import ru.zentevia.R
import ru.zentevia.utils.dialog.DialogUtils

/**
 * Swaps the toolbar menu between the chat profile menu and the selection (action mode) menu, and
 * routes item presses to the listener.
 */
class MenuHandler(private val owner: Activity, private val listener: MenuHandlerListener) {

    interface MenuHandlerListener {
        fun onProfilePressed()
        fun onNotePressed()
        fun onDealsPressed()
        fun onMultiSetAsSpamPressed()
        fun onMultiSetAsUnreadPressed()
        fun onMultiDeletePressed()
    }

    private var menu: Menu? = null
    private var inflater: MenuInflater? = null

    private var canShowUserOptions = false
    private var isOnActionMode = false
    private var size = 0

    /**
     * Must run before any other call, because later methods use the stored menu and inflater with
     * !!.
     */
    fun init(inflater: MenuInflater, menu: Menu, canShowUserOptions: Boolean) {
        this.inflater = inflater
        this.menu = menu
        this.canShowUserOptions = canShowUserOptions
        showProfileItems()
    }

    /**
     * Does nothing before init or while in action mode. The null checks cover a menu that lacks
     * these items.
     */
    fun showUserOptionsItems() {
        if (!isOnActionMode) {
            menu?.apply {
                if (findItem(R.id.chat_note_menu_item) != null) {
                    findItem(R.id.chat_note_menu_item).isVisible = true
                }
                if (findItem(R.id.chat_deals_menu_item) != null) {
                    findItem(R.id.chat_deals_menu_item).isVisible = true
                }
            }
        }
    }

    /**
     * Visibility of the note and deals items comes only from the flag passed to init.
     */
    private fun showProfileItems() {
        inflater!!.inflate(R.menu.chat_menu, menu)
        with(menu!!) {
            if (canShowUserOptions) {
                findItem(R.id.chat_note_menu_item).isVisible = true
                findItem(R.id.chat_deals_menu_item).isVisible = true
            } else {
                findItem(R.id.chat_note_menu_item).isVisible = false
                findItem(R.id.chat_deals_menu_item).isVisible = false
            }
        }
    }

    /**
     * Delete, spam and unread ask for confirmation before the listener is called. Unknown ids are
     * ignored.
     */
    fun onPressed(item: MenuItem) {
        when (item.itemId) {
            R.id.chat_deals_menu_item -> listener.onDealsPressed()
            R.id.chat_delete_menu_item -> showDeleteConfirmation()
            R.id.chat_note_menu_item -> listener.onNotePressed()
            R.id.chat_profile_menu_item -> listener.onProfilePressed()
            R.id.chat_spam_menu_item -> showSpamConfirmation()
            R.id.chat_unread_menu_item -> showUnreadConfirmation()
        }

    }


    /**
     * size comes from the last showActionModeItems call. Exactly 1 picks the singular text and
     * anything else, including 0, picks the plural. The negative button does nothing.
     */
    private fun showUnreadConfirmation() {
        val message = if (size == 1)
            R.string.confirmation_message_unread_message
        else
            R.string.confirmation_message_unread_message_multiple
        DialogUtils.showConfirmationMessage(owner, message, DialogInterface.OnClickListener { dialogInterface, i -> listener.onMultiSetAsUnreadPressed() }, DialogInterface.OnClickListener { dialogInterface, i -> })
    }

    private fun showSpamConfirmation() {
        val message = if (size == 1)
            R.string.confirmation_message_as_spam_message
        else
            R.string.confirmation_message_as_spam_message_multiple
        DialogUtils.showConfirmationMessage(owner, message, DialogInterface.OnClickListener { dialogInterface, i -> listener.onMultiSetAsSpamPressed() }, DialogInterface.OnClickListener { dialogInterface, i -> })
    }

    private fun showDeleteConfirmation() {
        val message = if (size == 1)
            R.string.confirmation_message_delete_message
        else
            R.string.confirmation_message_delete_message_multiple
        DialogUtils.showConfirmationMessage(owner, message, DialogInterface.OnClickListener { dialogInterface, i -> listener.onMultiDeletePressed() }, DialogInterface.OnClickListener { dialogInterface, i -> });
    }


    /**
     * Clearing first makes the action items replace the profile items instead of adding to them.
     * Spam and unread are hidden when the selection includes the user's own messages.
     */
    fun showActionModeItems(hasMyMessages: Boolean, size: Int) {
        this.size = size
        isOnActionMode = true
        menu!!.clear()
        inflater!!.inflate(R.menu.chat_actions_menu, menu)
        if (hasMyMessages) {
            menu!!.findItem(R.id.chat_spam_menu_item).isVisible = false
            menu!!.findItem(R.id.chat_unread_menu_item).isVisible = false
        } else {
            menu!!.findItem(R.id.chat_spam_menu_item).isVisible = true
            menu!!.findItem(R.id.chat_unread_menu_item).isVisible = true
        }
    }

    /**
     * The guard makes repeated calls a no-op. Clearing before re-inflating avoids duplicate items.
     */
    fun hideActionModeItems() {
        if (isOnActionMode) {
            isOnActionMode = false
            menu!!.clear()
            showProfileItems()
        }
    }


}
