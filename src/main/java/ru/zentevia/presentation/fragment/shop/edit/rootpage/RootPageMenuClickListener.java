/*
 * Menu and action callback that saves the edited item through its SavingHandler. invoke always
 * clears the edit fragment's adding flag, shows progress and saves with id -1 and flags false,
 * false. onMenuItemClick does the same directly for an unpublished item. For a published item it
 * first shows a two-button dialog, and that dialog's click listener, WorkEditDialogClickListener
 * with kind 2, runs the same save.
 */
package ru.zentevia.presentation.fragment.shop.edit.rootpage;

import android.view.MenuItem;

import ru.zentevia.core.utils.dialog.DialogUtils;

import unnamed.DismissListener;
import unnamed.MenuItemClickListener2;
import unnamed.VoidAction;

public final class RootPageMenuClickListener implements VoidAction, MenuItemClickListener2 {

    public final SavingHandler savingHandler;

    public RootPageMenuClickListener(SavingHandler savingHandler) {
        this.savingHandler = savingHandler;
    }

    @Override
    public void invoke() {
        SavingHandler handler = savingHandler;
        ((WorkEditFragment$2) ((WorkFieldsHandler$15) handler.host).handler.callback).fragment.isWorkAdding = false;
        handler.showProgress();
        handler.saveItem(-1L, false, false);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        final SavingHandler handler = savingHandler;
        final WorkFieldsHandler fieldsHandler = ((WorkFieldsHandler$15) handler.host).handler;
        final WorkFieldsEntity fields = fieldsHandler.workFields;

        // A published item needs a confirmation first. The dialog message is a string resource
        // formatted with the item's name.
        if (fields.isPublished) {
            String dialogMessage = handler.activity != null
                    ? handler.activity.getString(2131952874, fields.name)
                    : null;
            // WorkEditDialogClickListener of kind 2 takes the SavingHandler as its target, which
            // matches its default branch.
            DialogUtils.showTwoButtonDialog(
                    handler.activity, "", String.valueOf(dialogMessage), handler.activity.getString(2131952594),
                    handler.activity.getString(2131951977),
                    new WorkEditDialogClickListener(handler, 2),
                    new DismissListener(7),
                    true
            );
        } else {
            ((WorkEditFragment$2) fieldsHandler.callback).fragment.isWorkAdding = false;
            handler.showProgress();
            handler.saveItem(-1L, false, false);
        }
        // Both paths return false, whatever the item's state.
        return false;
    }
}
