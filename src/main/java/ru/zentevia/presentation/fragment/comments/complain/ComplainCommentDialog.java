/*
 * Dialog fragment for writing a complaint about a comment. onCreateView inflates the layout and
 * builds the UI handler that owns the buttons and text field. It then picks a repository and
 * builds the request handler from the fragment arguments, and the UI handler later reaches that
 * request handler through ComplainCommentDialog$2. Releasing the back key goes through the same
 * cancel confirmation as the cancel button.
 */
package ru.zentevia.presentation.fragment.comments.complain;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import ru.zentevia.MainActivity;
import ru.zentevia.presentation.fragment.comments.CommentsCollectionRepository;
import ru.zentevia.presentation.fragment.comments.CommentsFactory;
import ru.zentevia.presentation.fragment.comments.CommentsJournalRepository;

import ru.zentevia.presentation.fragment.comments.CommentsRepository;
import unnamed.WindowUtils;

public class ComplainCommentDialog extends DialogFragment {
    /**
     * Argument key for a boolean flag that chooses the collection repository over the journal one;
     * its value starts with this class's canonical name.
     */
    public static final String collectionArgKey = ComplainCommentDialog.class.getCanonicalName() + ".IS_COLLECTION";
    public MainActivity activity;
    public ComplainCommentRequestHandler requestHandler;
    public ComplainCommentUIHandler uiHandler;
    public final DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        /**
         * Asks for confirmation when the back key is released.
         */
        @Override
        public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
            // Key code 4 is KEYCODE_BACK; key-down and other keys return false so normal handling
            // continues, and returning true on release stops the default back handling from
            // closing the dialog.
            if (i != 4 || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                return false;
            }
            ComplainCommentDialog.this.uiHandler.confirmCancel();
            return true;
        }
    };

    @Override 
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setSoftInputMode(5);
        getDialog().setOnKeyListener(this.keyListener);
        this.activity = (MainActivity) getActivity();

        View inflate = inflater.inflate(2131558586, container);
        this.uiHandler = new ComplainCommentUIHandler(this.activity, inflate, new ComplainCommentDialog$2(this));
        Bundle arguments = getArguments();
        new CommentsFactory();
        // With no arguments, or with the flag unset, the journal repository is used.
        CommentsRepository repository = (getArguments() != null && getArguments().getBoolean(collectionArgKey, false)) ? new CommentsCollectionRepository(this, 0L) : new CommentsJournalRepository(this);
        this.requestHandler = new ComplainCommentRequestHandler(arguments, repository, new ComplainCommentDialog$3(this));
        return inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Before the dialog exists there is no window to style.
        if (dialog == null) {
            return;
        }
        WindowUtils.setWindowBackgroundColor(0, dialog.getWindow());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and gravity 17 is CENTER, so the dialog
        // spans the screen width and sits centered.
        getDialog().getWindow().setLayout(-1, -2);
        getDialog().getWindow().setGravity(17);
    }
}
