package ru.zentevia.data.moderation;

public final class R {
    private R() {
    }
}
