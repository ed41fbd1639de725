/*
 * Binds the note dialog's views. It fills the text field from the arguments bundle, reports close
 * and save taps to a NoteListener, and on save shows a progress panel that stays until the owner
 * calls hideProgress. The contact id is read once at construction and passed back with each save.
 */
package ru.zentevia.fragment.chat.note

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import ru.zentevia.R
import ru.zentevia.utils.ext.from

class Note(
        private val root: View,
        arguments: Bundle,
        private val listener: NoteListener
) {

    private var noteEditText = from(R.id.edit_field_note, root) as EditText
    private var closeButton = from(R.id.close_button_note, root) as ImageView
    private var saveButton = from(R.id.save_note, root) as Button
    private var contactId = arguments.getLong(NoteDialog.C_ID)

    init {
        noteEditText.setText(arguments.getString(NoteDialog.NOTE))
        setListeners()
    }

    private fun setListeners() {
        closeButton.setOnClickListener {
            listener.onClosePressed()
        }

        saveButton.setOnClickListener {
            // The progress panel is shown before the callback runs, so it is already visible while
            // the save is in flight.
            showProgress()
            listener.onSaveNotePressed(noteEditText.text.toString(), contactId)
        }

        noteEditText.setOnClickListener {
            noteEditText.isCursorVisible = true
            saveButton.visibility = View.VISIBLE
        }
    }

    private fun showProgress() {
        val progress = root.findViewById<View>(R.id.note_progress_panel)
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        val progress = root.findViewById<View>(R.id.note_progress_panel)
        progress.visibility = View.GONE
    }

    interface NoteListener {
        fun onClosePressed()
        fun onSaveNotePressed(note: String, contactId: Long)
    }
}
