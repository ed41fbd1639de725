package ru.zentevia.features.basket.logic;

public final class R {

    private R() {
    }

    public static final class string {
        private string() {
        }
    }
}
