/*
 * Runs when the journal removal is confirmed: it creates a fresh
 * JournalFavoriteMultiActionsHandler, gives it the selection list and the success message, shows a
 * progress dialog, then starts the one-by-one run with removeNext.
 */
package ru.zentevia.presentation.fragment.favorites.journal.removal;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import ru.zentevia.R;

/* Confirm removal listener. */
public final class JournalRemoveConfirmListener implements DialogInterface.OnClickListener {

    /* Variables */
    public final ObjectFavoriteRemoveHandler handler;

    /* Constructor */

    public JournalRemoveConfirmListener(ObjectFavoriteRemoveHandler handler) {
        this.handler = handler;
    }

    /* Overrides */

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handler.multiActionsHandler = new JournalFavoriteMultiActionsHandler(handler.activity,
                new ObjectFavoriteRemoveHandler$2(handler));
        // This is the same list object as the selection, so the run's clear also empties the
        // selection.
        handler.multiActionsHandler.items = handler.actions.selectedItems;
        handler.multiActionsHandler.messageResId = R.string.indexing_favorite_removed;

        // Show of the progress.
        ProgressDialog dialog = new ProgressDialog(handler.multiActionsHandler.activity);
        // Stored before removeNext because finishing the run dismisses this dialog.
        handler.multiActionsHandler.progressDialog = dialog;
        dialog.setMessage(handler.multiActionsHandler.activity.getString(R.string.please_wait));
        dialog.setIndeterminateDrawable(handler.multiActionsHandler.activity.getDrawable(R.drawable.progress_dialog_drawable));
        dialog.setIndeterminate(true);
        // Back presses and outside taps cannot close it during the run.
        dialog.setCancelable(false);
        dialog.show();

        // Removal of items.
        handler.multiActionsHandler.removeNext();
    }
}
