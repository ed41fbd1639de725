package ru.zentevia.fragment.chat

object ChatPushSettings {
    const val MESSAGE_RECIEVED = "message_recieved"
    const val CHAT_NOTIFICATION_RECEIVED = "chat_notification_received"

    /**
    While the chat is hidden, or a push comes from another contact, the push notification may be shown.
     */
    private var chatHidden = true
    /**
     * 0 means no chat is open; chatDestroyed resets it to 0.
     */
    var contactId = 0L

    fun canShowPushNotification(contactId: Long): Boolean {
        // Example: while the chat with contact 42 is visible, a push from 42 is suppressed and a
        // push from 7 is shown.
        return chatHidden || contactId != this.contactId
    }

    fun chatCreated() {
        chatHidden = false
    }

    fun chatDestroyed() {
        contactId = 0L
        chatHidden = true
    }

    fun setChatHidden(mChatHidden: Boolean) {
        chatHidden = mChatHidden
    }
}
