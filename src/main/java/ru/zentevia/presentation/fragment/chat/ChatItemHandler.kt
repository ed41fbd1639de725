package ru.zentevia.presentation.fragment.chat

import io.reactivex.disposables.Disposable

import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.utils.ext.consume

class ChatItemHandler(
    private val fragment: ChatFragment,
    private val listener: ChatItemHandlerListener
) {

    interface ChatItemHandlerListener {
        fun onMarkedAsUnread(message: EntityMessage)
        fun onMarkedAsSpam(message: EntityMessage)
        fun onDeleted(message: EntityMessage)
        fun onError()
    }

    /**
     * Flag value sent to updateMessage to turn the named state on.
     */
    private val TRUE = 1

    /**
     * The caller owns the returned Disposable. The listener gets the success callback only when
     * the call succeeds, and onError otherwise.
     */
    fun onSetAsUnreadClicked(message: EntityMessage): Disposable {
        return lmService.updateMessage(fragment, message.messageId, "unread", TRUE).consume(
            { _, _ -> listener.onMarkedAsUnread(message) },
            listener::onError
        )
    }

    fun onSetAsSpamClicked(message: EntityMessage): Disposable {
        return lmService.updateMessage(fragment, message.messageId, "spam", TRUE).consume(
            { _, _ -> listener.onMarkedAsSpam(message) },
            listener::onError
        )
    }

    fun onDeleteMessageClicked(message: EntityMessage): Disposable {
        return lmService.deleteMessages(fragment, message.messageId).consume(
            { _, _ -> listener.onDeleted(message) },
            listener::onError
        )
    }

    /**
     * The options of the chat menu dialogs (MenuActionClickListener modes 0, 1 and 2), in the
     * order this handler declares its actions: mark unread, mark spam, delete.
     */
    fun onOptionFirst(message: EntityMessage): Disposable = onSetAsUnreadClicked(message)

    fun onOptionSecond(message: EntityMessage): Disposable = onSetAsSpamClicked(message)

    fun onOptionThird(message: EntityMessage): Disposable = onDeleteMessageClicked(message)
}
