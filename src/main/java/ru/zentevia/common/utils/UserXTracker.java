package ru.zentevia.common.utils;

public final class UserXTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Builds and discards one instance. DEFAULT_VALUE is always 0.
        new UserXTracker();
    }

    private UserXTracker() {}
}
