/*
 * Maps each RestoreField to the StringValidator that checks its text.
 */
package ru.zentevia.presentation.fragment.account.setPassword;

import java.util.Map;

import ru.zentevia.domain.inputValidator.Validator;
import ru.zentevia.domain.entity.authorization.RestoreField;

import unnamed.StringValidator;

public final class ValidatorRepository {
    public final Map validators;

    public ValidatorRepository(Map<RestoreField, ? extends StringValidator> map) {
        map.getClass();
        this.validators = map;
    }

    /**
     * Looks up the field's validator and runs it on value; a null field or a field with no
     * registered validator throws NullPointerException.
     */
    public final Validator.ValidateResult validate(RestoreField restoreField, String value) {
        restoreField.getClass();
        Object obj = this.validators.get(restoreField);
        obj.getClass();
        return ((StringValidator) obj).validate(value);
    }
}
