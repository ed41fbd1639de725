package ru.zentevia.data.mycircle;

public final class R {
    private R() {

    }
}
