/*
 * Runs multi-select removal for a shop fragment. startSelection opens an action mode with one
 * item. toggleSelection adds or removes items, or opens the item editor when no mode is active.
 * exitSelectionMode tears the mode down. A non-null actionMode marks selection mode. The selected
 * list lives in ShopActions, and ShopMultiActionsHandler removes from it. Each mode change enables
 * or disables pull-to-refresh, notifies the adapter and posts a data-set refresh to the main
 * looper.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import android.os.Looper;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.shop.OwnShopFragment;
import ru.zentevia.presentation.fragment.shop.ShopLoadedEvent;
import ru.zentevia.presentation.fragment.shop.shop.EntityItem;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopAdapter;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler;
import ru.zentevia.presentation.fragment.shop.shop.OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1;
import ru.zentevia.presentation.fragment.shop.shop.ShopFragment;

import unnamed.MultiActionsHandler;
import unnamed.OwnShopRemoveCallback;

public class ShopRemoveHandler {

    public final Fragment fragment;
    public final MainActivity activity;
    public final ShopActions actions;
    public final MultiActionsHandler multiActionsHandler;
    public final OwnShopRemoveCallback fragmentCallback;
    /**
     * Null outside selection mode. startSelection sets it and exitSelectionMode clears it.
     */
    public ActionMode actionMode;

    public ShopRemoveHandler(Fragment fragment, OwnShopRemoveCallback removalCallback) {
        this.fragment = fragment;
        this.fragmentCallback = removalCallback;
        // The fragment must already be attached to a MainActivity here, or the cast fails.
        this.activity = (MainActivity) fragment.getActivity();
        // The $1 and $2 wrappers give the collaborators a route back to this handler.
        this.multiActionsHandler = new ShopMultiActionsHandler(this.activity, new ShopRemoveHandler$1(this));

        this.actions = new ShopActions(new ShopRemoveHandler$2(this));
    }

    public final void startSelection(EntityItem initialItem) {
        // A second start while the mode is active is ignored and keeps the current selection.
        if (this.actionMode != null) {
            return;
        }

        ShopActions actions = this.actions;
        this.actionMode = this.activity.startSupportActionMode(actions);
        // Clearing before adding drops any leftover items, so the mode starts with exactly one
        // item, matching the count of 1 in the title.
        actions.selected.clear();
        actions.selected.add(initialItem);

        this.actionMode.setTitle(String.format(
            this.fragment.getActivity().getString(R.string.selectedItemsCount),
          1
        ));

        OwnShopUiHandler uiHandler = ((ShopFragment) this.fragment).getUiHandler();
        if (uiHandler != null) {
            SwipeRefreshLayout swipeRefreshLayout = uiHandler.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
            OwnShopAdapter adapter = uiHandler.adapter;
            if (adapter != null) {
                adapter.notifyActionModeStarted();
            }
            // Posting through the main looper makes the adapter refresh run on the UI thread.
            Looper mainLooper = Looper.getMainLooper();
            new OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1(mainLooper, uiHandler).obtainMessage()
                    .sendToTarget();
        }
    }

    public final void toggleSelection(EntityItem item) {
        // inactive selection mode...
        if (this.actionMode == null) {
            // Outside selection mode a tap opens the work editor for the item's id instead of
            // selecting it.
            long itemId = item.getItemId();
            ShopFragment shopFragment = (ShopFragment) this.fragment;
            shopFragment.openWorkEdit(itemId, false);

            return;
        }

        ShopActions actions = this.actions;
        // contains and remove match items by equals, so tapping a selected item deselects it.
        if (actions.selected.contains(item) == false) {
            actions.selected.add(item);
        } else {
            actions.selected.remove(item);
        }

        ShopFragment shopFragment = (ShopFragment) this.fragment;
        OwnShopUiHandler uiHandler = shopFragment.getUiHandler();
        Looper mainLooper = Looper.getMainLooper();
        new OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1(mainLooper, uiHandler).obtainMessage()
                .sendToTarget();

        // tell subscribers whether the shop list is empty now
        if (shopFragment.getUiHandler().adapter != null) {
            ListAdapter adapter = shopFragment.getUiHandler().adapter;
            int itemCount = adapter.getItemCount();
            String eventKey = OwnShopFragment.Companion.getEmptyShopEventKey();
            // The first argument is 1 in portfolio mode and 0 otherwise. The second is true when
            // the adapter holds no items; for example, 0 items gives true.
            ShopLoadedEvent event = new ShopLoadedEvent(shopFragment.getPortfolioMode() ? 1 : 0, itemCount == 0);
            RxBus.postEvent(event, eventKey);
        }

        int selectedSize = actions.selected.size();

        String title = String.format(
            this.fragment.getActivity().getString(R.string.selectedItemsCount),
            selectedSize
        );

        // For example, with 3 selected items the title is formatted with 3.
        this.actionMode.setTitle(title);

        // Deselecting the last item ends selection mode.
        if (actions.selected.isEmpty()) {
            this.exitSelectionMode();
        }
    }

    /**
     * Removes the item from the fragment first, then requests the next removal, so the batch
     * advances one item per call.
     */
    public final void removeAndAdvance(EntityItem item) {
        ShopFragment shopFragment = (ShopFragment) this.fragment;
        shopFragment.removeItem(item);

        ((ShopMultiActionsHandler) this.multiActionsHandler).removeNext();
    }

    /**
     * Ends the batch early: clears the pending items, reloads, leaves selection mode and dismisses
     * the progress dialog.
     */
    public final void finishMultiAction() {
        ((ShopMultiActionsHandler) this.multiActionsHandler).finish();
    }

    public final void exitSelectionMode() {
        // This guard makes repeated calls harmless, for example one from finish and another from
        // onDestroyActionMode.
        if (this.actionMode == null) {
            return;
        }

        this.actions.selected.clear();
        this.actionMode.finish();
        // Clearing the field marks the mode as ended, so startSelection can open a new one.
        this.actionMode = null;

        OwnShopUiHandler uiHandler = ((ShopFragment) this.fragment).getUiHandler();
        if (uiHandler != null) {
            SwipeRefreshLayout swipeRefreshLayout = uiHandler.refreshLayout;
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(true);
            }
            OwnShopAdapter adapter = uiHandler.adapter;
            if (adapter != null) {
                adapter.notifyActionModeFinished();
            }
            Looper mainLooper = Looper.getMainLooper();
            new OwnShopUiHandler$notifyAdapterDataSetChanged$$inlined$runOnUiThread$1(mainLooper, uiHandler).obtainMessage()
                    .sendToTarget();
        }
    }

    /**
     * Returns the live list rather than a copy, so any change to it changes the selection.
     */
    public final ArrayList<EntityItem> getSelectedItems() {
        return this.actions.selected;
    }

}
