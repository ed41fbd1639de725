package ru.zentevia.server.entities.cart.firststep;

import java.util.List;

/**
 * Класс, хранящий список эдементоа корзины с различными методами доставки, оплаты и т.д
 */

public class EntityCartItems {
    /**
     * No SerializedName, so the key must be "cartItems". Stays null if the key is absent.
     */
    private List<EntityCartItem> cartItems;

    public List<EntityCartItem> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<EntityCartItem> cartItems) {
        this.cartItems = cartItems;
    }
}
