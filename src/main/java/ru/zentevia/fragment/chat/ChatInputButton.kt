/*
 * Wraps the chat send button: it starts disabled and runs the given callback on each click, and
 * callers switch it with disableButton and enableButton.
 */
package ru.zentevia.fragment.chat

import android.view.View
import android.widget.ImageButton

import ru.zentevia.R
import ru.zentevia.utils.ext.from

class ChatInputButton(root: View, onSendButtonPressed: () -> Unit) {

    private var button: ImageButton = root.from<ImageButton>(R.id.chat_send_panel_send_button).apply {
        isEnabled = false
        setOnClickListener { onSendButtonPressed() }
    }

    fun disableButton() {
        button.isEnabled = false
    }

    fun enableButton() {
        button.isEnabled = true
    }
}
