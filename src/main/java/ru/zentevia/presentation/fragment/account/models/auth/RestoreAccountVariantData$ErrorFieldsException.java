/*
 * A RestoreAccountVariant case holding error messages keyed by RestoreField; the map passed in is
 * stored directly, not copied.
 */
package ru.zentevia.presentation.fragment.account.models.auth;

import java.util.Map;

import ru.zentevia.domain.entity.authorization.RestoreField;

import unnamed.RestoreAccountVariant;

public final class RestoreAccountVariantData$ErrorFieldsException implements RestoreAccountVariant {
    public final Map errors;

    public RestoreAccountVariantData$ErrorFieldsException(Map<RestoreField, String> errors) {
        this.errors = errors;
    }
}
