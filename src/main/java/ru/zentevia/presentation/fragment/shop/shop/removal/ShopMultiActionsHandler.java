/*
 * Deletes the pending items one at a time. removeNext sends a removal request for the item at
 * selectedIndex and then advances the index. ShopRemoveHandler.removeAndAdvance removes an item
 * from the fragment and calls removeNext again, so the batch moves one item per call. When the
 * index reaches the list size, it shows a toast and calls finish. finish resets the state, reloads
 * the shop sections, exits selection mode and dismisses the progress dialog.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.ArrayList;

import ru.zentevia.R;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopRequestController;
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment;

import unnamed.AppUiUtils;
import unnamed.MultiActionsHandler;
import unnamed.MultiActionsListener;

class ShopMultiActionsHandler implements MultiActionsHandler {

    public final Activity activity;
    public final MultiActionsListener callback;
    /**
     * ShopRemoveDialogListener shows this dialog, and only finish dismisses it.
     */
    public final ProgressDialog progressDialog;
    public ArrayList<EntityItem> pendingItems;
    public final int doneMessageRes;
    /**
     * Index of the next item to remove; finish resets it to 0.
     */
    public int selectedIndex;

    public ShopMultiActionsHandler(Activity activity, MultiActionsListener callback) {
        this.activity = activity;
        this.callback = callback;
        this.pendingItems = new ArrayList<>();
        this.doneMessageRes = R.string.removedSelectedWorks;

        this.progressDialog = new ProgressDialog(activity);
        this.progressDialog.setMessage(activity.getString(R.string.loadingTitle));
        this.progressDialog.setIndeterminateDrawable(activity.getDrawable(R.drawable.core_progress_bar));
        this.progressDialog.setIndeterminate(true);
        // The dialog cannot be cancelled, so it stays up while the removals run.
        this.progressDialog.setCancelable(false);
    }

    public final void removeNext() {
        // An empty list sends no request and never reaches finish.
        if (this.pendingItems.isEmpty() == false) {
            EntityItem current = this.pendingItems.get(this.selectedIndex);
            ShopFragment fragment =
                (ShopFragment) ((ShopRemoveHandler$1) this.callback).handler.fragment;
            OwnShopRequestController requestController = fragment.getRequestController();
            // With no controller, no request is sent, but the index still advances.
            if (requestController != null) {
                requestController.removeWorkFromShop(current, true);
            }
    
            this.selectedIndex++;
            // With 3 pending items, the calls at indexes 0, 1 and 2 each send a request. After the
            // third call the index is 3, which equals the size, so the toast shows and finish
            // runs.
            if (this.selectedIndex == this.pendingItems.size()) {
                AppUiUtils.showShortToastRes(this.activity, this.doneMessageRes);
                this.finish();
            }
        }
    }

    public final void finish() {
        // Clearing here also clears the selection list, because it is the same object.
        this.pendingItems.clear();
        this.selectedIndex = 0;

        ShopRemoveHandler handler = ((ShopRemoveHandler$1) this.callback).handler;
        OwnShopRequestController requestController =
            ((ShopFragment) handler.fragment).getRequestController();
        if (requestController != null) {
            // Reloads the sections so the list reflects the removed items.
            requestController.loadShopRootSections();
        }
        handler.exitSelectionMode();
        this.progressDialog.dismiss();
    }

}
