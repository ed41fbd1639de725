/*
 * Tracks which chat messages are selected and restyles each item's background and accessibility
 * description as it enters or leaves the selection. Each toggle either ends action mode through
 * the callback, when the set becomes empty, or pushes the selected count and whether any own
 * message is selected into the fragment's menu handler and toolbar title. ChatItemBuilder calls
 * the bind methods when rebinding rows, so a row's look always follows this set.
 */
package ru.zentevia.presentation.fragment.chat.adapter

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import ru.zentevia.R
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.core.persisted.UserPersisted
import unnamed.MessageSelector
import unnamed.ActionModeCallback

class ChatItemActionMode(
    activity: Activity,
    val selectionListener: ActionModeCallback
) : MessageSelector {

    /**
     * Taken once from the activity and used for the content-description strings in both bind
     * methods.
     */
    private val resources = activity.resources

    /**
     * Membership is decided by EntityMessage equality, through contains and remove;
     * ChatItemBuilder also reads this list when rebinding rows.
     */
    val selectedMessages: ArrayList<EntityMessage> = ArrayList()

    /**
     * включение/выключение сообщения в набор выбранных, с формальными обновлениями интерфейса
     */
    fun toggleSelection(
        container: LinearLayout,
        timeView: TextView,
        message: EntityMessage
    ) {
        // Worked example: selecting A, then B, gives a size of 2; toggling A again removes it and
        // leaves a size of 1.
        val contains = selectedMessages.contains(message)
        if (!contains) {
            selectedMessages.add(message)
            bindSelected(container, timeView, message)
        } else {
            selectedMessages.remove(message)
            bindUnselected(container, timeView, message)
        }

        // Deselecting the last message ends action mode and returns before the fragment is
        // touched, so the menu and title are not updated for a count of zero.
        val empty = selectedMessages.isEmpty()
        if (empty) {
            selectionListener.onActionModeFinished()
            return
        }

        val size = selectedMessages.size
        // Recomputed over the whole set on every toggle, because removing one message can change
        // whether any own message is still selected.
        val hasOwnSelection = hasOwnSelection()

        val fragment = selectionListener.fragment()
        fragment.attachmentsShown = true
        fragment.menuHandler?.applyMode(size, hasOwnSelection)
        if (fragment.lastSeenHandler != null) {
            fragment.lastSeenHandler!!.isActive = false
        }

        fragment.mainActivity?.also {
            it.setToolbarSubtitle("")
            // The copy_counter string is formatted with the current count, so three selected
            // messages put 3 into the title.
            it.setToolbarTitle(it.getString(R.string.copy_counter).format(size))
        }
    }

    /**
     * В наборе есть выбранные сообщения.
     * @return true если хотя бы 1 сообщение есть
     */
    fun hasSelection() = selectedMessages.isNotEmpty()

    /**
     * В текущем наборе выбранных есть свои сообщения
     * @return true если хотя бы 1 сообщение свое
     */
    fun hasOwnSelection(): Boolean {
        // Returns at the first message whose sender is the stored user, and returns false for an
        // empty set.
        for (entityMessage in selectedMessages)
            if (entityMessage.senderId == UserPersisted.getUserId())
                return true
        return false
    }

    /**
     * Зформляет элемент в состояние невыбранности
     */
    fun bindUnselected(container: LinearLayout, view: TextView, message: EntityMessage) {
        // Own messages are checked first, so an own message that is unread still gets the own
        // background, not the unread one.
        if (message.senderId == UserPersisted.getUserId()) {
            container.setBackgroundResource(R.drawable.chat_list_item)
            view.contentDescription = resources.getString(R.string.content_description_message_own)
            return
        }
        if (message.isUnread) {
            container.setBackgroundResource(R.drawable.chat_list_item_empty_read)
            view.contentDescription =
                resources.getString(R.string.content_description_message_unread)
            return
        }
        container.setBackgroundResource(R.drawable.chat_list_item_empty)
        view.contentDescription = resources.getString(R.string.content_description_message_empty)
    }

    /**
     * оформляет эдлемент в состояние выбранности
     */
    fun bindSelected(container: LinearLayout, view: TextView, message: EntityMessage) {
        // Only the background depends on the sender; the description is the same selected text for
        // both cases.
        if (message.senderId == UserPersisted.getUserId()) {
            container.setBackgroundResource(R.drawable.chat_list_item_selected)
        } else {
            container.setBackgroundResource(R.drawable.chat_list_item_empty_selected)
        }
        view.contentDescription = resources.getString(R.string.content_description_message_selected)
    }
}
