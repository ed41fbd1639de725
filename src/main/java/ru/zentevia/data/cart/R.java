package ru.zentevia.data.cart;

public final class R {
    private R() {
        // no instance
    }
}
