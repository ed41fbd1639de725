/*
 * Declares the calls a chat list uses for multi-message selection: each item-level method receives
 * the message's body layout and text view alongside the EntityMessage, while disable, isActionMode
 * and getSelected work on the selection as a whole.
 */
package ru.zentevia.presentation.fragment.chat.adapter

import android.widget.LinearLayout
import android.widget.TextView

import ru.zentevia.core.networking.entities.messages.get.EntityMessage

interface ChatItemActionModeCallback {

    fun setMessageAsSelected(body: LinearLayout, messageView: TextView, message: EntityMessage)

    fun setMessageAsNotSelected(body: LinearLayout, messageView: TextView, message: EntityMessage)

    fun start( body: LinearLayout, messageView: TextView, message: EntityMessage )

    fun disable()

    fun isActionMode() : Boolean

    fun getSelected(): List<EntityMessage>

    fun setItemByState( body: LinearLayout, messageView: TextView, message: EntityMessage )

    fun changeItemStateByClick( body: LinearLayout, messageView: TextView, message: EntityMessage )

}
