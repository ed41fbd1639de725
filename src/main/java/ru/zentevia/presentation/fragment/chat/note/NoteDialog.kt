/*
 * Shows a dialog for editing a contact note and saves the text through a NoteHandler. The Note
 * built from the inflated layout and the fragment arguments reports save and close presses. A save
 * runs saveNote in the dialog's lifecycle scope. NoteHandler then reports back: success closes the
 * dialog, and failure replaces the progress frame with an error label. onCreateView must run
 * before onActivityCreated, because it sets mainActivity, which onActivityCreated passes to
 * DialogParams.
 */
package ru.zentevia.presentation.fragment.chat.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.zentevia.MainActivity
import ru.zentevia.R
import unnamed.NoteCallback
import unnamed.NoteSaveListener

class NoteDialog : DialogFragment() {

    companion object {
        /**
         * Keys for the arguments bundle, which is passed to Note unchanged.
         */
        const val ARG_NOTE = "note"
        const val ARG_CONTACT_ID = "cId"
    }

    lateinit var mainActivity: MainActivity
    private var noteHandler: NoteHandler? = null
    private var note: Note? = null

    // Keeps the keyboard hidden once the dialog is gone
    override fun dismiss() {
        super.dismiss()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.also {
            DialogParams(mainActivity, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if any other activity hosts this dialog.
        mainActivity = activity as MainActivity
        val view = inflater.inflate(R.layout.dialog_note, container, false)

        // requireArguments throws if the dialog was shown without an arguments bundle.
        note = Note(
            view, requireArguments(),
            object : NoteCallback {
                override fun onSaveNotePressed(text: String, noteId: Long) {
                    lifecycleScope.launch  {
                        // noteHandler is assigned just below, after Note is built, so it is set by
                        // the time the user can press save.
                        noteHandler?.saveNote(noteId, text)
                    }
                }

                override fun onCloseNote() {
                    dismiss()
                }
            }
        )

        noteHandler = NoteHandler(
            object : NoteSaveListener {
                override fun onNoteSaved() {
                    dismiss()
                }

                override fun onNoteSaveFailed() {
                    // The dialog stays open after a failed save, with the progress frame hidden
                    // and the error label shown, so the user can retry or close it.
                    note?.let {
                        it.rootView.findViewById<View>(R.id.progressDialogFrame).visibility = View.GONE
                        it.rootView.findViewById<View>(R.id._errorSaveLabel).visibility = View.VISIBLE
                    }
                }
            }
        )

        return view
    }
}
