/*
 * Stores a ValueFunction callback in a public field for the creativity selection step.
 */
package ru.zentevia.presentation.fragment.profile.router;

import unnamed.ValueFunction;

public final class ProfileEditingRouter$selectCreativities$1 {
    public final ValueFunction callback;

    public ProfileEditingRouter$selectCreativities$1(ValueFunction valueFunction) {
        this.callback = valueFunction;
    }
}
