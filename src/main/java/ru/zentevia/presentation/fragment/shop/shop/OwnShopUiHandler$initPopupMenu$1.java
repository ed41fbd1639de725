/*
 * Acts on the publish, edit and delete choices of a row's popup menu. Each action first looks the
 * row up by position in the handler's adapter. It returns quietly if the adapter or the row model
 * is missing, or if the row's data is not an EntityItem. Items with a non-empty uplist end time
 * get a warning dialog before edit or delete; other items go straight to the handler. Publishing
 * is gated by a count and a limit kept in UserPersisted.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import androidx.annotation.NonNull;

import ru.zentevia.MainActivity;
import ru.zentevia.R;
import ru.zentevia.core.persisted.UserPersisted;
import ru.zentevia.core.utils.dialog.DialogUtils;
import ru.zentevia.presentation.fragment.shop.ShopUtils;

import unnamed.DialogAction;
import unnamed.OwnShopDialogClickListener;
import unnamed.ShopItemClickListener;

public final class OwnShopUiHandler$initPopupMenu$1 extends ShopControlHandler {

    // Class references
    public final @NonNull OwnShopUiHandler handler;

    public OwnShopUiHandler$initPopupMenu$1(final @NonNull OwnShopUiHandler handler, @NonNull MainActivity activity) {
        super(activity);
        this.handler = handler;
    }

    @Override public final void onPublishClick(int pos) {
        OwnShopAdapter adapter = handler.adapter;
        OwnAdapterData data = null;
        if (adapter != null) {
            OwnShopAdapterModel model = adapter.getItemByPosition(pos);
            if (model != null) data = model.data;
        } else data = null;
        EntityItem item = data instanceof EntityItem ? (EntityItem) data : null;
        if (item == null) return;
        // The limit is stored as an int and widened to long for the comparison. A missing key
        // reads as 0, so with no stored limit the check fails and the else branch runs.
        long publishCount = UserPersisted.persisted.getLong("items_count", 0L);
        long publishLimit = UserPersisted.persisted.getInt("card_limit", 0);

        // Example: 3 published against a limit of 5 adds the item by id, while 5 against 5 calls
        // ShopUtils.bindShopEvents instead.
        if (publishCount < publishLimit) handler.onItemAddToCard(item.getItemId());
        else {
            ShopUtils.bindShopEvents(handler.activity);
        }
    }

    @Override public final void onEditClick(int pos) {
        OwnShopAdapter adapter = handler.adapter;
        OwnAdapterData data = null;
        if (adapter != null) {
            OwnShopAdapterModel model = adapter.getItemByPosition(pos);
            if (model != null) data = model.data;
        } else data = null;
        EntityItem item = data instanceof EntityItem ? (EntityItem) data : null;
        if (item == null) return;
        // A non-empty uplist end time means the edit goes through a dialog built with a
        // ShopItemClickListener that holds the handler and the item. An empty end time edits at
        // once.
        if (item.getUplistEndTime().length() > 0) {
            String string = handler.activity.getString(R.string.shop_publish_item_warning, item.getTitle());
            final var instance = DialogUtils.INSTANCE;
            var action = new DialogAction(22);
            instance.showTwoButtonDialog(
                    handler.activity,
                    "",
                    string,
                    handler.activity.getString(R.string.job_permission_continue),
                    handler.activity.getString(R.string.dialog_reject),
                    new ShopItemClickListener(handler, item, 1),
                    action,
                    true
            );
        } else handler.onItemEdit(item);
    }

    @Override public final void onDeleteClick(int pos) {
        OwnShopAdapter adapter = handler.adapter;
        OwnAdapterData data = null;
        if (adapter != null) {
            OwnShopAdapterModel model = adapter.getItemByPosition(pos);
            if (model != null) data = model.data;
        } else data = null;
        EntityItem item = data instanceof EntityItem ? (EntityItem) data : null;
        if (item == null) return;
        // Same rule as edit, but this warning dialog's listener gets the row position rather than
        // the item. Without an end time, confirmRemoveItem runs and shows its own confirmation
        // dialog, so this method never removes anything directly.
        if (item.getUplistEndTime().length() > 0) {
            String string = handler.activity.getString(R.string.shop_remove_item_warning, item.getTitle());
            final var instance = DialogUtils.INSTANCE;
            var action = new DialogAction(23);
            instance.showTwoButtonDialog(
                    handler.activity,
                    "",
                    string,
                    handler.activity.getString(R.string.remove),
                    handler.activity.getString(R.string.dialog_reject),
                    new OwnShopDialogClickListener(handler, pos),
                    action,
                    true
            );
        } else handler.confirmRemoveItem(pos);
    }
}
