package ru.zentevia.data.contacts;

public final class R {
    private R() {}
}
