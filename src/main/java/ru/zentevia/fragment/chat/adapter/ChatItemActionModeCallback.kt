/*
 * Contract for the chat's multi-selection state: callers start the mode, toggle items on click,
 * ask whether it is on and redraw bubbles through it, while getSelected exposes the picked
 * messages and disable ends the mode.
 */
package ru.zentevia.fragment.chat.adapter

import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.server.entities.messages.get.EntityMessage

interface ChatItemActionModeCallback {
    fun start(body: LinearLayout, messageView: TextView, message: EntityMessage)
    fun changeItemStateByClick(body: LinearLayout, messageView: TextView, message: EntityMessage)
    fun isActionMode(): Boolean
    fun setItemByState(body: LinearLayout, messageView: TextView, message: EntityMessage)
    fun setMessageAsSelected(body: LinearLayout, messageView: TextView, message: EntityMessage)
    fun setMessageAsNotSelected(body: LinearLayout, messageView: TextView, message: EntityMessage)
    fun getSelected(): List<EntityMessage>
    fun disable()
}
