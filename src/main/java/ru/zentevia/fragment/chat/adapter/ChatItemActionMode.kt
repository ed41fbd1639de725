/*
 * Tracks which chat messages are picked during multi-selection and paints each bubble to match.
 * start opens the mode with a first message, and changeItemStateByClick toggles further ones. Each
 * change reports the count and whether any picked message is the user's own to the listener, and
 * emptying the list closes the mode. The mode is on exactly while the list is non-empty, and
 * setItemByState redraws any bubble from that list alone.
 */
package ru.zentevia.fragment.chat.adapter

import android.app.Activity
import android.content.res.Resources
import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.R
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.messages.get.EntityMessage

class ChatItemActionMode(activity: Activity, private val listener: ChatItemActionModeListener) : ChatItemActionModeCallback {
    private val resources: Resources
    /**
     * Keeps picking order; contains and remove rely on EntityMessage equality.
     */
    private val selectedMessages = ArrayList<EntityMessage>()

    init {
        resources = activity.getResources()
    }

    override fun start(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        // E.g. a first pick of someone else's message reports onActionModeIsStarted(1, false).
        selectedMessages.add(message)
        setMessageAsSelected(body, messageView, message)
        listener.onActionModeIsStarted(selectedMessages.size, isHaveMyMessage())
    }

    /**
     * True as soon as one selected message was sent by the current user; false for an empty list.
     */
    private fun isHaveMyMessage(): Boolean {
        for (message in selectedMessages) {
            if (isMyMessage(message))
                return true
        }
        return false
    }

    /**
     * A second click on the same message undoes the first, and if that empties the list the mode
     * closes.
     */
    override fun changeItemStateByClick(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        if (!selectedMessages.contains(message)) {
            selectedMessages.add(message)
            setMessageAsSelected(body, messageView, message)
        } else {
            selectedMessages.remove(message)
            setMessageAsNotSelected(body, messageView, message)
        }
        checkSelectedCount()
    }

    /**
     * E.g. two picked, one own: onActionModeIsUpdated(2, true); deselecting both instead gives
     * onActionModeIsClosed.
     */
    private fun checkSelectedCount() {
        if (selectedMessages.isEmpty()) {
            listener.onActionModeIsClosed()
        } else {
            listener.onActionModeIsUpdated(selectedMessages.size, isHaveMyMessage())
        }
    }

    override fun isActionMode(): Boolean {
        return !selectedMessages.isEmpty()
    }

    /**
     * With no selection every bubble is drawn unselected, whatever look its view had before;
     * otherwise only listed messages look selected.
     */
    override fun setItemByState(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        if (!isActionMode()) {
            setMessageAsNotSelected(body, messageView, message)
        } else if (selectedMessages.contains(message)) {
            setMessageAsSelected(body, messageView, message)
        } else {
            setMessageAsNotSelected(body, messageView, message)
        }
    }

    /**
     * Selected bubbles keep the own/other split but lose the unread look.
     */
    override fun setMessageAsSelected(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        if (isMyMessage(message)) {
            body.setBackgroundResource(R.drawable.chat_item_me_multiselected_background)
        } else {
            body.setBackgroundResource(R.drawable.chat_item_user_multiselected_background)
        }
        addContentDescriptionForSelectedMessageTesting(messageView)
    }

    /**
     * Own messages are checked first, so an own message flagged unread still gets the plain own
     * background.
     */
    override fun setMessageAsNotSelected(body: LinearLayout, messageView: TextView, message: EntityMessage) {
        if (isMyMessage(message)) {
            body.setBackgroundResource(R.drawable.chat_item_me_background)
            addContentDescriptionForMyMessageTesting(messageView)
        } else if (message.isUnread()) {
            body.setBackgroundResource(R.drawable.chat_item_user_unread_background)
            addContentDescriptionForUnreadMessageTesting(messageView)
        } else {
            body.setBackgroundResource(R.drawable.chat_item_user_background)
            addContentDescriptionForForeignMessageTesting(messageView)
        }
    }

    /**
     * These helpers put a string naming the colour state into the content description, so the
     * drawn state can be read back from the view.
     */
    private fun addContentDescriptionForForeignMessageTesting(messageView: TextView) {
        messageView.setContentDescription(resources.getString(R.string.chat_color_foreign_message))
    }

    private fun addContentDescriptionForUnreadMessageTesting(messageView: TextView) {
        messageView.setContentDescription(resources.getString(R.string.chat_color_unread_message))
    }

    private fun addContentDescriptionForMyMessageTesting(messageView: TextView) {
        messageView.setContentDescription(resources.getString(R.string.chat_color_my_message))
    }

    private fun addContentDescriptionForSelectedMessageTesting(messageView: TextView) {
        messageView.setContentDescription(resources.getString(R.string.chat_color_selected_message))
    }

    private fun isMyMessage(message: EntityMessage): Boolean {
        return message.getSenderId() == User.getUserId()
    }

    /**
     * Returns the live list, not a copy, so callers' changes alter the selection with no listener
     * call.
     */
    override fun getSelected(): ArrayList<EntityMessage> {
        return selectedMessages
    }

    /**
     * Reports closing even if nothing was selected, and redraws no views, so bubbles look selected
     * until setItemByState runs on them.
     */
    override fun disable() {
        selectedMessages.clear()
        listener.onActionModeIsClosed()
    }

    /**
     * selectedCount is at least 1 in every started or updated call this class makes.
     */
    interface ChatItemActionModeListener {
        fun onActionModeIsStarted(selectedCount: Int, isHaveMyMessage: Boolean)
        fun onActionModeIsUpdated(selectedCount: Int, isHaveMyMessage: Boolean)
        fun onActionModeIsClosed()
    }
}
