/*
 * ChatHandler's view callback. hideLoading hides the loading panel inside the chat's root view, if
 * a chat exists, and then updates the no-connection holder's visibility.
 */
package ru.zentevia.presentation.fragment.chat

import android.os.Bundle
import android.view.View
import ru.zentevia.R
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.ChatViewCallback

class ChatFragmentOnViewCreated10 internal constructor(
    internal val fragment: ChatFragment,
    internal val bundle: Bundle?
) : ChatViewCallback {

    override fun hideLoading() {
        val chat = fragment.chat
        if (chat != null) {
            chat.rootView.findViewById<View>(R.id.loadingPanel).visibility = View.GONE
        }

        NoConnectionHolder.updateVisibility(fragment.noConnectionHolder)
    }
}
