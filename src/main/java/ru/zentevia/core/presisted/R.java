package ru.zentevia.core.presisted;

public final class R {
    private R() {}

    public static final class array {
        private array() {}
    }
}
