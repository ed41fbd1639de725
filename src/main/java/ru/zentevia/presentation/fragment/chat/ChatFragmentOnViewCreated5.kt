package ru.zentevia.presentation.fragment.chat

import unnamed.ChatEventListener

/**
 * This is passed to Chat as its event listener and declares no members of its own.
 */
class ChatFragmentOnViewCreated5(private val fragment: ChatFragment) : ChatEventListener
