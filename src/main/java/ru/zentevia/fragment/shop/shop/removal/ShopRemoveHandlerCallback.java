package ru.zentevia.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.server.entities.shop.get.EntityItem;

/**
 * For every deletion request, the fragment must report either removeFromShop or
 * removeFromShopError. Otherwise the next item is never requested.
 */
public interface ShopRemoveHandlerCallback {

    /** Завершение режима удаления */
    void finishActionMode();

    /** Получить удаляемую коллекцию */
    List<EntityItem> getSelectedItemsLink();

    /** Принимает решение, что нужно делать с кликом */
    void performActionOnClick(EntityItem item);

    /** Товар удалён из магазина, переходит к удалению следующего */
    void removeFromShop(EntityItem item);

    /** Выключает индикацию удаления, когда произошла ошибка при запросе */
    void removeFromShopError();

    /** Запускает режим выбора товаров, если он ещё не запущен */
    void startActionModeIfNeed(EntityItem item);
}
