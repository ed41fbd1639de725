/*
 * Carries per-field error messages for an apply-code result, keyed by RestoreField; the map is
 * stored as given.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import java.util.Map;
import ru.zentevia.domain.entity.authorization.RestoreField;

public final class ApplyCodeResult$ErrorFieldException {
    public final Map errors;

    public ApplyCodeResult$ErrorFieldException(Map<RestoreField, String> errors) {
        this.errors = errors;
    }
}
