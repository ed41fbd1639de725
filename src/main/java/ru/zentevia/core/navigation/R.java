package ru.zentevia.core.navigation;

public final class R {
    private R() {}
}
