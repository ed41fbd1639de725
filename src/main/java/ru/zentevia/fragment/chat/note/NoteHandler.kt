/*
 * Sends a contact's note to ZenteviaService and reports the outcome. A successful response calls
 * onNoteChanged with the sent text, and any other response calls onError. The subscription is kept
 * so that cancel can dispose it.
 */
package ru.zentevia.fragment.chat.note

import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.server.ZenteviaService

class NoteHandler(
        private val fragment: Fragment,
        private val listener: NoteHandlerListener
) {

    private var saveNote: Disposable? = null

    /**
     * A second call overwrites the stored subscription without disposing the first one.
     */
    fun saveNote(note: String, contactId: Long) {
        saveNote = ZenteviaService.getInstance().updateContactNote(fragment, contactId, note)
                .subscribe {
                    if (it.withSuccess()) {
                        listener.onNoteChanged(note)
                    } else {
                        listener.onError()
                    }
                }
    }

    fun cancel() {
        saveNote?.dispose()
    }

    interface NoteHandlerListener {
        fun onNoteChanged(note: String)
        fun onError()
    }
}
