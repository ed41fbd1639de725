/*
 * Gives the menu handler a way back to the fragment; onOptionsItemSelected casts the callback to
 * this type to reach it.
 */
package ru.zentevia.presentation.fragment.chat

import unnamed.MenuCallback

class ChatFragmentOnViewCreated3 internal constructor(val fragment: ChatFragment) : MenuCallback
