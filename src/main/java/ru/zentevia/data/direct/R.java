package ru.zentevia.data.direct;

public final class R {
    private R() {}
}
