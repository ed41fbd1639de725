/*
 * Loads a chat's messages in pages of 20 through GetMessagesUseCase and sends new messages through
 * AppendMessageUseCase, handing each result to the chat fragment reached through the listener. The
 * paging state (pageIndex, loadedMessages, totalFound) and the conversation ids (contactId,
 * userId, purchaseId) are read from the bundle in init and updated from each server response. Init
 * starts the first load, getMessages fetches later pages, and reloadMessages resets the paging and
 * answers through onMessagesUpdated instead of onMessagesLoaded. Fragment updates wait until
 * Chat.findLinks finishes and then run on the main thread through onUi. Every use casts the
 * listener to ChatFragmentOnViewCreated10, so it must be one.
 */
package ru.zentevia.presentation.fragment.chat

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.domain.usecase.contacts.AppendMessageUseCase
import ru.zentevia.domain.usecase.contacts.GetMessagesUseCase
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import ru.zentevia.presentation.view.OpenGraphHolder
import unnamed.ChatViewCallback
import unnamed.ImageViewInitializer
import unnamed.LinksCallback
import unnamed.toEntityAppendMessage
import unnamed.toEntityMessages

class ChatHandler(
    private val coroutineScope: CoroutineScope,
    private val activity: Activity,
    bundle: Bundle,
    listener: ChatViewCallback
) {
    /**
     * Count of pages accepted so far; each request asks for offset pageIndex * 20, so after two
     * pages the next one starts at 40.
     */
    private var pageIndex = 0
    /**
     * Running sum of message counts across accepted pages, compared with totalFound to detect the
     * end.
     */
    private var loadedMessages = 0
    private var totalFound = 0
    private val listener: ChatViewCallback
    /**
     * Cleared on both success and failure of sendMessage; it is not set to true in this class.
     */
    @JvmField var isSending = false
    internal var isPurchaseChat: Boolean = false
    /**
     * Starts from the bundle and is replaced by the response contact's userId whenever that id is
     * nonzero.
     */
    @JvmField internal var userId: Long
    /**
     * Zero means no conversation exists yet; reloadMessages does nothing in that case.
     */
    internal var contactId: Long
    internal var contactNote: String = ""
    private val purchaseId: Long
    /**
     * Cleared after a successful send, so the shared link is handled for one message only.
     */
    private var shareUrl: String
    /**
     * Both use cases are resolved lazily from Koin on first use, which is inside the coroutines.
     */
    private val appendMessageUseCase: AppendMessageUseCase by KoinJavaComponent.inject(AppendMessageUseCase::class.java)
    private val getMessagesUseCase: GetMessagesUseCase by KoinJavaComponent.inject(GetMessagesUseCase::class.java)

    init {
        // Missing keys default to 0 and an empty string, and 0 is treated as "not set" below.
        userId = bundle.getLong("user_id", 0)
        contactId = bundle.getLong("contact_id", 0)
        purchaseId = bundle.getLong("purchase_id", 0)
        shareUrl = bundle.getString("share_url", "")
        this.listener = listener
        // ChatPushSettings.pushTimestamp is given the contactId here and again after each
        // successful send.
        ChatPushSettings.pushTimestamp = contactId
        // The first nonzero id picks the branch, and all three branches send the same request.
        // Only the contact and purchase branches set isPurchaseChat; the user branch keeps its
        // default of false.
        val contactSet = contactId != 0L
        val purchaseSet = purchaseId != 0L
        val userSet = userId != 0L
        if (contactSet) {
            isPurchaseChat = false
            coroutineScope.launch {
                getMessagesUseCase(
                    contactId,
                    userId,
                    20,
                    pageIndex * 20,
                    purchaseId
                ).onSuccess { result ->
                    this@ChatHandler.onMessagesLoaded(result.toEntityMessages())
                }.onFailure {
                    (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
                }
            }
        } else if (purchaseSet) {
            isPurchaseChat = true
            coroutineScope.launch {
                getMessagesUseCase(
                    contactId,
                    userId,
                    20,
                    pageIndex * 20,
                    purchaseId
                ).onSuccess { result ->
                    this@ChatHandler.onMessagesLoaded(result.toEntityMessages())
                }.onFailure {
                    (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
                }
            }
        } else if (userSet) {
            coroutineScope.launch {
                getMessagesUseCase(
                    contactId,
                    userId,
                    20,
                    pageIndex * 20,
                    purchaseId
                ).onSuccess { result ->
                    this@ChatHandler.onMessagesLoaded(result.toEntityMessages())
                }.onFailure {
                    (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
                }
            }
        } else {
            (this.listener as ChatFragmentOnViewCreated10).fragment.run {
                // With no id at all, no request is made; the chat shows its empty state and the
                // refresh spinner stops.
                swipeRefreshHandler?.refreshLayout?.visibility = View.VISIBLE
                swipeRefreshHandler?.refreshLayout?.isRefreshing = false
                chat?.showEmpty()
            }
        }
        // A shared link is pre-filled into the input and also stored on the input appender.
        if (!TextUtils.isEmpty(shareUrl)) {
            (this.listener as ChatFragmentOnViewCreated10).fragment.inputAppender?.let {
                it.shareUrl = shareUrl
                it.input?.setText(shareUrl)
            }
        }
    }

    /**
     * Example: totalFound 45 and pages of 20, 20 and 5 make loadedMessages 45 after the third
     * page, so the end is reached. An empty page also ends paging.
     */
    private fun isEndReached(messagesCount: Int): Boolean {
        return messagesCount == 0 || loadedMessages == totalFound
    }

    fun onMessagesLoaded(entityMessages: EntityMessages) {
        // When sending is not allowed, ids and counters stay unchanged, so the next getMessages
        // asks for the same offset again.
        val isAllowed = entityMessages.sendMessagesIsAllowed()
        if (isAllowed) {
            entityMessages.contact?.let { contact ->
                if (contact.userId != 0L) {
                    // A zero userId in the response never overwrites a known one.
                    userId = contact.userId
                }
                contactNote = contact.note
            }
            // The counters are advanced before isEndReached reads them, so the check includes this
            // page.
            pageIndex++
            loadedMessages += entityMessages.messages.size
            totalFound = entityMessages.totalFound
            val endReached = isEndReached(entityMessages.messages.size)
            (listener as ChatFragmentOnViewCreated10).fragment.run {
                setAttachPanelVisible(entityMessages.isSendImagesAllowed)
                // The fragment step runs only after link lookups on these messages complete.
                Chat.findLinks(
                    entityMessages,
                    onUi(ChatFragmentOnDataReceived(
                        this,
                        listener.bundle,
                        entityMessages,
                        endReached
                    ))
                )
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }
            // The conversation id is taken from the response, so later pages and reloads use the
            // server's contact id.
            contactId = entityMessages.contact.getcId().toLong()
        } else {
            // The end check here uses counters left over from earlier pages.
            val endReached = isEndReached(entityMessages.messages.size)
            (listener as ChatFragmentOnViewCreated10).fragment.run {
                setAttachPanelVisible(entityMessages.isSendImagesAllowed)
                Chat.findLinks(entityMessages, onUi(ChatFragmentSendNotAllowed(this, entityMessages, endReached)))
            }
        }
    }

    /**
     * Same bookkeeping as onMessagesLoaded, but it hands the page to the update step without the
     * bundle; reloadMessages uses it for its first page.
     */
    fun onMessagesUpdated(entityMessages: EntityMessages) {
        val isAllowed = entityMessages.sendMessagesIsAllowed()
        if (isAllowed) {
            entityMessages.contact?.let { contact ->
                if (contact.userId != 0L) {
                    userId = contact.userId
                }
                contactNote = contact.note
            }
            pageIndex++
            loadedMessages += entityMessages.messages.size
            totalFound = entityMessages.totalFound
            val endReached = isEndReached(entityMessages.messages.size)
            (listener as ChatFragmentOnViewCreated10).fragment.run {
                setAttachPanelVisible(entityMessages.isSendImagesAllowed)
                Chat.findLinks(
                    entityMessages,
                    onUi(ChatFragmentOnUpdateDataReceived(
                        this, entityMessages, endReached
                    ))
                )
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }
            contactId = entityMessages.contact.getcId().toLong()
        } else {
            val endReached = isEndReached(entityMessages.messages.size)
            (listener as ChatFragmentOnViewCreated10).fragment.run {
                setAttachPanelVisible(entityMessages.isSendImagesAllowed)
                Chat.findLinks(entityMessages, onUi(ChatFragmentSendNotAllowed(this, entityMessages, endReached)))
            }
        }
    }

    /** Next page of a purchase chat, as Chat's scroll paging asks for it; same request as getMessages. */
    fun getPurchaseMessages() = getMessages()

    /** Loads the next page (offset pageIndex * 20); it goes through onMessagesLoaded like the first one. */
    fun getMessages() {
        coroutineScope.launch {
            getMessagesUseCase(contactId, userId, 20, pageIndex * 20, purchaseId).onSuccess { result ->
                this@ChatHandler.onMessagesLoaded(result.toEntityMessages())
            }.onFailure {
                (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
            }
        }
    }

    fun reloadMessages() {
        // Paging restarts at offset 0, and the counters are cleared even when the method returns
        // early below.
        pageIndex = DEFAULT_OFFSET
        loadedMessages = 0
        totalFound = 0
        if (contactId == 0L) {
            return
        }
        // Both branches issue the same request; isPurchaseChat does not change the call.
        if (isPurchaseChat) {
            coroutineScope.launch {
                getMessagesUseCase(
                    contactId,
                    userId,
                    20,
                    pageIndex * 20,
                    purchaseId
                ).onSuccess { result ->
                    this@ChatHandler.onMessagesUpdated(result.toEntityMessages())
                }.onFailure {
                    (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
                }
            }
        } else {
            coroutineScope.launch {
                getMessagesUseCase(
                    contactId,
                    userId,
                    20,
                    pageIndex * 20,
                    purchaseId
                ).onSuccess { result ->
                    this@ChatHandler.onMessagesUpdated(result.toEntityMessages())
                }.onFailure {
                    (this@ChatHandler.listener as ChatFragmentOnViewCreated10).hideLoading()
                }
            }
        }
    }

    /**
     * Each image is turned into a JSON string, and the list of those strings is serialized again.
     * An empty list becomes an empty string. If the text contains the shared link, the link is
     * replaced by a space before sending, and userId is sent as null when it is 0.
     */
    fun sendMessage(images: ArrayList<ImageViewInitializer>?, text: String) {
        coroutineScope.launch {
            // An empty list sends no images; a missing list is serialized as is
            appendMessageUseCase((if (images != null && images.isEmpty()) null else
                Gson().toJson(images?.map { Gson().toJson(it) })).orEmpty(),
            text.takeIf {  !TextUtils.isEmpty(shareUrl) && it.contains(shareUrl) }?.replace(shareUrl, " ") ?: text,
            purchaseId,
            userId.takeIf { it != 0L },
            shareUrl).onSuccess { result ->
                isSending = false
                (listener as ChatFragmentOnViewCreated10).run {
                    // The response's id becomes the conversation id, so a chat opened from a user
                    // or purchase gets its contact id after the first message.
                    contactId = result.toEntityAppendMessage().getcId().toLong()
                    ChatPushSettings.pushTimestamp = contactId
                    // The "share_complete" event carries the search-result tag from the fragment
                    // arguments, or an empty suffix.
                    val eventTag: String =
                        fragment.arguments?.getString(ContactsFragment.ON_SEARCH_RESULT_TAG, "") ?: ""
                    RxBus.subject.onNext("share_complete$eventTag")
                    // For display, the link is replaced by the link_replacement string rather than
                    // by the space that was sent.
                    val shareText: String = text.takeIf { !TextUtils.isEmpty(shareUrl) && it.contains(
                        shareUrl)
                    }?.replace(shareUrl, this@ChatHandler.activity.getString(R.string.link_replacement)) ?: text

                    // The message's sketch is set to the shared link before shareUrl is cleared
                    // below.
                    val message = result.toEntityAppendMessage().apply { setSketch(shareUrl) }
                    val newMessage = onUi(ChatFragmentOnMessageSent(this.fragment, message, shareText))
                    // The newMessage callback is handed to FindLinkHandler, and the Open Graph
                    // lookup is started on the message text from position 0.
                    message.openGraphHolder = OpenGraphHolder()
                    message.openGraphHolder.callback =
                        FindLinkHandler(newMessage)
                    message.openGraphHolder.fetchFromText(0, message.text)
                    val cId = message.getcId().toLong()
                    // An opening argument of 0 together with a positive new id means this send
                    // created the conversation, and that is announced once.
                    if (this.fragment.arguments?.getLong("contact_id") == 0L && cId > 0L) {
                        RxBus.postEvent(cId, "contact_id_received")
                    }
                    shareUrl = ""
                    // A fresh entity is built from the response and marked as the current user's,
                    // then posted for the contacts list.
                    val sentMessage = result.toEntityAppendMessage().apply { setAsCurrentUserMessage(true) }
                    RxBus.postEvent(sentMessage, ContactsFragment.NEW_MESSAGE_ARG)
                }
            }.onFailure {
                isSending = false
                (listener as ChatFragmentOnViewCreated10).fragment.run {
                    // On failure the typed text is put back into the input so it is not lost.
                    inputAppender?.input?.setText(text)
                }
            }
        }
    }

    /** The chat's UI step runs on the main thread once the link lookups are done. */
    private fun onUi(action: Runnable) = object : LinksCallback {
        // LinksCallback.onComplete may be called off the main thread, so the action is posted to
        // the activity's UI thread.
        override fun onComplete() = activity.runOnUiThread(action)
    }

    companion object {
        /**
         * The page index that reloadMessages resets to.
         */
        private const val DEFAULT_OFFSET = 0
    }
}
