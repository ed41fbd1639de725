package ru.zentevia.data.profile;

public final class R {

    private R() {}
}
