/*
 * Handles the selection (action) mode of the journal favourites list and the removal of the
 * selected items. Tapping an item opens it, or toggles it when selection is active; the first item
 * passed to startActionModeIfNeed starts the mode, and an empty selection ends it. Confirming
 * removal starts a batch in which each item is handed to onNeedPerformUpdateFavoriteTopic. The
 * caller must answer each one with updateFavoriteTopic on success or updateFavoriteTopicError on
 * failure. Success removes that item and moves on to the next, while failure ends the batch early.
 */
package ru.zentevia.fragment.favorites.journal.removal;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.favorites.EntityFavoriteTopicItem;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class ObjectFavoriteRemoveHandler {
    public interface Listener {
        void onStartActionMode();
        void onFinishActionMode();
        void onMoveClick(long objectId, int contentType);
        void onNeedNotifyAdapterDataSetChanged();
        void onNeedPerformUpdateFavoriteTopic(EntityFavoriteTopicItem item);
        void onItemRemoved(EntityFavoriteTopicItem item);
    }

    private final Fragment fragment;
    private final MainActivity owner;
    private final Listener listener;
    private JournalFavoriteActions actions;
    private ActionMode actionMode;
    private JournalFavoriteMultiActionsHandler multiActionsHandler;

    public ObjectFavoriteRemoveHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;

        // Requires the fragment to be attached to a MainActivity when this is built; otherwise the
        // cast fails, or owner is null if there is no activity.
        owner = (MainActivity) fragment.getActivity();

        initActions();
    }

    public List<EntityFavoriteTopicItem> getSelectedItemsLink() {
        return actions.getItems();
    }

    private void initActions() {
        actions = new JournalFavoriteActions(new JournalFavoriteActions.JournalFavoriteActionModeListener() {
            @Override
            public void onRemoveJournalFavoriteItemClick() {
                showRemoveDialog();
            }

            @Override
            public void onActionModeFinished() {
                finishActionMode();
            }
        });
    }

    private void showRemoveDialog() {
        // Confirming starts the batch removal, while declining ends selection mode and clears the
        // selection.
        DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.remove_from_favorites_label, (dialog, which) -> removeSelectedItems(), (dialog, which) -> finishActionMode());
    }

    public void finishActionMode() {
        if (actionMode == null) {
            return;
        }

        actions.clear();
        ActionMode mode = actionMode;
        // actionMode is cleared before finish(), so if finishing calls back into finishActionMode
        // through onActionModeFinished, that call returns at the null check and the selection is
        // cleared and reported only once.
        actionMode = null;
        mode.finish();
        listener.onFinishActionMode();
    }

    public void startActionModeIfNeed(EntityFavoriteTopicItem item) {
        if (isActionModeStarted()) {
            return;
        }

        actionMode = owner.startSupportActionMode(actions.get());
        // The selection is reset, so a new mode starts with just this item and the title reads a
        // count of 1.
        actions.clear();
        actions.addItem(item);
        changeCounter(1);

        listener.onStartActionMode();
    }

    public void performActionOnClick(EntityFavoriteTopicItem item) {
        if (!isActionModeStarted()) {
            listener.onMoveClick(item.getTopicId(), item.getContentType());
            return;
        }

        workInActionMode(item);
    }

    /**
     * For example, with two items selected, tapping one of them leaves one and sets the title to
     * 1. Tapping the last one sets it to 0 and then ends the mode. changeCounter runs before
     * finishActionMode because it needs actionMode to be non-null.
     */
    private void workInActionMode(EntityFavoriteTopicItem item) {
        if (!actions.contains(item)) {
            actions.addItem(item);
        } else {
            actions.removeItem(item);
        }

        listener.onNeedNotifyAdapterDataSetChanged();
        changeCounter(actions.size());
        if (actions.isEmpty()) {
            finishActionMode();
        }
    }

    private void changeCounter(int size) {
        // The count is placed into the counter_selected resource string with String.format.
        actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.counter_selected), size));
    }

    private boolean isActionModeStarted() {
        return actionMode != null;
    }

    /**
     * A new batch handler is created for each confirmation. updateFavoriteTopic and
     * updateFavoriteTopicError may only be called after this has run, because before that
     * multiActionsHandler is null.
     */
    private void removeSelectedItems() {
        multiActionsHandler = new JournalFavoriteMultiActionsHandler(owner, new JournalFavoriteMultiActionsHandler.JournalFavoriteMultiActionsHandlerListener() {
            @Override
            public void onDeleteItem(EntityFavoriteTopicItem item) {
                listener.onNeedPerformUpdateFavoriteTopic(item);
            }

            @Override
            public void onActionsEnd(int labelResId) {
                // Each batch end, whether complete or stopped, leaves selection mode. Only a
                // completed batch passes a non-zero label and shows the toast.
                finishActionMode();
                if (labelResId != 0) {
                    ContextExtKt.toastShort(owner, labelResId);
                }
            }
        });

        multiActionsHandler.deleteItems(actions.getItems());
    }

    public void updateFavoriteTopic(EntityFavoriteTopicItem item) {
        // The item is removed from the list before the next removal is requested. After the last
        // item, performNextRemoving closes the progress dialog and ends the mode.
        killItemForever(item);
        multiActionsHandler.performNextRemoving();
    }

    public void updateFavoriteTopicError() {
        // Stops the batch, so the items not yet processed stay in the list, and the mode ends
        // without a toast.
        multiActionsHandler.hideProgress();
    }

    private void killItemForever(EntityFavoriteTopicItem item) {
        listener.onItemRemoved(item);
    }
}
