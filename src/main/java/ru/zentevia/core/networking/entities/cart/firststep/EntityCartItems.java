/*
 * Plain holder for a list of cart items. The list stays null until it is set.
 */
package ru.zentevia.core.networking.entities.cart.firststep;

import java.util.List;

public class EntityCartItems {

    private List<EntityCartItem> cartItems;

    public List<EntityCartItem> getCartItems() {
        return cartItems;
    }

    public void setCartItems(List<EntityCartItem> cartItems) {
        this.cartItems = cartItems;
    }
}
