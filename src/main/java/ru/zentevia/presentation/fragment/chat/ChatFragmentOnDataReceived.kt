/*
 * Runs when a batch of messages arrives for display. It first re-shows restored attachments if the
 * chat is still empty, then resets the input, shows the popup, menu and refresh layout, loads the
 * messages into the chat and updates the last-seen text and toolbar subtitle.
 */
package ru.zentevia.presentation.fragment.chat

import android.os.Bundle
import android.view.View
import ru.zentevia.core.networking.entities.messages.get.EntityMessages

class ChatFragmentOnDataReceived(
    private val fragment: ChatFragment,
    private val bundle: Bundle?,
    private val messages: EntityMessages,
    private val isUpdate: Boolean
) : Runnable {

    override fun run() {
        with(fragment) {
            // The emptiness check runs before loadChat, so it sees the adapter as it was before
            // this batch. A null chat, adapter or list counts as 0 messages.
            if (chat == null || chat?.adapter?.messages?.size ?: 0 <= 0) {
                // после восстановления состояния снова показываем панель прикреплённых картинок
                if (bundle?.getSerializable(ChatFragment.ATTACHED_IMAGES_KEY) != null) {
                    val imagesPanel = attachedPhotoManager?.imagesPanel
                    if (imagesPanel != null && imagesPanel.getItems().isNotEmpty()) {
                        imagesPanel.show()
                    }
                }
            }
        }

        fragment.inputAppender?.resetInput()
        fragment.openGraphPopup?.visibility = View.VISIBLE
        fragment.menuHandler?.showDefaultItems()
        fragment.swipeRefreshHandler?.refreshLayout?.visibility = View.VISIBLE
        fragment.chat?.loadChat(messages, isUpdate)
        fragment.lastSeenHandler?.updateLastSeen(messages)
        // The subtitle comes from the contact in this response.
        fragment.mainActivity?.setToolbarSubtitle(messages.contact.contactName)
    }
}
