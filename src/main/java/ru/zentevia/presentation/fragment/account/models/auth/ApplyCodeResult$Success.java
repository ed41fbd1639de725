/*
 * Singleton marking a successful apply-code result; the private constructor leaves INSTANCE as the
 * only object.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

public final class ApplyCodeResult$Success {
    public static final ApplyCodeResult$Success INSTANCE = new ApplyCodeResult$Success();

    private ApplyCodeResult$Success() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApplyCodeResult$Success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1924056149;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
