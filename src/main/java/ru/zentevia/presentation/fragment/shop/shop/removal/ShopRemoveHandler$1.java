/*
 * Listener holding only a ShopRemoveHandler reference; ShopMultiActionsHandler casts to this type
 * to reach it.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import unnamed.MultiActionsListener;

class ShopRemoveHandler$1 implements MultiActionsListener {

    public final ShopRemoveHandler handler;

    public ShopRemoveHandler$1(ShopRemoveHandler handler) {
        this.handler = handler;
    }

}
