package ru.zentevia.data.support;

public final class R {
    private R() {
    }
}
