/*
 * Applies a successful send to the screen. It stops refreshing, clears the input, re-enables the
 * photo button and adds a local EntityMessage at position 0, built from the send response and the
 * sent text. It also publishes the chat id and scrolls to the new message.
 */
package ru.zentevia.presentation.fragment.chat

import android.text.TextUtils
import android.view.View
import ru.zentevia.core.networking.entities.messages.get.EntityMessage
import ru.zentevia.core.networking.entities.messages.send.EntityAppendMessage
import ru.zentevia.core.persisted.UserPersisted

/**
 * @param [text] - текст отправленного сообщения
 * */

class ChatFragmentOnMessageSent(
    private val fragment: ChatFragment,
    private val message: EntityAppendMessage,
    private val text: String
    ) : Runnable {

    override fun run() {
        with(fragment){
            swipeRefreshHandler?.refreshLayout?.visibility = View.VISIBLE
            swipeRefreshHandler?.refreshLayout?.isRefreshing = false
            //убрать тескта в поле ввода
            inputAppender?.apply {
                // Both the appender's text and the field itself are cleared, so onDestroyView
                // finds nothing to save as a draft.
                this.text = ""
                input.text.clear()
            }

            //сбрасываем заблокированные кнопки
            attachedPhotoManager?.photoView?.apply {
                colorFilter = null
                // An alpha of 255 makes the button fully opaque again.
                imageAlpha = 255
                isEnabled = true
            }

            attachedPhotoManager?.photoView?.apply {
                colorFilter = null
                imageAlpha = 255
                isEnabled = true
            }

            val uris = attachedImages.size
            if (uris != 0) {
                // The fragment's attached images replace the response's items only when there are
                // any; otherwise the message keeps the items from the response.
                message.attachedItems = attachedImages
            }

            chat?.apply {
                // The chat id comes from the send response's cId.
                publishChatId(message.getcId().toLong())
                showContent()
                val msg = EntityMessage().apply {
                    setAttachedItems(message.attachedItems)
                    setUnread(true)
                    setImportant(0)
                    setMsgService(0)
                    setPurchaseId(0L)
                    setDate(message.messageDt)
                    setMessageId(message.messageId.toLong())
                    // The qualified this is needed because inside apply, text would refer to the
                    // message being built rather than to this runnable's sent text.
                    setText(this@ChatFragmentOnMessageSent.text)
                    setSenderId(UserPersisted.getUserId())
                    setOpenGraphHolder(message.openGraphHolder)
                    val sketchUrl = message.sketchUrl

                    // The sketch URL is added as an image only when it is non-empty.
                    if (TextUtils.isEmpty(sketchUrl).not()) {
                        addImage(sketchUrl)
                    }
                }
                adapter.apply {
                    messages.add(0, msg)
                    notifyItemInserted(0)
                    // Besides the insertion, every row from 0 to the end is rebound, because the
                    // shift changes each row's position.
                    notifyItemRangeChanged(0, messages.size)
                }
                recyclerView.smoothScrollToPosition(0)
            }
        }
    }
}
