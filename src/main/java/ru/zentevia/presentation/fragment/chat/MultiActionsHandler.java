/*
 * Tracks multi-message selection and a blocking progress dialog shown while messages are removed.
 * showProgressDialog shows an indeterminate, non-cancelable dialog and keeps a reference to it.
 * clearSelection resets the selection fields, empties the adapter's action-mode selection,
 * refreshes the list and dismisses the dialog. adapter must be set before clearSelection, which
 * uses it without a null check.
 */
package ru.zentevia.presentation.fragment.chat;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.List;

import kotlin.collections.EmptyList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.chat.adapter.ChatAdapter;
import ru.zentevia.presentation.fragment.chat.adapter.ChatItemActionMode;

import unnamed.MultiActionsListener;

public final class MultiActionsHandler {
    public final Activity activity;
    public final MultiActionsListener adapterCallback;
    public ProgressDialog progressDialog;
    public int selectedCount;
    public List selectedItems;
    public boolean selectionMode;
    /** The adapter that owns this handler; ChatAdapter sets it right after creating the handler. */
    public ChatAdapter adapter;

    public MultiActionsHandler(Activity activity, MultiActionsListener adapterCallback) {
        this.activity = activity;
        this.adapterCallback = adapterCallback;
        // Kotlin's EmptyList is immutable, so selectedItems has to be replaced rather than added
        // to.
        this.selectedItems = EmptyList.INSTANCE;
    }

    public final void clearSelection() {
        this.selectionMode = false;
        this.selectedItems = EmptyList.INSTANCE;
        this.selectedCount = 0;
        ChatAdapter adapter = this.adapter;
        ChatItemActionMode actionMode = adapter.actionMode;
        actionMode.getSelectedMessages().clear();
        // An emptied selection ends the action mode, as ChatItemActionMode.toggleSelection does.
        actionMode.getSelectionListener().onActionModeFinished();
        adapter.notifyDataSetChanged();
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // Nulling the reference makes a later clearSelection skip the dismissal.
        this.progressDialog = null;
    }

    public final void showProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage(this.activity.getString(R.string.progress_removing_messages));
        progressDialog.setIndeterminateDrawable(this.activity.getDrawable(R.drawable.circle_progress));
        progressDialog.setIndeterminate(true);
        // Because the dialog is not cancelable, back presses and outside taps cannot close it, so
        // clearSelection has to dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        this.progressDialog = progressDialog;
    }
}
