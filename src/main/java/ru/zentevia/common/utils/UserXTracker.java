package ru.zentevia.common.utils;

public final class UserXTracker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Builds and discards one instance. DEFAULT_VALUE is always 0.
        new UserXTracker();
    }

    /** The other names callers read the same value by. */
    public static final int mode = DEFAULT_VALUE, state = DEFAULT_VALUE, defaultMode = DEFAULT_VALUE, stability = DEFAULT_VALUE;

    private UserXTracker() {}
}
