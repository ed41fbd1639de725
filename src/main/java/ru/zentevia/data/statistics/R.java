package ru.zentevia.data.statistics;

public final class R {
    private R() {
    }
}
