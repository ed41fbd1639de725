package ru.zentevia.data.catalog;

public final class R {
    private R() {
    }
}
