/*
 * Keeps the chat contact's sex and last visit from server message data and formats them with
 * LastSeen. The formatted text goes to the callback only while toolbar updating is enabled, and
 * updating starts disabled.
 */
package ru.zentevia.fragment.chat

import android.app.Activity
import ru.zentevia.server.entities.messages.get.EntityMessagesData
import ru.zentevia.utils.lastseen.LastSeen

class LastSeenHandler constructor(private val owner: Activity, private val onContactInfoUpdated: (String) -> Unit) {
    private var userSex: String? = null
    private var lastSeen: String? = ""
    private var canUpdateToolbar: Boolean = false

    fun saveUserData(data: EntityMessagesData) {
        // A null contact keeps the earlier values and sends no update.
        data.entityMessages.contact?.let {
            userSex = it.sex
            lastSeen = it.lastVisit
            updateToolbarIfNeeded()
        }
    }

    private fun updateToolbarIfNeeded() {
        if (canUpdateToolbar) {
            onContactInfoUpdated.invoke(LastSeen(owner, lastSeen, userSex).get())
        }
    }

    fun getLastSeen() = LastSeen(owner, lastSeen, userSex).get()

    fun disableToolbarUpdating() {
        canUpdateToolbar = false
    }

    /**
     * Enabling does not push text at once; the next saveUserData call does.
     */
    fun enableToolbarUpdating() {
        canUpdateToolbar = true
    }

}
