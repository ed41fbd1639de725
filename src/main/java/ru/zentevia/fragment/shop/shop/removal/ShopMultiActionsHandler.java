/*
 * Deletes a batch of shop items one at a time behind a blocking progress dialog. deleteItems shows
 * the dialog and requests the first deletion. Each later item is requested only when
 * performNextRemoving is called again, and after the last one a toast appears and hideProgress
 * resets the state. hideProgress can also end a batch early, without the toast.
 */
package ru.zentevia.fragment.shop.shop.removal;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import ru.zentevia.R;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.utils.ext.ContextExtKt;

class ShopMultiActionsHandler implements ShopMultiActionsHandlerCallback {

    interface ShopMultiActionsHandlerListener {
        /** Вызывается при необходимости удалить товар */
        void onDeleteItem(EntityItem item);

        /** Вызывается при удалении списка товаров */
        void onActionsEnd();
    }

    /** Хранит позицию в текущем списке товаров, которые необходимо выполнить над ними действия */
    private int actionIndex;

    /** Обработчик завершения действий с одним элементом */
    private final ShopMultiActionsHandlerListener listener;

    /** Текущий список для действий */
    private List<EntityItem> shopItems;

    /** Для отображения прогресса удаления */
    private ProgressDialog progressDialog;

    /** Ссылка на активность */
    private final Activity owner;

    /** Надпись для обратной связи при удалении товара */
    private int toastLabel;

    protected ShopMultiActionsHandler(Activity owner, ShopMultiActionsHandlerListener listener) {
        this.owner = owner;
        this.listener = listener;
        shopItems = new ArrayList<>();
        toastLabel = R.string.shop_remove_toast_label;
        initProgress();
    }

    private void initProgress() {
        progressDialog = new ProgressDialog(owner);
        progressDialog.setMessage(owner.getString(R.string.progress_waiting));
        progressDialog.setIndeterminateDrawable(ContextCompat.getDrawable(owner, R.drawable.rotate_loader));
        progressDialog.setIndeterminate(true);
        // Not cancelable, so the dialog stays up until hideProgress dismisses it.
        progressDialog.setCancelable(false);
    }

    /** Удаление списка товаров */
    @Override
    public void deleteItems(List<EntityItem> shopItems) {
        // Stores the caller's list object itself, so hideProgress later clears that same list.
        this.shopItems = shopItems;
        showProgress();
        performNextRemoving();
    }

    private void showProgress() {
        progressDialog.show();
    }

    @Override
    public void performNextRemoving() {
        // Makes calls after a finished batch do nothing, because hideProgress has emptied the
        // list.
        if (shopItems.isEmpty())
            return;
        listener.onDeleteItem(shopItems.get(actionIndex));
        updateIndex();
    }

    /**
     * With three items, deleteItems requests item 0 and sets the index to 1. Two more
     * performNextRemoving calls request items 1 and 2, the index reaches 3, which equals the size,
     * and the toast and reset follow.
     */
    private void updateIndex() {
        actionIndex++;
        if (actionIndex == shopItems.size()) {
            ContextExtKt.toastShort(owner, toastLabel);
            hideProgress();
        }
    }

    @Override
    public void hideProgress() {
        // State is reset before the listener runs, so a batch started from onActionsEnd begins
        // again at index 0.
        shopItems.clear();
        actionIndex = 0;
        listener.onActionsEnd();
        progressDialog.dismiss();
    }
}
