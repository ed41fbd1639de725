package ru.zentevia.data.persistence;

public final class R {

    private R() { }
}
