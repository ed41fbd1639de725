package ru.zentevia.presentation.fragment.favorites.journal.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteTopicItem;

import unnamed.AppUiUtils;
import unnamed.RemovalCallback;

/* Multiple actions of the favorite removal in journal. */
class JournalFavoriteMultiActionsHandler {

    /* Variables */
    public final Activity activity;
    public final RemovalCallback callback;
    public ProgressDialog progressDialog;
    /**
     * Index of the next item to request removal for. It is reset to 0 when the run finishes.
     */
    public int position;
    public int messageResId;
    public ArrayList items;

    /* Constructor */

    public JournalFavoriteMultiActionsHandler(Activity activity, RemovalCallback callback) {
        this.activity = activity;
        this.callback = callback;
        items = new ArrayList();
    }

    /* Methods */

    public final void finishRemoval() {
        finishRemoval(false);
    }

    /**
     * Only removeNext, once the run's last removal has succeeded, passes completed and so reports
     * the removed message; a failure or a repeat call after the run ended shows none.
     */
    private void finishRemoval(boolean completed) {
        items.clear();
        position = 0;
        ObjectFavoriteRemoveHandler handler = ((ObjectFavoriteRemoveHandler$2) callback).handler;
        handler.finishSelection();
        if (completed) {
            ru.zentevia.core.utils.dialog.DialogUtils.INSTANCE.showMessage(handler.activity.getString(messageResId), handler.activity);
        }
        progressDialog.dismiss();
    }

    /**
     * Each call requests removal of one item. ObjectFavoriteRemoveHandler.removeFavorite calls it
     * again for the next one.
     */
    public final void removeNext() {
        if (items.isEmpty()) {
            return;
        }
        // With 3 items, the fourth call, made after the third removal completes, finishes the
        // run.
        if (position == items.size()) {
            finishRemoval(true);
            return;
        }
        EntityFavoriteTopicItem i = (EntityFavoriteTopicItem) items.get(position);
        ((ObjectFavoriteRemoveHandler$2) callback).handler.listener.addFavorite(i);
        position++;
    }
}
