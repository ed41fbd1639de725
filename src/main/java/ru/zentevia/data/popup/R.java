package ru.zentevia.data.popup;

public final class R {

    private R() { }
}
