package ru.zentevia.data.settings;

public final class R {
    private R() {}
}
