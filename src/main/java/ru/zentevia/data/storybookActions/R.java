package ru.zentevia.data.storybookActions;

public final class R {
    private R() {
    }
}
