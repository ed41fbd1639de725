package ru.zentevia.presentation.fragment.chat

import unnamed.ChatInputListener

/**
 * This is handed to ChatInputAppender and declares no members of its own.
 */
class ChatFragmentOnViewCreated8 internal constructor(private val fragment: ChatFragment) :
    ChatInputListener
