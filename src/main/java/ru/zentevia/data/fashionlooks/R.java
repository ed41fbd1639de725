package ru.zentevia.data.fashionlooks;

public final class R {
    private R() {
    }
}
