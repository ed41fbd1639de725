/*
 * Holds per-field error messages for a resend request, keyed by RegistrationField; a null map
 * throws NullPointerException.
 */
package ru.zentevia.presentation.fragment.account.models.registration;

import java.util.Map;
import ru.zentevia.domain.entity.registration.RegistrationField;

public final class ResendCodeRequest$ErrorFieldsException {
    public final Map errorFields;

    public ResendCodeRequest$ErrorFieldsException(Map<RegistrationField, String> map) {
        map.getClass();
        this.errorFields = map;
    }
}
