package ru.zentevia.features.debugger.ui;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
    }
}
