package ru.zentevia.data.item;

public final class R {
    private R() {
    }
}
