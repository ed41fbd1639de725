/*
 * Contextual action-mode callback for the draft list. It inflates the draft menu, and on the
 * cancel action shows a two-button dialog. That dialog has a clear listener and a second listener
 * bound to the handler. Any other item, and the mode ending, clear the selection.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.AppUtils3;
import unnamed.DialogClickListener3;

class DraftActions implements ActionMode.Callback {
    public final DraftActionsListener callback;
    /**
     * Drafts picked while the mode is open; it starts empty, and its size picks the dialog title.
     */
    public final ArrayList<EntityItem> selectedItems;

    public DraftActions(DraftActionsListener listener) {
        this.callback = listener;
        this.selectedItems = new ArrayList<>();
    }

    @Override // unnamed.ActionModeCallback
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.handler.clearSelection();
    }

    @Override // unnamed.ActionModeCallback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        actionMode.getMenuInflater().inflate(R.menu.draft_context_menu, menu);
        // Returning true lets the action mode start; false would abort it.
        return true;
    }

    @Override // unnamed.ActionModeCallback
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False tells the framework the menu was not changed.
        return false;
    }

    @Override // unnamed.ActionModeCallback
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.actionCancel) {
            DraftHandler draftHandler = this.callback.handler;
            int initialPage = DraftHandler.initialPage;
            Context context = draftHandler.activity;
            DraftActions draftActions = draftHandler.actions;
            // More than one selected draft picks the plural title: 3 selected gives
            // draft_remove_drafts_title and 1 the singular. If the handler has no actions object,
            // null goes to intOrZero.
            int titleRes = AppUtils3.intOrZero(draftActions != null ? Integer.valueOf(draftActions.selectedItems.size()) : null) > 1 ? R.string.draft_remove_drafts_title : R.string.draft_remove_draft_title;
            DialogUtils dialogUtils = DialogUtils.INSTANCE;
            Context dialogContext = draftHandler.activity;
            String title = dialogContext.getString(titleRes);
            title.getClass();
            String positiveText = context.getString(2131953961);
            String negativeText = context.getString(2131952973);
            DraftClearListener clearListener = new DraftClearListener(draftHandler);
            DialogClickListener3 cancelListener = new DialogClickListener3(draftHandler, 2);
            dialogUtils.getClass();
            DialogUtils.showTwoButtonDialog(dialogContext, null, title, positiveText, negativeText, clearListener, cancelListener, true);
            return true;
        }
        // Every item other than cancel only clears the selection and reports the click as not
        // handled.
        this.callback.handler.clearSelection();
        return false;
    }
}
