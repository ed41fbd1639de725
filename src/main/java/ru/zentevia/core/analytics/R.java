package ru.zentevia.core.analytics;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
    }
}
