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
        // Only a run whose last item has just been requested reports the removed message; a
        // failure or a repeat call after the run ended shows none.
        boolean completed = !items.isEmpty() && position == items.size();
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
        EntityFavoriteTopicItem i = (EntityFavoriteTopicItem) items.get(position);
        ((ObjectFavoriteRemoveHandler$2) callback).handler.listener.addFavorite(i);
        position++;
        // With 3 items, the third call moves position to 3 and finishes the run right after its
        // request.
        if (position == items.size()) {
            finishRemoval();
        }
    }
}
