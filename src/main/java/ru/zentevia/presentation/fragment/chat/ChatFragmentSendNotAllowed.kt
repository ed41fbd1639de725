/*
 * Loads messages the same way as a normal response, but then empties and disables the input and
 * replaces its hint with the send-disabled text. Unlike ChatFragmentOnDataReceived, it does not
 * reset the input or update the last-seen text.
 */
package ru.zentevia.presentation.fragment.chat

import android.view.View
import ru.zentevia.R
import ru.zentevia.core.networking.entities.messages.get.EntityMessages

/**
 * показывает чат и блокирует поле ввода, если отправка сообщений запрещена
 * */

class ChatFragmentSendNotAllowed(
    private val fragment: ChatFragment,
    private val messages: EntityMessages,
    private val isFirstPage: Boolean
) : Runnable {

    override fun run() {
        with(fragment){
            menuHandler?.showDefaultItems()
            swipeRefreshHandler?.refreshLayout?.visibility = View.VISIBLE
            swipeRefreshHandler?.refreshLayout?.isRefreshing = false
            chat?.loadChat(messages, isFirstPage)

            inputAppender?.apply {
                with(input) {
                    // The field is emptied before it is disabled, so onDestroyView finds no text
                    // to store as a draft.
                    setText("")
                    hint = this@apply.activity.getString(R.string.disable_send_message)
                    isEnabled = false
                }

            }
        }
    }
}
