package ru.zentevia.data.news;

public final class R {
    private R() {
    }
}
