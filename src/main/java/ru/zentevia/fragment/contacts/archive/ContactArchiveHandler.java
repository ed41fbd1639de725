/*
 * Runs contact selection and archiving for a contacts list. startActionModeIfNeed opens a
 * contextual action mode with one contact selected, and performActionOnClick then adds or removes
 * contacts until the selection is empty, which ends the mode. ContactActions holds the selection
 * and menu. A menu tap shows a confirmation dialog, then a progress dialog, and hands the Listener
 * the comma-joined ids with state 1 for into archive or 0 for out of it. After the request the
 * caller must call notifyRequestComplete. A non-null actionMode is the only sign that the mode is
 * running.
 */
package ru.zentevia.fragment.contacts.archive;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.contacts.types.ContactType;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.contacts.EntityContact;
import ru.zentevia.utils.dialog.DialogUtils;

public class ContactArchiveHandler implements ContactArchiveHandlerCallback {

    /**
     * Sent as archiveState in onNeedPerformUpdateArchiveState.
     */
    private static final int FROM_ARCHIVE = 0;
    private static final int IN_ARCHIVE = 1;

    private final MainActivity owner;
    private final Fragment fragment;
    private final Listener listener;
    private ContactActions actions;
    private ActionMode actionMode;
    private ProgressDialog progressDialog;

    public ContactArchiveHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // The fragment must already be attached to a MainActivity, or this cast fails or leaves
        // owner null.
        this.owner = (MainActivity) fragment.getActivity();
        initActions();
    }

    @Override
    public List<EntityContact> getSelectedItemsLink() {
        return actions.getItems();
    }

    @Override
    public void updateContactType(ContactType contactType) {
        actions.updateContactType(contactType);
    }

    private void initActions() {
        actions = new ContactActions(new ContactActions.Listener() {
            @Override
            public void onAddContactInArchiveItemClick() {
                // Menu taps are acted on only while actionMode is set, so a tap that arrives after
                // finishActionMode does nothing.
                if (isActionModeStarted()) {
                    addContactInArchive();
                }
            }

            @Override
            public void onRemoveContactFromArchiveItemClick() {
                if (isActionModeStarted()) {
                    removeContactFromArchive();
                }
            }

            @Override
            public void onActionModeFinished() {
                finishActionMode();
            }
        });
    }

    /**
     * Confirm starts the archive request; cancel ends the mode and drops the selection.
     */
    private void addContactInArchive() {
        DialogUtils.INSTANCE.showConfirmationMessage(owner,
                R.string.confirmation_message_add_archive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        addInArchiveSelectedItems();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActionMode();
                    }
                });
    }

    /**
     * Same flow as addContactInArchive, but it moves contacts out of the archive.
     */
    private void removeContactFromArchive() {
        DialogUtils.INSTANCE.showConfirmationMessage(owner,
                R.string.confirmation_message_remove_archive,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeFromArchiveSelectedItems();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishActionMode();
                    }
                });
    }

    @Override
    public void finishActionMode() {
        // Makes repeated calls harmless.
        if (actionMode == null) {
            return;
        }
        actions.clear();
        // The field is cleared before mode.finish() because finish leads to onDestroyActionMode,
        // which calls this method again. That nested call finds null and returns, so clear and
        // onFinishActionMode each run once.
        ActionMode mode = actionMode;
        actionMode = null;
        mode.finish();
        listener.onFinishActionMode();
    }

    @Override
    public void startActionModeIfNeed(int position, EntityContact item) {
        if (isActionModeStarted()) {
            return;
        }
        // onCreateActionMode runs during this call and uses the contact type set earlier.
        actionMode = owner.startSupportActionMode(actions.get());
        // Drops any leftover selection so the new mode starts with exactly this contact and a
        // count of 1.
        actions.clear();
        actions.addItem(item);
        changeCounter(1);
        listener.onStartActionMode();
    }

    @Override
    public void performActionOnClick(int position, EntityContact item) {
        // Outside the mode a click passes to the host as onMoveClick, with no selection change.
        if (!isActionModeStarted()) {
            listener.onMoveClick(position, item);
        } else {
            workInActionMode(position, item);
        }
    }

    private void workInActionMode(int position, EntityContact item) {
        // Toggles the contact. With {A, B} selected, a click on B leaves {A} and a title count of
        // 1; a click on A then empties the selection and ends the mode.
        if (!actions.contains(item)) {
            actions.addItem(item);
        } else {
            actions.removeItem(item);
        }
        // Lets the adapter redraw this row's selected state.
        listener.onNeedNotifyAdapterItemChanged(position);
        changeCounter(actions.size());
        if (actions.isEmpty()) {
            finishActionMode();
        }
    }

    private void changeCounter(int count) {
        // Fills the counter_selected format string with count; actionMode must be non-null, so
        // this runs only while the mode is open.
        actionMode.setTitle(String.format(fragment.getString(R.string.counter_selected), count));
    }

    private boolean isActionModeStarted() {
        return actionMode != null;
    }

    private void addInArchiveSelectedItems() {
        showProgress();
        // The ids are read while the selection is intact; it is cleared only later, in
        // notifyRequestComplete.
        String ids = actions.buildStringForRequest();
        listener.onNeedPerformUpdateArchiveState(ids, IN_ARCHIVE);
    }

    private void removeFromArchiveSelectedItems() {
        showProgress();
        String ids = actions.buildStringForRequest();
        listener.onNeedPerformUpdateArchiveState(ids, FROM_ARCHIVE);
    }

    private void showProgress() {
        // Kept so notifyRequestComplete can dismiss it.
        progressDialog = DialogUtils.INSTANCE.showProgressMessage(owner);
    }

    @Override
    public void notifyRequestComplete() {
        progressDialog.dismiss();
        finishActionMode();
    }

    public interface Listener {
        void onMoveClick(int position, EntityContact item);

        void onFinishActionMode();

        void onStartActionMode();

        void onNeedPerformUpdateArchiveState(String ids, int archiveState);

        void onNeedNotifyAdapterItemChanged(int position);
    }
}
