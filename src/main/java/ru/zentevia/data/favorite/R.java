package ru.zentevia.data.favorite;

public final class R {
    private R() {
    }
}
