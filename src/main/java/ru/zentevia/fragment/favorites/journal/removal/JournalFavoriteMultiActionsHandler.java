package ru.zentevia.fragment.favorites.journal.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;

/**
 * Deletes items one at a time. Each onDeleteItem is followed by performNextRemoving from outside
 * before the next item goes, and the progress dialog stays up until the last item's removal has
 * completed.
 */
class JournalFavoriteMultiActionsHandler {
    interface JournalFavoriteMultiActionsHandlerListener {
        void onDeleteItem(EntityFavoriteTopicItem item);
        void onActionsEnd(int labelResId);
    }

    private final Activity owner;
    private final JournalFavoriteMultiActionsHandlerListener listener;
    private List<EntityFavoriteTopicItem> journalFavorites;
    private int actionIndex;
    private ProgressDialog progressDialog;
    private int toastLabel;

    protected JournalFavoriteMultiActionsHandler(Activity owner,
                                            JournalFavoriteMultiActionsHandlerListener listener) {
        this.owner = owner;
        this.listener = listener;

        journalFavorites = new ArrayList<>();
    }

    public void deleteItems(List<EntityFavoriteTopicItem> items) {
        // This is the caller's list, not a copy, so hideProgress's clear() empties it as well.
        this.journalFavorites = items;
        toastLabel = R.string.removed_journal_favorite_label;
        // The dialog must exist before the first removal, since hideProgress, which a failed
        // removal can call, dismisses it.
        showProgress();
        performNextRemoving();
    }

    private void showProgress() {
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(
                ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void performNextRemoving() {
        // After hideProgress has cleared the list, further calls do nothing.
        if (journalFavorites.isEmpty()) {
            return;
        }

        // With 3 items the index goes 0, 1, 2, then reaches 3 == size, and the call made once the
        // third removal has completed ends the batch.
        if (actionIndex == journalFavorites.size()) {
            hideProgress(true);
            return;
        }

        listener.onDeleteItem(journalFavorites.get(actionIndex));
        actionIndex++;
    }

    /**
     * Also used on error to stop the batch. It resets state, so a later deleteItems starts from
     * index 0.
     */
    public void hideProgress() {
        hideProgress(false);
    }

    /**
     * Only a batch whose last removal has completed reports the removed label; an early stop or a
     * repeat call ends with label 0, which shows no message.
     */
    private void hideProgress(boolean completed) {
        journalFavorites.clear();
        actionIndex = 0;
        listener.onActionsEnd(completed ? toastLabel : 0);
        progressDialog.dismiss();
    }
}
