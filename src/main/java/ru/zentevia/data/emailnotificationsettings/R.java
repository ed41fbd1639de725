package ru.zentevia.data.emailnotificationsettings;

public final class R {
    private R() {
    }
}
