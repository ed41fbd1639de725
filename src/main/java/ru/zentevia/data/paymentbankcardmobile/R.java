package ru.zentevia.data.paymentbankcardmobile;

public final class R {
    private R() {
    }
}
