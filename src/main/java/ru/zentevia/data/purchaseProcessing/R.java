package ru.zentevia.data.purchaseProcessing;

public final class R {

    private R() {}
}
