/*
 * Sets up a chat screen on a reversed RecyclerView with ChatAdapter and asks the chat handler for
 * more messages when the user scrolls near the end of the list. loadChat first publishes the
 * contact id. It then rewrites message times on an IO coroutine and passes the batch to
 * ChatLoadHandler on the main looper, which adds the messages and chooses between the content view
 * and the empty view. canLoadMore is the paging gate: non-initial loads set it, and each page
 * request clears it. findLinks runs an OpenGraph fetch for every message and uses one shared
 * FindLink counter to report completion.
 */
package ru.zentevia.presentation.fragment.chat

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.zentevia.R
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.view.LmProgressViewLayout
import ru.zentevia.core.networking.entities.messages.get.EntityMessages
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter
import ru.zentevia.presentation.fragment.feed.ListViewDecorator
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import unnamed.ChatCallbacks
import unnamed.ChatHandlerProvider
import unnamed.LinksCallback

class Chat(
    private val idProvider: () -> Long?,
    activity: Activity,
    fragment: ChatFragment,
    internal val rootView: View,
    private val chatHandlerProvider: ChatHandlerProvider,
) {

    companion object {

        fun findLinks(messages: EntityMessages, callback: LinksCallback) {

            // One counter is shared by every message's callback, so with 3 messages onComplete
            // fires on the third finished fetch.
            val findLink = FindLink()
            val size = messages.messages.size
            // No fetch starts for an empty list, so completion has to be reported here; the loop
            // below then runs over nothing.
            if (size == 0) {
                callback.onComplete()
            }

            messages.messages.forEach { message ->
                message.openGraphHolder.apply {
                    // The callback is set before the fetch starts so the fetch's results reach it.
                    this.callback = FindLinksCallback(findLink, size, callback)
                    fetchFromText(0, message.text)
                }
            }
        }

        // Converts an HH:mm time from Moscow time to the device time zone
        fun formatTime(date: String): String {

            // The first HH:mm anywhere in the string is used; with no match the input is returned
            // unchanged.
            val match = Regex("([0-9]{2}:[0-9]{2})").find(date)
            return if (match != null) {
                val sdf = SimpleDateFormat("HH:mm", Locale("ru_RU"))

                sdf.timeZone = TimeZone.getTimeZone("Europe/Moscow")
                // Parsing starts at the match, so for "12.05 14:30" it begins at index 6; a failed
                // parse returns null and the original string is kept.
                val parse = sdf.parse(date, ParsePosition(match.range.first))
                if (parse != null) {
                    // The parsed instant is formatted again in the device zone, and only HH:mm is
                    // written, so any text around the time is dropped: "12.05 14:30" becomes
                    // "16:30" on a UTC+5 device.
                    sdf.timeZone = TimeZone.getDefault()
                    sdf.format(parse) ?: date
                } else {
                    date
                }
            } else {
                date
            }
        }
    }

    internal val recyclerView: RecyclerView = rootView.findViewById(R.id.chat_rv)

    private val layoutManager = LinearLayoutManager(activity)

    @JvmField val progressBar: ProgressBar = rootView.findViewById(R.id.pb)

    @JvmField val progressViewLayout: LmProgressViewLayout = rootView.findViewById(R.id.custom_progressbarlayout)

    val adapter: ChatAdapter
    /**
     * Stays false until a non-initial loadChat, so no page is requested before one arrives.
     */
    internal var canLoadMore = false

    init {
        recyclerView.addItemDecoration(ListViewDecorator())

        // Reverse layout puts adapter position 0 at the bottom, so the end of the adapter is shown
        // at the top.
        layoutManager.setReverseLayout(true)
        layoutManager.setStackFromEnd(false)
        recyclerView.layoutManager = layoutManager

        // The bar stays visible until showContent or showEmpty hides it.
        progressBar.visibility = View.VISIBLE

        adapter = ChatAdapter(activity, fragment, object : ChatCallbacks {})

        recyclerView.adapter = adapter
        // Loads the next page when the list is scrolled close to its end
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // With 50 items this fires once position 40 or later is visible; clearing the flag
                // stops repeated scroll events from sending more requests until loadChat sets it
                // again.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 10 && canLoadMore) {
                    canLoadMore = false
                    // Throws if the provider has no handler.
                    val chatHandler = chatHandlerProvider.getChatHandler()!!
                    // A contact id of 0 shows the empty state instead of fetching.
                    if (0L == chatHandler.contactId) {

                        fragment.let {
                            it.swipeRefreshHandler?.refreshLayout?.visibility = View.VISIBLE
                            it.swipeRefreshHandler?.refreshLayout?.isRefreshing = false
                            it.chat?.showEmpty()
                        }
                    } else {
                        chatHandler.apply {
                            if (isPurchaseChat) {
                                getPurchaseMessages()
                            } else
                                getMessages()
                        }
                    }
                }
            }
        })

    }

    /**
     * Posts the contact under a topic built from UPDATE_C_ID and the provider's id; nothing is
     * posted when the provider returns null.
     */
    internal fun publishChatId(contact: Long) {
        idProvider()?.let {
            RxBus.postEvent(
                contact,
                "${WorkPageFragment.UPDATE_C_ID}.${it}"
            )
        }
    }

    /**
     * An initial load turns paging off; any later load turns it on, so the next scroll near the
     * end requests another page.
     */
    fun loadChat(messages: EntityMessages, initial: Boolean) {
        publishChatId(messages.contact.getcId().toLong())
        if (initial) {
            canLoadMore = false
            adapter.loading = false
        } else {
            canLoadMore = true
            adapter.loading = true
        }

        CoroutineScope(Dispatchers.IO).launch {
            // Dates are rewritten in place on the message objects.
            messages.messages.forEach { it.date = formatTime(it.date) }

            // The view update is sent to the main looper, where ChatLoadHandler touches the
            // adapter and views.
            ChatLoadHandler(Looper.getMainLooper(), this@Chat, messages, initial).obtainMessage().sendToTarget()
        }

    }

    fun showContent() {
        recyclerView.visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.pb).visibility = View.GONE
        rootView.findViewById<View>(R.id.send_message_layout).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.empty_btn).visibility = View.GONE
        rootView.findViewById<View>(R.id.empty_txt).visibility = View.GONE
    }

    /**
     * The send-message layout stays visible, as in showContent.
     */
    fun showEmpty() {
        recyclerView.visibility = View.GONE
        rootView.findViewById<View>(R.id.pb).visibility = View.GONE
        rootView.findViewById<View>(R.id.empty_txt).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.empty_btn).visibility = View.VISIBLE
        rootView.findViewById<View>(R.id.send_message_layout).visibility = View.VISIBLE
    }

    /**
     * A mutable count shared by all the callbacks of one findLinks call.
     */
    class FindLink {

        var count: Int = 0

    }
}
