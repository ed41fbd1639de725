/*
 * Runs the select-and-delete flow for a sketch grid. startActionModeIfNeed opens an action mode
 * with one sketch selected. Later clicks toggle selection, and an empty selection ends the mode.
 * Confirming delete hands the live selection to a SketchMultiActionsHandler, which asks the
 * listener to remove each sketch in turn. The listener reports each finished removal through
 * removeSketch, or a failure through hideProgressOnError.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.MainActivity;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.utils.ext.ContextExtKt;

public class SketchRemoveHandler implements SketchRemoveHandlerCallback {

    private final Fragment fragment;
    private final MainActivity owner;
    private final SketchRemoveListener listener;

    private SketchActions actions;
    private SketchMultiActionsHandlerCallback multiActionsHandler;

    private ActionMode actionMode;


    public SketchRemoveHandler(Fragment fragment, SketchRemoveListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // The activity is cast and kept once, so the handler must be built while the fragment is
        // attached to a MainActivity.
        this.owner = (MainActivity) fragment.getActivity();
        initActions();
    }

    @Override
    public List<EntitySketch> getSelectedItemsLink() {
        // Returns the live selection list, not a copy, so callers see every later toggle and
        // clear.
        return actions.getItems();
    }

    private void initActions() {
        actions = new SketchActions(new SketchActions.SketchActionModeListener() {
            @Override
            public void onRemoveSketchItemClick() {
                showRemoveDialog();
            }

            @Override
            public void onActionModeFinished() {
                finishActionMode();
            }
        });
    }

    private void showRemoveDialog() {
        final int labelRes = actions.size() > 1
                ? R.string.remove_sketches_label
                : R.string.remove_sketch_label;

        DialogUtils.showConfirmationMessage(
                owner,
                labelRes,
                R.string.yes,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        removeSelectedItems();
                    }
                },
                R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining also drops the selection and closes the mode.
                        finishActionMode();
                    }
                }
        );
    }

    @Override
    public void finishActionMode() {
        if (actionMode == null) return;
        actions.clear();
        ActionMode mode = actionMode;
        // actionMode is nulled before finish because finish reaches onDestroyActionMode, which
        // calls back into this method. The nested call then stops at the null check instead of
        // clearing and notifying twice.
        actionMode = null;
        mode.finish();
        listener.onActionModeFinished();
    }

    @Override
    public void startActionModeIfNeed(int position, EntitySketch item) {
        if (isActionModeStarted()) {
            return;
        }
        // actionMode must be set before changeCounter, which writes the title on it.
        actionMode = owner.startSupportActionMode(actions.get());
        // Dropping any stale selection makes the pressed sketch the only one, so the title shows a
        // count of 1.
        actions.clear();
        actions.addItem(item);
        changeCounter(1);
        listener.onNeedNotifyAdapterItemChanged(position);
    }

    @Override
    public void performActionOnClick(int position, EntitySketch item) {
        if (!isActionModeStarted()) {
            listener.onMoveClick(position, item);
        } else {
            workInActionMode(position, item);
        }
    }

    private void workInActionMode(int position, EntitySketch item) {
        // Toggles membership, so an item is never added twice. For example, with two selected,
        // clicking one of them leaves one and the title shows 1.
        if (!actions.contains(item)) {
            actions.addItem(item);
        } else {
            actions.removeItem(item);
        }
        listener.onNeedNotifyAdapterItemChanged(position);
        changeCounter(actions.size());

        if (actions.isEmpty()) {
            // Removing the last selected sketch closes the mode. The counter was already updated
            // while actionMode was still set.
            finishActionMode();
        }
    }

    private void changeCounter(int count) {
        actionMode.setTitle(String.format(fragment.getString(R.string.counter_selected), count));
    }

    private boolean isActionModeStarted() {
        return actionMode != null;
    }

    private void removeSelectedItems() {
        // A new handler for each confirmation, so each batch starts at index zero.
        multiActionsHandler = new SketchMultiActionsHandler(owner, new SketchMultiActionsHandler.SketchMultiActionsHandlerListener() {
            @Override
            public void onDeleteItem(EntitySketch item) {
                listener.onNeedPerformSketchRemoving(item);
            }

            @Override
            public void onActionsEnd(int phraseId) {
                finishActionMode();
                ContextExtKt.toastShort(owner, phraseId);
            }
        });
        // Passes the same list that SketchActions holds, and the handler clears it when the batch
        // ends.
        multiActionsHandler.deleteItems(actions.getItems());
    }

    @Override
    public void removeSketch(EntitySketch item) {
        // Called once per finished removal. removeSelectedItems must have run first, because this
        // uses multiActionsHandler to start the next step.
        killItemForever(item);
        multiActionsHandler.performNextRemoving();
    }

    @Override
    public void hideProgressOnError() {
        if (multiActionsHandler == null) return;
        multiActionsHandler.hideProgress();
        finishActionMode();
    }

    private void killItemForever(EntitySketch item) {
        listener.onItemRemoved(item);
    }

    public interface SketchRemoveListener {
        void onNeedNotifyAdapterItemChanged(int position);

        void onNeedPerformSketchRemoving(EntitySketch item);

        void onItemRemoved(EntitySketch item);

        void onMoveClick(int position, EntitySketch item);

        void onActionModeFinished();
    }
}
