package ru.zentevia.fragment.shop.shop.removal;

import android.content.DialogInterface;

import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import java.util.List;

import ru.zentevia.R;
import ru.zentevia.fragment.main.MainActivity;
import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.utils.dialog.DialogUtils;

/**
 * Класс, который обрабатывает удаление из магазина
 *
 * Фрагмент создаёт этот класс и управляет им, в свою очередь, handler решает, когда показывать сообщение на удаление,
 * он работает в действиях, когда включён режим удаления и т.п.
 */
public class ShopRemoveHandler implements ShopRemoveHandlerCallback {

    /**
     * Коллбэк, вызывающий методы фрагмента по необходимости.
     */
    public interface ShopRemoveListener {
        /** Хендлер просит удалить товары */
        void onNeedPerformRemoveItem(EntityItem itemForDelete);

        /** Один товар удалён, значит нужно от него избавиться */
        void onItemRemoved(EntityItem item);

        /** Вызывается каждый раз при переходе в товар */
        void onMoveClick(long itemId);

        /** Режим actionMode завершён */
        void onFinishActionMode();

        /** Режим actionMode запущен */
        void onStartActionMode();

        /** Уведомляет адаптер об изменении данных */
        void onNeedNotifyAdapterDataSetChanged();

        /** Сообщение о том, что все выбранные значения удалены и их можно очистить */
        void onAllSelectedItemsRemoved();
    }

    /** Callback для взаимодействия с фрагментом */
    private final ShopRemoveListener listener;

    /**
     * Non-null exactly while selection mode is active. isActionModeStarted relies on this.
     */
    private ActionMode actionMode;

    /** Список выбранных товаров и коллбэк для actionMode */
    private ShopActions actions;

    private ShopMultiActionsHandlerCallback multiActionsHandler;

    private final MainActivity owner;

    private final Fragment fragment;

    public ShopRemoveHandler(Fragment fragment, ShopRemoveListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // The fragment must be attached to a MainActivity here. Otherwise the cast fails or owner
        // is null.
        owner = (MainActivity) fragment.getActivity();
        init();
        initActions();
    }

    /** Создаёт обработчик последовательного удаления выбранных товаров */
    private void init() {
        // onActionsEnd runs after the last item or after an error. In both cases it clears the
        // selection and closes action mode.
        multiActionsHandler = new ShopMultiActionsHandler(owner, new ShopMultiActionsHandler.ShopMultiActionsHandlerListener() {
            @Override
            public void onDeleteItem(EntityItem item) {
                listener.onNeedPerformRemoveItem(item);
            }

            @Override
            public void onActionsEnd() {
                listener.onAllSelectedItemsRemoved();
                finishActionMode();
            }
        });
    }

    @Override
    public List<EntityItem> getSelectedItemsLink() {
        return actions.getItems();
    }

    private void initActions() {
        actions = new ShopActions(new ShopActions.ShopActionModeListener() {
            @Override
            public void onRemoveItemClick() {
                showRemoveDialog();
            }

            @Override
            public void onActionModeFinished() {
                finishActionMode();
            }
        });
    }

    private void showRemoveDialog() {
        int messageId;
        // The plural message is used for more than one selected item.
        if (actions.size() > 1)
            messageId = R.string.work_edit_remove_from_shop_many_item;
        else
            messageId = R.string.work_edit_remove_from_shop;

        DialogUtils.INSTANCE.showConfirmationMessage(owner, messageId,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        removeSelectedItems();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining the confirmation also clears the selection and leaves action
                        // mode.
                        finishActionMode();
                    }
                });
    }

    /** Отключить режим actionMode и уведомить фрагмент об этом */
    @Override
    public void finishActionMode() {
        // This guard makes repeated calls no-ops, for example onActionsEnd arriving after the mode
        // is already closed.
        if (actionMode == null) return;
        actions.clear();
        actionMode.finish();
        actionMode = null;
        listener.onFinishActionMode();
    }

    @Override
    public void startActionModeIfNeed(EntityItem item) {
        // Если режим множественного удаления уже запущен, ничего не делаем
        if (isActionModeStarted()) return;

        // добавляем первый элемент в список удаления и показываем панель быстрых действий с товарами
        actionMode = owner.startSupportActionMode(actions.get());
        // Clears any leftover selection before seeding it with the long-pressed item, so the
        // counter starts at 1.
        actions.clear();
        actions.addItem(item);
        changeCounter(1);
        listener.onStartActionMode();
    }

    @Override
    public void performActionOnClick(EntityItem item) {
        // Outside selection mode a click opens the item. Inside it, the click toggles the item's
        // selection.
        if (!isActionModeStarted()) {
            listener.onMoveClick(item.getItemId());
        } else {
            workInActionMode(item);
        }
    }

    /** Добавляет товар в список выбранных или убирает его оттуда; при пустом списке завершает action mode */
    private void workInActionMode(EntityItem item) {
        if (!actions.contains(item))
            actions.addItem(item);
        else
            actions.removeItem(item);

        // The adapter is refreshed on every toggle so the selected state is redrawn.
        listener.onNeedNotifyAdapterDataSetChanged();
        changeCounter(actions.size());

        // Deselecting the last item leaves selection mode.
        if (actions.isEmpty())
            finishActionMode();
    }

    private void changeCounter(int count) {
        // counter_selected is a format string with one integer argument. For example, count 3
        // fills it with 3.
        actionMode.setTitle(String.format(fragment.getActivity().getString(R.string.counter_selected), count));
    }

    private boolean isActionModeStarted() {
        return actionMode != null;
    }

    private void removeSelectedItems() {
        // The selection list itself is passed on to the deletion sequence.
        multiActionsHandler.deleteItems(actions.getItems());
    }

    @Override
    public void removeFromShop(EntityItem item) {
        // Removes the row first and then asks for the next item. After the last item the run has
        // already ended, so performNextRemoving finds an empty list and returns.
        killItemForever(item);
        multiActionsHandler.performNextRemoving();
    }

    @Override
    public void removeFromShopError() {
        // Stops the sequence; items not yet deleted are dropped and selection mode closes.
        multiActionsHandler.hideProgress();
    }

    private void killItemForever(EntityItem item) {
        listener.onItemRemoved(item);
    }
}
