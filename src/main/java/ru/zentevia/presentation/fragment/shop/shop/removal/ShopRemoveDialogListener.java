/*
 * Confirmation listener that starts a batch removal. It hands the current selection to the
 * multi-actions handler, shows the progress dialog and removes the first item.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import android.content.DialogInterface;

public final class ShopRemoveDialogListener implements DialogInterface.OnClickListener {

    public final ShopRemoveHandler handler;

    public ShopRemoveDialogListener(ShopRemoveHandler handler) {
        this.handler = handler;
    }

    @Override
	public final void onClick(DialogInterface dialogInterface, int i) {
        ShopMultiActionsHandler multiHandler =
          (ShopMultiActionsHandler) this.handler.multiActionsHandler;

        // The selection list is assigned as it is, not copied.
        multiHandler.pendingItems = this.handler.getSelectedItems();
        multiHandler.progressDialog.show();
        multiHandler.removeNext();
    }

}
