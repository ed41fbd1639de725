package ru.zentevia.data.loyaltyprogram;

public final class R {
    private R() {
    }
}
