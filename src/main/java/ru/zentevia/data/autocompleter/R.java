package ru.zentevia.data.autocompleter;

public final class R {

    private R() {
    }
}
