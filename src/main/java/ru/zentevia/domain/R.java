package ru.zentevia.domain;

public final class R {
    private R() {}
}
