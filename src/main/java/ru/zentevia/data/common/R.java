package ru.zentevia.data.common;

public final class R {
    private R() {}
}
