package ru.zentevia.data.safePurchase;

public final class R {
    private R() {}
}
