package ru.zentevia.data.payment;

public final class R {
    private R() {}
}
