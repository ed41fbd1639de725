/*
 * Replaces the chat's whole message list with a freshly fetched response. It also resets the
 * input, menu and refresh spinner, sets the paging flags from firstRequest and switches between
 * the empty and content states.
 */
package ru.zentevia.presentation.fragment.chat

import ru.zentevia.core.networking.entities.messages.get.EntityMessages

class ChatFragmentOnUpdateDataReceived(
    private val fragment: ChatFragment,
    private val messages: EntityMessages,
    private val firstRequest: Boolean) : Runnable {
    override fun run() {
        with(fragment){
            inputAppender?.resetInput()
            menuHandler?.showDefaultItems()
            val refreshLayout = swipeRefreshHandler?.refreshLayout
            refreshLayout?.isRefreshing = false
            val chat = chat
            if (chat != null) {
                val adapter = chat.adapter
                chat.publishChatId(messages.contact.getcId().toLong())
                chat.recyclerView.smoothScrollToPosition(0)

                // On a first request paging is turned off; otherwise both flags are set to true.
                if (firstRequest) {
                    chat.canLoadMore = false
                    adapter.loading = false
                } else {
                    chat.canLoadMore = true
                    adapter.loading = true
                }

                val itemBuilder = adapter.itemBuilder
                // The builder receives the new response before the rebind, so rows bound by
                // notifyDataSetChanged read it.
                itemBuilder.messages = messages

                val adapterMessages = adapter.messages
                adapterMessages.clear()
                adapterMessages.addAll(messages.messages)
                adapter.notifyDataSetChanged()

                // The empty state appears only for an empty first request; an empty later page
                // still shows content.
                if (adapter.messages.isEmpty() && firstRequest) {
                    chat.showEmpty()
                } else {
                    chat.showContent()
                }
            }
            lastSeenHandler?.updateLastSeen(messages)
        }
    }
}
