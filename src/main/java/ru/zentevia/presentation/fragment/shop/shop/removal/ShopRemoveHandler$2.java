/*
 * Listener holding only a ShopRemoveHandler reference; ShopActions casts its callback to this type
 * to reach it.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import unnamed.ShopActionsListener;

class ShopRemoveHandler$2 implements ShopActionsListener {

    public final ShopRemoveHandler handler;

    public ShopRemoveHandler$2(ShopRemoveHandler handler) {
        this.handler = handler;
    }

}
