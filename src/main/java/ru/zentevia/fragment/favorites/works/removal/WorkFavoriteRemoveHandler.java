/*
 * Runs a selection mode over favorite works and the removal of the selected items. The mode starts
 * with a first item via startActionModeIfNeed, later clicks toggle items in and out, and an empty
 * selection closes it; whether actionMode is null is the state that decides if a click navigates
 * or selects. Confirming removal hands the selection to a MultiActionsHandler, which asks the
 * listener to send one removal request at a time. The owner must report each result:
 * notifyRemovingRequestCompleted sends the next item or ends the run, and
 * notifyRemovingRequestFailed stops it.
 */
package ru.zentevia.fragment.favorites.works.removal;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.favorites.EntityFavoriteItem;
import ru.zentevia.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

/**
 * This class is part of actions handler for work favorites. You can communicate with it and handling all work.
 * WorkFavoriteActions class connection is one of main parts of this class. When you get your listener callback,
 * and want to perform something, you must call some of this class's methods and actions manage will be here.
 * <p>
 * Here you can provide listener and follow it's instructions.
 */

public class WorkFavoriteRemoveHandler {

    private final Fragment fragment;
    private final Listener listener;

    private WorkFavoriteActions actions;
    private MultiActionsHandler multiActionsHandler;
    private ActionMode actionMode;
    private final MainActivity owner;


    public WorkFavoriteRemoveHandler(Fragment fragment, Listener listener) {
        this.fragment = fragment;
        this.listener = listener;

        // The fragment must be attached to a MainActivity here, since the activity is cast to it
        // and later used to start the action mode and show dialogs.
        owner = (MainActivity) fragment.getActivity();
        // Must run in the constructor, because every public method relies on actions being set.
        initActions();
    }


    public List<EntityFavoriteItem> getSelectedItemsLink() {
        return actions.getItems();
    }


    private void initActions() {

        actions = new WorkFavoriteActions(new WorkFavoriteActions.Listener() {

            @Override
            public void onRemoveFavoriteItemClick() {
                showRemoveDialog();
            }


            @Override
            public void onActionModeFinished() {
                finishActionMode();
            }
        });
    }


    private void showRemoveDialog() {
        // Confirming starts the removal run, while the negative button closes the mode and drops
        // the selection.
        DialogUtils.INSTANCE.showConfirmationMessage(owner, R.string.remove_from_favorites_label, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                removeSelectedItems();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finishActionMode();
            }
        });
    }


    public void finishActionMode() {
        // Makes repeated calls harmless, for example when both the dialog and the mode's own
        // finish callback end up here.
        if (actionMode == null) {
            return;
        }
        actions.clear();
        // The field is cleared before finish() so that any call back into this method during
        // finishing stops at the null check instead of finishing twice.
        ActionMode mode = actionMode;
        actionMode = null;
        mode.finish();
        listener.onNeedNotifyAdapterDataSetChanged();
    }


    public void startActionModeIfNeed(EntityFavoriteItem item) {
        // Only the first item opens the mode; while it is open this call does nothing, and clicks
        // go through performActionOnClick instead.
        if (isActionModeStarted()) {
            return;
        }

        actionMode = owner.startSupportActionMode(actions.get());
        // Starts a fresh selection holding just this item, so the title shows a count of 1.
        actions.clear();
        actions.addItem(item);
        changeCounter(1);
        listener.onNeedNotifyAdapterDataSetChanged();
    }


    public void performActionOnClick(int position, EntityFavoriteItem item) {
        // Outside the mode a click navigates by adapter position; inside it the click toggles the
        // item's selection.
        if (!isActionModeStarted()) {
            listener.onMoveClick(position);
        } else {
            workInActionMode(item);
        }
    }


    private void workInActionMode(EntityFavoriteItem item) {
        // Toggles the item: with two selected, clicking one of them gives a title of 1, and
        // clicking the last one leaves 0 and closes the mode.
        if (!actions.contains(item)) {
            actions.addItem(item);
        } else {
            actions.removeItem(item);
        }

        changeCounter(actions.size());

        if (actions.isEmpty()) {
            finishActionMode();
        }
    }


    private void changeCounter(int size) {
        // Fills the count into the counter_selected format string; it needs an open action mode
        // and an attached fragment.
        actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.counter_selected), size));
    }


    private boolean isActionModeStarted() {
        return actionMode != null ? true : false;
    }


    private void removeSelectedItems() {
        // Each confirmed removal builds a new handler, and later result notifications go to this
        // latest one.
        multiActionsHandler = new MultiActionsHandler(owner, new MultiActionsHandler.MultiActionsHandlerListener() {

            @Override
            public void onDeleteItem(EntityFavoriteItem item) {
                listener.onNeedPerformWorkRemovingRequest(item);
            }


            @Override
            public void onActionsEnd(int toastLabel) {
                // The mode closes and the adapter refreshes on every end; the toast only shows
                // when a non-zero label came back, which happens only after every item's request
                // has completed.
                finishActionMode();
                if (toastLabel != 0) {
                    ContextExtKt.toastShort(owner, toastLabel);
                }
            }
        });

        multiActionsHandler.deleteItems(actions.getItems());
    }


    /**
     * Call once per successful request; the item is dropped locally before the next one is sent,
     * and after the last item this call ends the run.
     */
    public void notifyRemovingRequestCompleted(EntityFavoriteItem item) {
        killItemForever(item);
        multiActionsHandler.performNextRemoving();
    }


    public void notifyRemovingRequestFailed() {
        // The remaining items are not sent. The mode still closes, and no removed toast is shown.
        multiActionsHandler.hideProgress();
    }


    private void killItemForever(EntityFavoriteItem item) {
        listener.onItemRemoved(item);
    }


    public interface Listener {
        void onNeedNotifyAdapterDataSetChanged();
        void onMoveClick(int position);
        void onNeedPerformWorkRemovingRequest(EntityFavoriteItem item);
        void onItemRemoved(EntityFavoriteItem item);
    }
}
