/*
 * Hosts the note editor as a dialog fragment. onCreateView builds a Note and a NoteHandler and
 * wires them together: a save tap goes to the handler, success publishes the new text on RxBus
 * under NOTE_CHANGED and dismisses, and failure hides the progress panel. onActivityCreated then
 * applies DialogParams and relies on owner already being set. Dismissing asks the activity to hide
 * the soft keyboard, and destroying the fragment cancels any pending save.
 */
package ru.zentevia.fragment.chat.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.common.rxBus.RxBus

class NoteDialog : DialogFragment() {

    companion object {
        const val NOTE_CHANGED = "note_changed"
        val NOTE = "note"
        val C_ID = "cId"
        fun newInstance(bundle: Bundle) = NoteDialog().also {
            it.arguments = bundle
        }
    }

    private var owner: MainActivity? = null
    private var noteHandler: NoteHandler? = null
    private var note: Note? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // The feature is requested before super.onActivityCreated, where DialogFragment sets the
        // dialog's content view, because requesting a window feature after that throws.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        super.onActivityCreated(savedInstanceState)
        dialog?.let{
            DialogParams(owner!!, it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        owner = activity as MainActivity

        val root = inflater.inflate(R.layout.dialog_note, container, false)
        val arguments = this.arguments!!

        note = Note(root, arguments, object: Note.NoteListener {
            override fun onClosePressed() {
                dismiss()
            }

            override fun onSaveNotePressed(note: String, contactId: Long) {
                noteHandler?.saveNote(note, contactId)
            }

        })

        noteHandler = NoteHandler(this, object: NoteHandler.NoteHandlerListener {
            override fun onNoteChanged(note: String) {
                RxBus.publish(NOTE_CHANGED, note)
                dismiss()
            }

            override fun onError() {
                note?.hideProgress()
            }
        })

        return root
    }

    override fun dismiss() {
        super.dismiss()
        activity?.let {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        noteHandler?.let {
            it.cancel()
        }
    }
}
