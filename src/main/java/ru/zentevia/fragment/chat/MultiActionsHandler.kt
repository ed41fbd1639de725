package ru.zentevia.fragment.chat

import android.app.Activity
import android.app.ProgressDialog

import androidx.core.content.ContextCompat

import ru.zentevia.R
import ru.zentevia.server.entities.messages.get.EntityMessage
import ru.zentevia.utils.ext.toastLong

/**
 * Runs a batch one message at a time. Each end callback requests a message and advances the index
 * until it reaches the list size.
 */
class MultiActionsHandler(private val owner: Activity, private val listener: MultiActionsHandlerListener) {

    interface MultiActionsHandlerListener {
        fun setAsUnreadItem(message: EntityMessage)
        fun setAsSpamItem(message: EntityMessage)
        fun onDeleteItem(message: EntityMessage)
        fun onActionsEnd()
    }

    private var progressDialog: ProgressDialog? = null
    private var messages: List<EntityMessage> = ArrayList()
    private var actionIndex: Int = 0


    /**
     * The list must be non-empty. The first request uses actionIndex, which is 0 unless an earlier
     * batch stopped through onError.
     */
    fun setItemsAsUnread(messages: List<EntityMessage>) {
        this.messages = messages
        showProgress()
        listener.setAsUnreadItem(this.messages[actionIndex])
    }

    fun setItemsAsSpam(messages: List<EntityMessage>) {
        this.messages = messages
        showProgress()
        listener.setAsSpamItem(this.messages[actionIndex])
    }

    fun deleteItems(messages: List<EntityMessage>) {
        this.messages = messages
        showProgress()
        listener.onDeleteItem(this.messages[actionIndex])
    }

    /**
     * The dialog is not cancelable, so it stays up until the batch ends or onError closes it.
     */
    private fun showProgress() {
        val dialog = ProgressDialog(owner)
        dialog.setMessage(owner.getString(R.string.progress_waiting))
        dialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader))
        dialog.isIndeterminate = true
        dialog.setCancelable(false)
        dialog.show()
        progressDialog = dialog

    }

    /**
     * An end callback that arrives after the batch was reset finds an empty list and shows the
     * completion toast instead.
     */
    fun setAsUnreadEnd() {
        if (messages.isEmpty()) {
            owner.toastLong(R.string.message_set_as_unread_toast_text)
            return
        }
        listener.setAsUnreadItem(messages[actionIndex])
        updateIndex()
    }

    fun setAsSpamEnd() {
        if (messages.isEmpty()) {
            owner.toastLong(R.string.message_set_as_spam_toast_text)
            return
        }
        listener.setAsSpamItem(messages[actionIndex])
        updateIndex()
    }

    fun deletingEnd() {
        if (messages.isEmpty()) {
            owner.toastLong(R.string.messages_deleted_toast_text)
            return
        }
        listener.onDeleteItem(messages[actionIndex])
        updateIndex()
    }

    /**
     * Only the dialog is closed; the message list and index keep their values.
     */
    fun onError() {
        with(progressDialog) {
            if (this != null && isShowing) {
                cancel()
            }
        }
    }

    // Once every message has been handled, the batch is reset and the progress hidden
    private fun updateIndex() {
        actionIndex++
        if (actionIndex == messages.size) {
            hideProgress()
        }
    }


    private fun hideProgress() {
        messages = ArrayList()
        actionIndex = 0
        listener.onActionsEnd()
        progressDialog!!.dismiss()
    }
}
