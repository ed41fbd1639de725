package ru.zentevia.data.cartprocessing;

public final class R {
    private R() {}
}
