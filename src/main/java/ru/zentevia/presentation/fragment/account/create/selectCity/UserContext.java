package ru.zentevia.presentation.fragment.account.create.selectCity;

/**
 * Holds one enabled flag, fixed at construction.
 */
public final class UserContext {
    public final boolean enabled;

    public UserContext(boolean enabled) {
        this.enabled = enabled;
    }
}
