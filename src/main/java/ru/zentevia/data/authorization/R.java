package ru.zentevia.data.authorization;

public final class R {

    private R() {
    }
}
