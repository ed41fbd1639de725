/*
 * Removes a batch of sketches one at a time behind a progress dialog. Each step hands the next
 * sketch to the listener, then waits for an outside call to performNextRemoving before it moves
 * on. Once the index passes the list size, the dialog is dismissed, the list is cleared and the
 * listener receives a singular or plural message id.
 */
package ru.zentevia.fragment.sketches.grid.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.core.networking.entities.drafts.get.EntitySketch;
import ru.zentevia.core.utils.dialog.DialogUtils;

class SketchMultiActionsHandler implements SketchMultiActionsHandlerCallback {

    private final SketchMultiActionsHandlerListener listener;
    private final Activity owner;
    private ProgressDialog progressDialog;
    private List<EntitySketch> sketches;
    private int actionIndex;
    private int toastLabel;

    protected SketchMultiActionsHandler(Activity owner,
                                        SketchMultiActionsHandlerListener listener) {
        this.owner = owner;
        this.listener = listener;
        sketches = new ArrayList<>();
    }

    @Override
    public void deleteItems(List<EntitySketch> sketches) {
        // Keeps the caller's list object itself, so clearing it in hideProgress also empties that
        // list.
        this.sketches = sketches;
        // The message is chosen before any removal: 2 sketches give sketches_removed, 1 gives
        // sketch_removed.
        toastLabel = this.sketches.size() > 1 ? R.string.sketches_removed : R.string.sketch_removed;
        showProgress();
        performNextRemoving();
    }

    private void showProgress() {
        progressDialog = DialogUtils.showProgressDialog(owner);
    }

    @Override
    public void performNextRemoving() {
        // With an empty list nothing is dispatched, and onActionsEnd is not called.
        if (sketches.isEmpty()) {
            return;
        }
        if (actionIndex < sketches.size()) {
            listener.onDeleteItem(sketches.get(actionIndex));
        }
        // The index advances after dispatch. With 3 sketches, the call after the third removal
        // raises it to 4 and ends the run.
        updateIndex();
    }

    private void updateIndex() {
        this.actionIndex++;
        if (actionIndex > sketches.size()) {
            hideProgress();
            listener.onActionsEnd(toastLabel);
        }
    }

    @Override
    public void hideProgress() {
        sketches.clear();
        // Resetting the index lets a later deleteItems start again from the first sketch.
        actionIndex = 0;
        progressDialog.dismiss();
    }



    interface SketchMultiActionsHandlerListener {
        void onDeleteItem(EntitySketch item);

        void onActionsEnd(int phraseId);
    }
}
