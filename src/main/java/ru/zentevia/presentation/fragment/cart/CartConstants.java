/*
 * Holds no members and cannot be created from outside; the static block makes one instance and
 * keeps no reference to it.
 */
package ru.zentevia.presentation.fragment.cart;

public final class CartConstants {
    static {
        new CartConstants();
    }

    private CartConstants() {
    }
}
