/*
 * Singleton SetNewPasswordResult for success; the private constructor leaves INSTANCE as the only
 * object.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import ru.zentevia.presentation.fragment.account.models.auth.SetNewPasswordResult;

public final class SetNewPasswordResult$Success implements SetNewPasswordResult {
    public static final SetNewPasswordResult$Success INSTANCE = new SetNewPasswordResult$Success();

    private SetNewPasswordResult$Success() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetNewPasswordResult$Success)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -340351091;
    }

    @Override
    public final String toString() {
        return "Success";
    }
}
