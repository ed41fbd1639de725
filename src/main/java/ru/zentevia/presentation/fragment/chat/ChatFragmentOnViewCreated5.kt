package ru.zentevia.presentation.fragment.chat

import unnamed.ChatHandlerProvider

/**
 * This is passed to Chat as its chat handler provider: it hands on the fragment's current handler.
 */
class ChatFragmentOnViewCreated5(private val fragment: ChatFragment) : ChatHandlerProvider {
    override fun getChatHandler() = fragment.chatHandler
}
