package ru.zentevia.data.homepage;

public final class R {
    private R() {
    }
}
