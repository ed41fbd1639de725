package ru.zentevia.data.deal;

public final class R {
    private R() {}
}
