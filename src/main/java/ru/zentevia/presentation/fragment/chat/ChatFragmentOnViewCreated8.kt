/*
 * Holds the fragment for ChatInputAppender, which receives it as its listener; @JvmField exposes
 * the field directly to Java.
 */
package ru.zentevia.presentation.fragment.chat

import unnamed.ChatInputListener

class ChatFragmentOnViewCreated8 internal constructor(@JvmField val fragment: ChatFragment) :
    ChatInputListener
