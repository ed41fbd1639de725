package ru.zentevia.data.shop;

public final class R {
    private R() {
    }
}
