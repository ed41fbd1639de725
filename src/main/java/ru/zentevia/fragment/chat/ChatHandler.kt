/*
 * Loads, refreshes and sends the messages of one chat, and reports each result through
 * ChatHandlerListener. The constructor reads the ids and the sketch URL from the arguments bundle,
 * chooses a contact chat or a purchase chat, and starts the first page load at once. Paged loads
 * and refreshes share the offset and counters, and those counters decide the limitReached flag.
 * Each successful load also copies the contact id, user id and note from the reply. Sending uses
 * that same state and publishes the sent message on RxBus, and cancel disposes every pending
 * request.
 */
package ru.zentevia.fragment.chat

import android.app.Activity
import android.os.Bundle
import com.google.gson.Gson
import io.reactivex.disposables.Disposable
import ru.zentevia.R
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.server.entities.messages.get.EntityMessagesData
import ru.zentevia.server.entities.messages.send.EntityAppendMessage
import ru.zentevia.server.entities.messages.send.EntityAppendMessageData
import ru.zentevia.server.lmService
import ru.zentevia.ui.view.mosaic.AttachedItem
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.consume

/**
 * owner must be a MainActivity, because every paged-load reply casts it to update the counters.
 */
class ChatHandler(
        private val owner: Activity,
        private val fragment: ChatFragment,
        arguments: Bundle,
        private val listener: ChatHandlerListener
) {

    interface ChatHandlerListener {

        fun onRequestError()

        fun onMessagesNotFound()

        fun onDataReceived(data: EntityMessagesData, limitReached: Boolean)

        fun sendMessagesNotAllowed(data: EntityMessagesData, limitReached: Boolean)

        fun onUpdateDataReceived(data: EntityMessagesData, limitReached: Boolean)

        fun onMessageSent(successMessage: String, entityAppendMessage: EntityAppendMessage?)

        fun onErrorSending(message: String)

        fun onHasSketch(sketchUrl: String)

        fun onShareCompleted()
    }

    /**
     * Handles of the running requests, kept so that cancel can dispose them.
     */
    private var updatePurchaseMessages: Disposable? = null

    private var updateMessages: Disposable? = null

    private var sendMessage: Disposable? = null

    private var purchaseMessagesCall: Disposable? = null

    private var messagesCall: Disposable? = null

    /**
     * 0 means the user is unknown. It is replaced only by a nonzero id from a reply and is sent as
     * to_user only when nonzero.
     */
    var userId: Long = 0

        private set
    /**
     * 0 means there is no contact chat yet. getMessagesByOffset reports not found on 0, and
     * refreshMessages does nothing on 0.
     */
    var contactId: Long = 0
        private set
    var note: String = ""
        private set
    var isInProgress: Boolean = false
        private set
    /**
     * Empty when there is no sketch. It is cleared after a successful send.
     */
    private var sketchUrl: String

    private var isPurchaseChat = false

    /**
     * Counts the pages loaded so far. getBundle multiplies it by 20, so after two pages the next
     * request asks from 40.
     */
    private var loadOffset = 0
    private var totalLoaded = 0
    private var totalFound = 0

    private val purchaseId: Long

    init {
        userId = arguments.getLong(ChatFragment.USER_ID, 0)
        contactId = arguments.getLong(ChatFragment.CONTACT_ID, 0)
        note = ""
        purchaseId = arguments.getLong(ChatFragment.PURCHASE_ID, 0)
        sketchUrl = arguments.getString(ChatFragment.SKETCH_URL, "")

        // Published so push handling knows the open chat. sendMessage updates it again.
        ChatPushSettings.contactId = contactId

        // The first request is started before the sketch is handed to the listener.
        checkUserContact()
        checkSketchForInput()
    }

    private fun checkUserContact() {
        val hasContactId = (contactId != 0L)
        val hasPurchaseId = (purchaseId != 0L)

        // A contact id wins over a purchase id when both are set.
        when {
            hasContactId -> {
                isPurchaseChat = false
                getMessages()
            }
            hasPurchaseId -> {
                isPurchaseChat = true
                getPurchaseMessages()
            }
            else -> {
                listener.onMessagesNotFound()
            }
        }
    }

    private fun checkSketchForInput() {
        if (!sketchUrl.isNullOrEmpty()) {
            listener.onHasSketch(sketchUrl)
        }
    }

    /**
     * The page size is fixed at 20, and po_id is sent even when it is 0.
     */
    private fun getBundle() =
            Bundle().apply {
                putLong("c_id", contactId)
                putInt("from", loadOffset * 20)
                putLong("po_id", purchaseId)
                putInt("perpage", 20)
            }

    /**
     * Checked after updateCounters on the success path. For example, with totalFound 45, pages of
     * 20, 20 and 5 bring totalLoaded to 45, so the third call returns true.
     */
    private fun limitIsReached(messageSize: Int) =
            (messageSize == 0 || totalLoaded == totalFound)

    /**
     * A purchase chat whose first reply has not yet set contactId is reported as not found here.
     */
    fun getMessagesByOffset() {
        when {
            contactId == 0L -> {
                listener.onMessagesNotFound()
            }
            isPurchaseChat -> {
                getPurchaseMessages()
            }
            else -> {
                getMessages()
            }
        }
    }

    private fun getPurchaseMessages() {
        purchaseMessagesCall = lmService.getPurchaseMessages(fragment, getBundle())
                .consume({ data, responseType ->
                    (owner as MainActivity).tryUpdateCounters(data.entityNew, data.warningData, responseType)
                    proceedGettingMessages(data)
                }, listener::onRequestError)
    }

    private fun getMessages() {
        messagesCall = lmService.getMessages(fragment, getBundle())
                .consume({ data, responseType ->
                    (owner as MainActivity).tryUpdateCounters(data.entityNew, data.warningData, responseType)
                    proceedGettingMessages(data)
                }, listener::onRequestError)
    }

    /**
     * Counters advance before limitIsReached runs, so the flag reflects this page. contactId is
     * copied only after the listener has been called.
     */
    private fun proceedGettingMessages(data: EntityMessagesData) {
        if (data.entityMessages.sendMessagesIsAllowed()) {
            updateReceivedData(data)
            updateCounters(data)
            listener.onDataReceived(data, limitIsReached(data.entityMessages.messages.size))

            // Storing the contact id lets a purchase chat continue through getMessagesByOffset and
            // refreshMessages.
            contactId = data.entityMessages.contact.getcId()
        } else {
            // Counters are not advanced here, so the flag uses the totals from before this page.
            listener.sendMessagesNotAllowed(data, limitIsReached(data.entityMessages.messages.size))
        }
    }

    fun refreshMessages() {
        // Resetting first makes the refresh ask from offset 0 and restarts limit tracking.
        resetCounters()

        when {
            contactId == 0L -> {
                return
            }
            isPurchaseChat -> {
                updatePurchaseMessages()
            }
            else -> {
                updateMessages()
            }
        }
    }

    private fun resetCounters() {
        loadOffset = 0
        totalLoaded = 0
        totalFound = 0
    }

    private fun updatePurchaseMessages() {
        // Update requests pass no error callback, unlike the paged loads.
        updatePurchaseMessages = lmService.updatePurchaseMessages(fragment, getBundle())
                .consume { data, _ ->
                    proceedUpdatingMessages(data)
                }
    }

    private fun updateMessages() {
        updateMessages = lmService.updateMessages(fragment, getBundle())
                .consume { data, _ ->
                    proceedUpdatingMessages(data)
                }
    }

    private fun proceedUpdatingMessages(data: EntityMessagesData) {
        if (data.entityMessages.sendMessagesIsAllowed()) {
            updateReceivedData(data)
            updateCounters(data)

            listener.onUpdateDataReceived(data, limitIsReached(data.entityMessages.messages.size))

            contactId = data.entityMessages.contact.getcId()
        } else {
            listener.sendMessagesNotAllowed(data, limitIsReached(data.entityMessages.messages.size))
        }
    }

    /**
     * A reply with user id 0 keeps the current userId, but the note is always overwritten when a
     * contact is present.
     */
    private fun updateReceivedData(data: EntityMessagesData) {
        data.entityMessages.contact?.let {
            if (it.userId != 0L) {
                userId = it.userId
            }
            note = it.note
        }
    }

    private fun updateCounters(data: EntityMessagesData) {
        loadOffset++
        totalLoaded += data.entityMessages.messages.size
        totalFound = data.entityMessages.totalFound
    }

    fun sendMessage(input: String, images: ArrayList<AttachedItem>?) {
        isInProgress = true

        val arg = Bundle()

        // The images field is added when the list is null or non-empty and left out when it is
        // empty.
        if (images == null || images.isNotEmpty()) {
            arg.putString("images", Gson().toJson(images))
        }

        // The sketch URL travels separately as img_url, so its text in the message is replaced by
        // a space.
        arg.putString("message", getReplacedInputString(input))
        arg.putLong("purchase_id", purchaseId)

        if (userId != 0L) {
            arg.putLong("to_user", userId)
        }

        if (sketchUrl.isNotEmpty()) {
            arg.putString("img_url", sketchUrl)
        }

        // Only the latest send is observed. A previous pending send is dropped.
        sendMessage?.dispose()
        sendMessage = lmService.appendMessage(fragment, arg)
                .invoke(
                        { data, _ ->
                            isInProgress = false
                            // The contact id is saved first so that later loads target the chat
                            // this send created or used.
                            saveContactId(data)
                            listener.onShareCompleted()
                            listener.onMessageSent(getReplacedInputStringForSentMessage(input), createMessageByAppended(data))
                            // This runs after createMessageByAppended, which still needs the URL.
                            clearSketchAttach()
                            // The message is marked as the current user's before it is published
                            // to the contacts list.
                            data.entityAppendMessage.setAsCurrentUserMessage(true)
                            RxBus.publish(ContactsFragment.NEW_MESSAGE_ARG, data)
                        },
                        { _ ->
                            isInProgress = false
                            sendMessage?.dispose()
                            // The raw input is returned so the listener can restore it.
                            listener.onErrorSending(input)
                        }
                )
    }

    /**
     * For example, input "see S" with sketchUrl S becomes "see  ".
     */
    private fun getReplacedInputString(message: String): String {
        var replacedSting = if (sketchUrl.isNullOrEmpty()) {
            message
        }
        else {
            message.replace(sketchUrl, " ")
        }
        return replacedSting
    }

    /**
     * Builds the text shown locally, where the sketch URL becomes a localized title instead of a
     * space.
     */
    private fun getReplacedInputStringForSentMessage(message: String): String {
        var replacedString = if (sketchUrl.isNullOrEmpty()) {
            message
        }
        else {
            message.replace(sketchUrl, owner.getString(R.string.chat_photo_replaced_title))
        }
        return replacedString
    }

    private fun saveContactId(data: EntityAppendMessageData) {
        // The appended message's id is widened to Long and becomes the chat's contact id.
        contactId = data.entityAppendMessage.getcId().toLong()
        ChatPushSettings.contactId = contactId
    }

    private fun createMessageByAppended(data: EntityAppendMessageData): EntityAppendMessage {
        return data.entityAppendMessage.apply {
            sketch = sketchUrl
        }
    }

    private fun clearSketchAttach() {
        sketchUrl = ""
    }

    /**
     * This changes only local state and sends no request.
     */
    fun updateNote(note: String) {
        this.note = note
    }

    /**
     * Call this when the screen goes away, so that no reply reaches the listener afterwards.
     */
    fun cancel() {
        updatePurchaseMessages?.dispose()
        messagesCall?.dispose()
        purchaseMessagesCall?.dispose()
        updateMessages?.dispose()
        sendMessage?.dispose()
    }

}
