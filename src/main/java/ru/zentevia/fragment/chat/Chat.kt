/*
 * Runs a chat message list inside the given root view. It manages a reverse-laid-out RecyclerView
 * backed by ChatAdapter, a loading spinner, a "messages not found" stub and the send panel.
 * Callers pass pages to loadChat or updateChat together with a limitIsReached flag. That flag
 * controls whether more pages may be requested and whether the stub or the list is shown. Each
 * page or sent message also publishes its cId on RxBus under a key tied to the current user. The
 * nested FindLink class and the companion functions start OpenGraph lookups on message texts and
 * report when every lookup has answered.
 */
package ru.zentevia.fragment.chat

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.opengraph.OpenGraph

import ru.zentevia.R
import ru.zentevia.fragment.chat.adapter.ChatAdapter
import ru.zentevia.fragment.collage.view.LmProgressViewLayout
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.messages.get.EntityMessage
import ru.zentevia.server.entities.messages.get.EntityMessagesData
import ru.zentevia.server.entities.messages.send.EntityAppendMessage
import ru.zentevia.ui.view.OpenGraphHolder
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.from

class Chat(private val userId: () -> Long?,
           owner: Activity,
           fragment: ChatFragment,
           private val root: View,
           private val listener: ChatListener) {

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: ChatAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var progressBarLayout: LmProgressViewLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Becomes true when a page arrives with the limit not reached, and false once onScrolledUp
     * fires. Repeated scroll callbacks therefore ask for the next page only once per received
     * page.
     */
    private var canUpdate = false

    init {
        recyclerView = from(R.id.chat_recycler_view, root)
        layoutManager = LinearLayoutManager(owner)
        progressBar = from(R.id.chat_loading_progress, root)
        progressBarLayout = from(R.id.progress_bar_layout, root)

        recyclerView.addItemDecoration(ListViewDecorator())

        // With reverseLayout, adapter position 0 sits at the bottom. The newest message is item 0,
        // so smoothScrollToPosition(0) brings it into view.
        layoutManager.apply {
            reverseLayout = true
            stackFromEnd = false
        }

        recyclerView.layoutManager = layoutManager

        progressBar.visibility = View.VISIBLE

        // Action-mode events are forwarded to the outer listener unchanged. showProgressBar
        // toggles the inner progress bar and its surrounding layout together.
        adapter = ChatAdapter(owner, fragment, object : ChatAdapter.ChatAdapterListener {
            override fun onUserAvatarClicked() {
                listener.onUserAvatarClicked()
            }

            override fun onActionModeIsStarted(size: Int, hasMyMessage: Boolean) {
                listener.onActionModeIsStarted(size, hasMyMessage)
            }

            override fun onActionModeIsUpdated(size: Int, hasMyMessage: Boolean) {
                listener.onActionModeIsUpdated(size, hasMyMessage)
            }

            override fun onActionModeIsClosed() {
                listener.onActionModeIsClosed()
            }

            override fun showProgressBar(flag: Boolean) {
                progressBarLayout.visibility = if (flag) View.VISIBLE else View.GONE
                progressBar.visibility = if (flag) View.VISIBLE else View.GONE
            }
        })

        recyclerView.adapter = adapter

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(view, dx, dy)
                checkPosition()
            }
        })
    }

    private fun checkPosition() {
        // Because the layout is reversed, the last visible position is the oldest row shown on
        // screen. For example, with 50 items, reaching position 40 meets 40 >= 50 - 10 and
        // triggers a load. With fewer than 10 items the threshold is negative, so any scroll
        // triggers once canUpdate is true.
        if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 10 && canUpdate) {
            canUpdate = false
            listener.onScrolledUp()
        }
    }

    /**
     * Flags are set before the adapter receives the data. showOrStopChat runs last, so its isEmpty
     * check sees the new contents. If entityMessages is null, no cId is published.
     */
    fun loadChat(data: EntityMessagesData, limitIsReached: Boolean) {
        data.entityMessages?.let { entityMessages -> updateCid(entityMessages.contact.getcId()) }
        setLoadingPermissions(limitIsReached)
        adapter.loadChat(data)
        showOrStopChat(limitIsReached)
    }

    fun hasMessages(): Boolean {
        return adapter.hasMessages()
    }

    /**
     * Differs from loadChat only in scrolling to the newest message first and in handing the data
     * to adapter.updateChat.
     */
    fun updateChat(data: EntityMessagesData, limitIsReached: Boolean) {
        data.entityMessages?.let { entityMessages -> updateCid(entityMessages.contact.getcId()) }

        recyclerView.smoothScrollToPosition(0)

        setLoadingPermissions(limitIsReached)

        adapter.updateChat(data)

        showOrStopChat(limitIsReached)
    }

    /**
     * canUpdate and the adapter's offset loading are always set to the same value, the opposite of
     * limitIsReached.
     */
    private fun setLoadingPermissions(limitIsReached: Boolean) {
        if (limitIsReached) {
            canUpdate = false
            adapter.canLoadByOffset(false)
        } else {
            canUpdate = true
            adapter.canLoadByOffset(true)
        }
    }

    private fun showOrStopChat(limitIsReached: Boolean) {
        // The stub appears only when the list is empty and no more pages exist. An empty list with
        // more pages pending still shows the chat view.
        if (adapter.isEmpty && limitIsReached) {
            showNotFoundMessages()
        } else {
            showChat()
        }
    }

    fun showNotFoundMessages() {
        recyclerView.visibility = View.GONE
        // This is the same view as progressBar. It is looked up again by id rather than through
        // the field.
        root.findViewById<View>(R.id.chat_loading_progress).visibility = View.GONE
        root.findViewById<View>(R.id.messages_not_found_stub_text).visibility = View.VISIBLE
        root.findViewById<View>(R.id.messages_not_found_container).visibility = View.VISIBLE
        root.findViewById<View>(R.id.chat_send_panel).visibility = View.VISIBLE
    }

    //Добавляет уже отправленное сообщение
    fun addItem(input: String, appendMessage: EntityAppendMessage) {
        // showChat runs before the item is added. A chat that showed the empty stub switches back
        // to the list when the first sent message appears.
        updateCid(appendMessage.getcId())

        showChat()

        adapter.addItem(createSentMessage(input, appendMessage))

        recyclerView.smoothScrollToPosition(0)
    }

    private fun updateCid(cId: Long) {
        // The key is UPDATE_C_ID followed by "." and the user id, so a user id of 7 gives
        // UPDATE_C_ID + ".7". When userId() returns null, nothing is published.
        userId()?.let { RxBus.publish(WorkPageFragment.UPDATE_C_ID + ".$it", cId) }
    }

    private fun showChat() {
        recyclerView.visibility = View.VISIBLE
        root.findViewById<View>(R.id.chat_loading_progress).visibility = View.GONE
        root.findViewById<View>(R.id.chat_send_panel).visibility = View.VISIBLE
        root.findViewById<View>(R.id.messages_not_found_stub_text).visibility = View.GONE
        root.findViewById<View>(R.id.messages_not_found_container).visibility = View.GONE
    }

    /**
     * Only the spinner is hidden. The list, stub and send panel keep whatever visibility they had.
     */
    fun stopProgressOnError() {
        root.findViewById<View>(R.id.chat_loading_progress).visibility = View.GONE
    }

    /**
     * Builds a local message from the server's append reply and the text the user typed. Date, id,
     * attachments and the OpenGraph holder come from the reply, and the sender is the current
     * user. The sketch URL is added as an image only when it is non-empty.
     */
    private fun createSentMessage(text: String, append: EntityAppendMessage): EntityMessage {
        val entityMessage = EntityMessage()
        entityMessage.attachedItems = append.attachedItems
        entityMessage.unread = 1
        entityMessage.important = 0
        entityMessage.msgService = 0
        entityMessage.purchaseId = 0L
        entityMessage.date = append.messageDt
        entityMessage.messageId = append.messageId
        entityMessage.text = text
        entityMessage.senderId = User.getUserId()
        entityMessage.openGraphHolder = append.openGraphHolder

        val sketchUrl = append.sketchUrl
        if (!TextUtils.isEmpty(sketchUrl)) {
            entityMessage.addImage(sketchUrl)
        }

        return entityMessage
    }

    fun disableActionMode() {
        adapter.disableActionMode()
    }

    fun onSetAsUnreadMessages() {
        adapter.setSelectedItemsAsUnread()
    }

    fun onSetMessagesAsSpam() {
        adapter.setSelectedItemsAsSpam()
    }

    fun onDeleteMessages() {
        adapter.deleteSelectedItems()
    }

    interface ChatListener {

        fun onUserAvatarClicked()
        fun onActionModeIsStarted(size: Int, hasMyMessage: Boolean)
        fun onActionModeIsUpdated(size: Int, hasMyMessage: Boolean)
        fun onActionModeIsClosed()

        fun onScrolledUp()
    }

    interface OnOpenGraphObjectsLoadedListener {

        fun onLoaded()
    }

    /**
     * Each instance counts answers from the message holders in linkCount. The outer listener fires
     * once the count reaches the number of messages. For example, with 3 messages the third
     * answer, whether a graph or none, triggers onLoaded.
     */
    class FindLink {

        private var linkCount: Int = 0

        fun findLinks(entityMessagesData: EntityMessagesData, listener: OnOpenGraphObjectsLoadedListener) {

            val entityMessages = entityMessagesData.entityMessages

            val messages = entityMessages.messages

            val numberMessages = messages.size

            // An empty page reports completion immediately, since no holder will ever call back.
            if (numberMessages == 0) {
                listener.onLoaded()
            }

            for (message in messages) {

                val openGraphHolder = message.openGraphHolder

                // The callback is attached before findLink starts. A result reported during
                // findLink itself is therefore still counted.
                openGraphHolder.setOnOpenGraphLoadListener(object : OpenGraphHolder.OnOpenGraphLoadListener {
                    override fun onLoaded(openGraph: OpenGraph, title: String, domain: String) {
                        linkCount++
                        if (linkCount >= numberMessages) {
                            listener.onLoaded()
                        }
                    }

                    override fun onZeroOpenGraphsFound() {
                        linkCount++
                        if (linkCount >= numberMessages) {
                            listener.onLoaded()
                        }
                    }

                })

                openGraphHolder.findLink(message.text)
            }
        }

    }

    companion object {
        /**
         * A fresh holder replaces any existing one. Either outcome, a graph found or none, calls
         * the listener exactly once.
         */
        fun findLink(entityAppendMessage: EntityAppendMessage, listener: OnOpenGraphObjectsLoadedListener) {
            entityAppendMessage.openGraphHolder = OpenGraphHolder()
            entityAppendMessage.openGraphHolder.setOnOpenGraphLoadListener(object : OpenGraphHolder.OnOpenGraphLoadListener {
                override fun onLoaded(openGraph: OpenGraph, title: String, domain: String) {
                    listener.onLoaded()
                }

                override fun onZeroOpenGraphsFound() {
                    listener.onLoaded()
                }
            })
            entityAppendMessage.openGraphHolder.findLink(entityAppendMessage.text)
        }

        fun findLinks(entityMessagesData: EntityMessagesData, listener: OnOpenGraphObjectsLoadedListener) {
            // A new FindLink is created for each call, so its counter always starts at zero.
            FindLink().findLinks(entityMessagesData, listener)
        }

        /**
         * Starts lookups without any completion tracking. Results go to whatever listener each
         * holder already has.
         */
        fun findLinks(entityMessagesData: EntityMessagesData) {
            for (message in entityMessagesData.entityMessages.messages) {
                message.openGraphHolder.findLink(message.text)
            }
        }
    }
}
