/*
 * Dispatches validation to the validator mapped to each registration field, holding the map given
 * at construction.
 */
package ru.zentevia.presentation.fragment.account.create.inputdata;

import java.util.Map;

import ru.zentevia.domain.inputValidator.Validator;
import ru.zentevia.domain.entity.registration.RegistrationField;

public final  class ValidatorRepository {

    public final  Map validators;

    public ValidatorRepository(Map<RegistrationField, ? extends Validator> validators) {
        this.validators = validators;
    }

    public final Validator.ValidateResult validate(RegistrationField field, String input) {
        // A field with no entry makes get return null, and the call below then throws
        // NullPointerException.
        Validator validator = (Validator) this.validators.get(field);
        return validator.validate(input);
    }
}
