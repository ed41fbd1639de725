/*
 * Runs on the main looper. It appends one loaded batch to the adapter, refreshes it, and then
 * shows either the content view or the empty view.
 */
package ru.zentevia.presentation.fragment.chat

import android.os.Handler
import android.os.Looper
import android.os.Message
import ru.zentevia.core.networking.entities.messages.get.EntityMessages

class ChatLoadHandler(
    looper: Looper,
    private val chat: Chat,
    private val messages: EntityMessages,
    private val initial: Boolean,
) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        chat.adapter.apply {
            itemBuilder.messages = this@ChatLoadHandler.messages
            this.messages.addAll(this@ChatLoadHandler.messages.messages)
            notifyDataSetChanged()

            // Checked after appending, so the empty view appears only for an initial load that
            // leaves the adapter with no messages.
            if (this.messages.isEmpty() && initial) {
                chat.showEmpty()
                return
            }
            chat.showContent()
        }
    }
}
