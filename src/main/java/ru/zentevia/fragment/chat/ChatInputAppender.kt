/*
 * Holds the chat message field for one contact, whose id is read from the arguments Bundle. It
 * tells the listener each time the text becomes empty or non-empty. When the user's email is not
 * confirmed, it blocks typing with a dialog. It restores a saved draft when constructed and stores
 * the draft again in onDestroy. The constructor attaches the watcher before restoring, so a
 * restored draft is reported to the listener too.
 */
package ru.zentevia.fragment.chat

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import ru.zentevia.R
import ru.zentevia.dao.EntityDatabaseMessages
import ru.zentevia.dao.SavedMessagesDatabase
import ru.zentevia.persisted.User
import ru.zentevia.utils.dialog.DialogUtils

class ChatInputAppender(
    private val owner: Activity,
    arguments: Bundle,
    root: View,
    private val listener: ChatInputAppenderListener
) {

    private val editText = root.findViewById<EditText>(R.id.chat_send_panel_edit_text)
    private val notConfirmedEmailButton = root.findViewById<View>(R.id.not_confirmed_email_button)
    private val userId = arguments.getLong(ChatFragment.CONTACT_ID)
    /**
     * Set by putSketch and reset only by clearEditText; while it is non-empty, onDestroy saves no
     * draft, so sketch text is never kept as one.
     */
    private var sketchUrl = ""

    interface ChatInputAppenderListener {
        fun onTextBoxIsEmpty()
        fun onTextBoxIsNotEmpty()
    }

    init {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                when {
                    // Fires after every change, including setText calls, so disableInputByBlock
                    // setting "" reports onTextBoxIsEmpty.
                    s.isEmpty() -> listener.onTextBoxIsEmpty()
                    else -> listener.onTextBoxIsNotEmpty()
                }
            }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        })

        // Order matters: the watcher is already attached, so restoring a draft calls
        // onTextBoxIsNotEmpty.
        setInputBlockIfEmailIsNotConfirmed()
        restoreInputIfNeeded()
    }

    private fun setInputBlockIfEmailIsNotConfirmed() {
        if (!User.isEmailConfirmed()) {
            editText.onFocusChangeListener = object : View.OnFocusChangeListener {
                override fun onFocusChange(view: View, hasFocus: Boolean) {
                    // The field stays disabled after this; only enableTextEdit turns it back on.
                    if (hasFocus) {
                        editText.isEnabled = false
                        DialogUtils.showMessage(owner.getString(R.string.notification_confirm_email), owner)
                    }
                }
            }
            notConfirmedEmailButton.setOnClickListener {
                DialogUtils.showMessage(owner.getString(R.string.notification_confirm_email), owner)
            }
        }
    }

    private fun restoreInputIfNeeded() {
        // The draft is deleted once loaded, so it is restored only once; onDestroy writes a fresh
        // one.
        if (SavedMessagesDatabase.isExists(userId)) {
            val message: EntityDatabaseMessages = SavedMessagesDatabase.getByRecipientId(userId)
            editText.setText(message.getQuery())
            SavedMessagesDatabase.delete(message)
        }
    }

    fun getInputText() = editText.text.toString()

    fun clearEditText() {
        sketchUrl = ""
        editText.text.clear()
    }

    fun onDestroy() {
        val editTextValue: String = editText.text.toString()
        // Example: text "hi" with no sketch is saved with the current time; after putSketch("x")
        // nothing is saved until clearEditText resets the sketch.
        if (editTextValue.isNotEmpty() && sketchUrl.isEmpty()) {
            SavedMessagesDatabase.add(editTextValue, userId, System.currentTimeMillis())
        }
    }

    fun putSketch(sketchUrl: String) {
        this.sketchUrl = sketchUrl
        editText.setText(sketchUrl)
    }

    fun putInput(input: String) {
        editText.setText(input)
    }

    fun disableInputByBlock() {
        editText.setText("")
        editText.hint = owner.getString(R.string.error_msg_block_user)
        editText.isEnabled = false
    }

    fun enableTextEdit() {
        val text = editText.text.toString()
        // Both branches keep the current text (empty stays ""), and setText makes the watcher
        // report the state again.
        val editTextValue = when {
            !TextUtils.isEmpty(text) -> editText.text.toString()
            else -> ""
        }

        editText.setText(editTextValue)
        editText.hint = owner.getString(R.string.write_message)
        editText.isEnabled = true
    }
}
