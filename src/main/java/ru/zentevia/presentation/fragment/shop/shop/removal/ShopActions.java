/*
 * Action-mode callback for deleting several shop items at once. It owns the selected-item list,
 * which ShopRemoveHandler fills and clears. When the delete menu item is tapped, it shows a
 * two-button confirmation dialog whose ShopRemoveDialogListener starts the batch removal. Any
 * other menu item, or the action mode being destroyed, ends selection mode through the handler.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.DialogClickListener3;
import unnamed.ShopActionsListener;

class ShopActions implements ActionMode.Callback {

    public final ShopActionsListener callback;
    /**
     * This is the live selection list. ShopRemoveHandler.getSelectedItems returns it, and
     * ShopRemoveDialogListener passes it on as the multi handler's pendingItems, so clearing
     * either one clears both.
     */
    public final ArrayList<EntityItem> selected;

    public ShopActions(ShopActionsListener callback) {
        this.callback = callback;
        this.selected = new ArrayList<>();
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        // Returning true lets the action mode be created with the delete menu.
        actionMode.getMenuInflater().inflate(R.menu.shop_delete_action, menu);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // False reports that the menu was left unchanged.
        return false;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.deleteAction) {
            // This cast requires the callback to be a ShopRemoveHandler$2; that is the type
            // ShopRemoveHandler passes in.
            ShopRemoveHandler handler = ((ShopRemoveHandler$2) callback).handler;
            Context context = handler.activity;

            // The plural question is used only above one item: 3 selected picks
            // deleteShopWorksQuestion, while 1 (or 0) picks deleteShopWorkQuestion.
            int deletingType = handler.actions.selected.size() > 1
            	? R.string.deleteShopWorksQuestion
            	: R.string.deleteShopWorkQuestion;

            DialogUtils.INSTANCE.showTwoButtonDialog(
                context,
                null,
                context.getString(deletingType),
                context.getString(R.string.deleteTitle),
                context.getString(R.string.core_cancel),
                new ShopRemoveDialogListener(handler),
                new DialogClickListener3(handler, 11),
                true
            );
            // The click counts as handled. Selection mode stays open while the dialog is up.
            return true;
        }

        ((ShopRemoveHandler$2) callback).handler.exitSelectionMode();
        // Any other item ends selection mode and reports the click as unhandled.
        return false;
    }

    /**
     * Destroying the mode ends selection. exitSelectionMode returns at once if it has already run.
     */
    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        ((ShopRemoveHandler$2) callback).handler.exitSelectionMode();
    }

}
