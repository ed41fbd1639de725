package ru.zentevia.data.checkoutpayment;

public final class R {
    private R() {
    }
}
