package ru.zentevia.core.logger;

public final class R {
    private R() {}
}
