/*
 * Serves as the action-mode callback for selecting favorite works: it keeps the selected-item
 * list, inflates the contextual menu, and on the remove item asks for confirmation, with
 * WorkRemoveConfirmListener handling the positive button. It reaches its handler by casting the
 * owner to WorkFavoriteRemoveHandler$1. The mode ending, or a click on any other item, calls
 * finishSelection.
 */
package ru.zentevia.presentation.fragment.favorites.works.removal;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.DialogClickListener3;
import unnamed.WorkRemoveOwner;

/* Actions of the favorite removal. */
class WorkFavoriteActions implements ActionMode.Callback {

    /* Variables */
    public final WorkRemoveOwner owner;
    /**
     * Shared by reference: the handler edits it, and the confirm listener gives this very list to
     * the removal run, so clearing it in one place clears it everywhere.
     */
    public final ArrayList selectedItems;

    /* Constructor */

    public WorkFavoriteActions(WorkRemoveOwner owner) {
        this.owner = owner;
        selectedItems = new ArrayList();
    }

    /* Overrides */

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        ((WorkFavoriteRemoveHandler$1) owner).handler.finishSelection();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.work_favorite_remove_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // The menu does not change after creation, so false is returned.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.remove_work_favorite) {
            WorkFavoriteRemoveHandler handler = ((WorkFavoriteRemoveHandler$1) owner).handler;
            Context context = handler.activity;
            DialogUtils.showTwoButtonDialog(context,
                    null,
                    context.getString(R.string.disable_selected_favorites_query),
                    context.getString(R.string.remove),
                    context.getString(R.string.cancel),
                    new WorkRemoveConfirmListener(handler),
                    new DialogClickListener3(handler, 12),
                    true);
            return true;
        }
        ((WorkFavoriteRemoveHandler$1) owner).handler.finishSelection();
        return false;
    }
}
