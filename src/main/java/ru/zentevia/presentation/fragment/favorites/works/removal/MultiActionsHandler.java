/*
 * Holds one favorite-works removal run: the items, the success message and the progress dialog.
 * finishRemoval ends the run by clearing the items, then closes the selection on the handler
 * reached through the callback, which must be a WorkFavoriteRemoveHandler$2. It then shows the
 * message and dismisses the dialog.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;

import unnamed.AppUiUtils;
import unnamed.WorkRemovalCallback;

/* Multiple actions of the favorite works removal. */
class MultiActionsHandler {

    /* Variables */
    public final Activity activity;
    public final WorkRemovalCallback callback;
    public ProgressDialog progressDialog;
    public int messageResId;
    public ArrayList items;

    /* Constructor */

    public MultiActionsHandler(Activity activity, WorkRemovalCallback callback) {
        this.activity = activity;
        this.callback = callback;
        items = new ArrayList();
    }

    /* Methods */

    public final void finishRemoval() {
        items.clear();
        WorkFavoriteRemoveHandler handler = ((WorkFavoriteRemoveHandler$2) callback).handler;
        handler.finishSelection();
        ru.zentevia.core.utils.dialog.DialogUtils.INSTANCE.showMessage(handler.activity.getString(messageResId), handler.activity);
        // progressDialog must be assigned before this runs, as the confirm listener does.
        progressDialog.dismiss();
    }
}
