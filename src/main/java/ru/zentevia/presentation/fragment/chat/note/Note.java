/*
 * Binds the note dialog's root view. It finds the text field, cancel image and save button, fills
 * the field with the bundle's note text, and keeps the id stored under the contact-id argument as
 * noteId. Cancel clicks go to a ViewClickDispatcher, and save clicks go to a NoteSaveClickListener
 * that reads this object's fields. The save button stays hidden until the field gains focus.
 */
package ru.zentevia.presentation.fragment.chat.note;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import ru.zentevia.R;

import unnamed.NoteListener;
import unnamed.ViewClickDispatcher;

public final class Note {
    public final View rootView;
    public final NoteListener callback;
    public final EditText textInput;
    public final Button saveButton;
    public final long noteId;

    public Note(View rootView, Bundle bundle, NoteListener callback) {
        rootView.getClass();
        bundle.getClass();
        callback.getClass();
        this.rootView = rootView;
        this.callback = callback;
        // Each lookup throws NullPointerException if its id is missing from the layout, so the
        // layout must contain all three views.
        View findViewById = rootView.findViewById(R.id.writeNoteEditText);
        findViewById.getClass();
        this.textInput = (EditText) findViewById;
        View findViewById2 = rootView.findViewById(R.id.cancelNoteButtonImageView);
        findViewById2.getClass();
        ImageView cancelImageView = (ImageView) findViewById2;
        View findViewById3 = rootView.findViewById(R.id.saveNoteButton);
        findViewById3.getClass();
        this.saveButton = (Button) findViewById3;
        NoteDialog.Companion.getClass();
        // getLong returns 0 when the argument is absent, so an absent id goes unnoticed here.
        this.noteId = bundle.getLong(NoteDialog.ARG_CONTACT_ID);
        // An absent note gives null, and setting null leaves the field empty.
        String noteText = bundle.getString(NoteDialog.ARG_NOTE);
        this.textInput.setText(noteText);
        cancelImageView.setOnClickListener(new ViewClickDispatcher(this, 22));
        this.saveButton.setOnClickListener(new NoteSaveClickListener(this));
        // Focusing the field shows the cursor and the save button.
        this.textInput.setOnFocusChangeListener((view, hasFocus) -> {
            // Losing focus changes nothing, so once the cursor and save button appear they stay
            // visible.
            if (hasFocus) {
                textInput.setCursorVisible(true);
                saveButton.setVisibility(View.VISIBLE);
            }
        });
    }
}
