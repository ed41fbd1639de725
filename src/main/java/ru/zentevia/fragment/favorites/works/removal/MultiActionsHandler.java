package ru.zentevia.fragment.favorites.works.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;

/**
 * This class is designed to support multiply actions over several items.
 * In this class you can handle actions one by one with help of listener.
 * In the end of all work you can perform something with help of [onActionsEnd] method.
 */

class MultiActionsHandler {

    private Activity owner;
    private ProgressDialog progressDialog;
    private MultiActionsHandlerListener listener;
    private int toastLabel;

    private List<EntityFavoriteItem> favorites;
    private int actionIndex;


    protected MultiActionsHandler(Activity owner, MultiActionsHandlerListener listener) {
        this.owner = owner;
        this.listener = listener;
        favorites = new ArrayList<>();
    }


    protected void deleteItems(List<EntityFavoriteItem> favorites) {
        // Keeps the caller's list itself rather than a copy, so hideProgress clears that same
        // list.
        this.favorites = favorites;
        this.toastLabel = R.string.removed_favorite_label;
        showProgress();
        performNextRemoving();
    }


    private void showProgress() {
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        // The user cannot dismiss the dialog while removals are still being sent one by one.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }


    /**
     * Sends one item per call, so it is meant to run again after each request completes. The call
     * made once the last item's request has completed ends the sequence; after that the empty
     * check turns further calls into no-ops.
     */
    protected void performNextRemoving() {
        if (favorites.isEmpty()) {
            return;
        }
        if (actionIndex == favorites.size()) {
            hideProgress(true);
            return;
        }
        listener.onDeleteItem(favorites.get(actionIndex));
        actionIndex++;
    }


    /**
     * Also ends the sequence early, for example on failure. The end callback still fires, so the
     * owner always gets onActionsEnd; only a sequence whose last item's request has completed
     * passes the removed label, otherwise 0.
     */
    protected void hideProgress() {
        hideProgress(false);
    }


    private void hideProgress(boolean completed) {
        favorites.clear();
        actionIndex = 0;
        listener.onActionsEnd(completed ? toastLabel : 0);
        progressDialog.dismiss();
    }


    interface MultiActionsHandlerListener {
        void onDeleteItem(EntityFavoriteItem item);
        void onActionsEnd(int toastLabel);
    }
}
