/*
 * Watches the chat input field. After each edit it passes the field's whole text, together with
 * the value 500, to the open-graph popup's holder; the before and during hooks do nothing.
 */
package ru.zentevia.presentation.fragment.chat

import android.text.Editable
import android.text.TextWatcher

class ChatFragmentOnViewCreated7(private val fragment: ChatFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        val popup = fragment.openGraphPopup
        if (popup != null) {
            popup.holder.fetchFromText(500L, s.toString())
        }
    }
}
