package ru.zentevia.features.settings.ui;

/**
 * Заглушка для того чтобы все работало
 */
public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }
    }
}
