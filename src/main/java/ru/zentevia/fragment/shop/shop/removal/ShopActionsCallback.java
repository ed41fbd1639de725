package ru.zentevia.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.server.entities.shop.get.EntityItem;

/**
 * Selection for multi-item shop actions. ShopRemoveHandler toggles items with contains, addItem
 * and removeItem, and leaves action mode once isEmpty.
 */
interface ShopActionsCallback {

    /** Получить объект для использования в ActionMode */
    ShopActionsCallback get();

    /** Получить список удаляемых товаров */
    List<EntityItem> getItems();

    /** Проверка, находится ли в списке данный товар */
    boolean contains(EntityItem item);

    /** Добавить товар в список для действий */
    void addItem(EntityItem item);

    /** Удалить товар из списка действий */
    void removeItem(EntityItem item);

    /** Количество элементов списка действий*/
    int size();

    /** Наличие хотя бы одного элемента в списке */
    boolean isEmpty();

    /** Очистить список для действий */
    void clear();
}
