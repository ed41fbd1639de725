package ru.zentevia.data.purchase;

public final class R {

    private R() {}
}
