/*
 * Runs when removal of the selected works is confirmed: it creates a MultiActionsHandler, hands it
 * the selection list and the success message, and shows a progress dialog. It then sends every
 * item in one request through the host's onNeedPerformWorkRemovingRequest and ends the run at
 * once. Unlike the journal flow, nothing waits for per-item results.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import java.util.ArrayList;

import ru.zentevia.R;

/* Confirm removal listener. */
public final class WorkRemoveConfirmListener implements DialogInterface.OnClickListener {

    /* Variables */
    public final WorkFavoriteRemoveHandler handler;

    /* Constructor */

    public WorkRemoveConfirmListener(WorkFavoriteRemoveHandler handler) {
        this.handler = handler;
    }

    /* Overrides */

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        handler.multiActionsHandler = new MultiActionsHandler(handler.activity, new WorkFavoriteRemoveHandler$2(handler));
        // This is the selection list itself, not a copy.
        handler.multiActionsHandler.items = handler.actions.selectedItems;
        handler.multiActionsHandler.messageResId = R.string.work_favorite_removed;

        // Show of the progress.
        ProgressDialog dialog = new ProgressDialog(handler.multiActionsHandler.activity);
        // Stored so that finishRemoval can dismiss it.
        handler.multiActionsHandler.progressDialog = dialog;
        dialog.setMessage(handler.multiActionsHandler.activity.getString(R.string.please_wait));
        dialog.setIndeterminateDrawable(handler.multiActionsHandler.activity.getDrawable(R.drawable.progress_dialog_drawable));
        dialog.setIndeterminate(true);
        // Back presses and outside taps cannot close it.
        dialog.setCancelable(false);
        dialog.show();

        // Removal of items.
        if (handler.multiActionsHandler.items.isEmpty()) {
            return;
        }
        // The host is reached through a cast of the callback, so the callback must be a
        // WorkFavoriteRemoveHandler$2.
        ArrayList data = handler.multiActionsHandler.items;
        ((WorkFavoriteRemoveHandler$2) handler.multiActionsHandler.callback).handler.listener.onNeedPerformWorkRemovingRequest(data);
        // finishRemoval clears items, which is the selection list, so the removal request must be done
        // with the list before this runs.
        handler.multiActionsHandler.finishRemoval();
    }
}
