package ru.zentevia.features.debugger.logic;

public final class R {
    private R() {}
}
