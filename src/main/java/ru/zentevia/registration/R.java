package ru.zentevia.registration;

public final class R {

    private R() {
    }
}
