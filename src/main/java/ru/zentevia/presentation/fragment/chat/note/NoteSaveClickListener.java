/*
 * Handles a click on the note's save button. It shows the progress frame in the note's root view
 * and passes the field's current text and the note id to the note's listener.
 */
package ru.zentevia.presentation.fragment.chat.note;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import ru.zentevia.R;

import unnamed.NoteCallback;
import unnamed.NoteListener;

public final class NoteSaveClickListener implements View.OnClickListener {
    public final Note note;

    public NoteSaveClickListener(Note note) {
        this.note = note;
    }

    @Override
    public final void onClick(View p1) {
        Note note = this.note;
        // The progress frame is shown before the save call and is not hidden by this listener.
        note.rootView.findViewById(R.id.progressDialogFrame).setVisibility(View.VISIBLE);
        NoteListener callback = note.callback;
        String text = note.textInput.getText().toString();
        long noteId = note.noteId;
        // The cast requires the listener given to Note to be a NoteCallback; otherwise the click
        // throws ClassCastException.
        NoteCallback listener = (NoteCallback) callback;
        text.getClass();
        // The dialog's listener saves the note asynchronously in the dialog's lifecycle scope
        listener.onSaveNotePressed(text, noteId);
    }
}
