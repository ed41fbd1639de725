package ru.zentevia.data.collection;

public final class R {
    private R() {
    }
}
