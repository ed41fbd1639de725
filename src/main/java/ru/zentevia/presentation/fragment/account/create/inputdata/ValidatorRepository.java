package ru.zentevia.presentation.fragment.account.create.inputdata;

import java.util.Map;

import ru.zentevia.domain.inputValidator.Validator$ValidateResult;
import ru.zentevia.domain.entity.registration.RegistrationField;

import unnamed.StringValidator;

public final  class ValidatorRepository {

    public final  Map validators;

    public ValidatorRepository(Map<RegistrationField, ? extends StringValidator> validators) {
        this.validators = validators;
    }

    /**
     * Every field requested must have a validator in the map. A missing entry leaves validator
     * null, and the call then throws NullPointerException.
     */
    public final Validator$ValidateResult validate(RegistrationField field, String input) {
        StringValidator validator = (StringValidator) this.validators.get(field);
        return validator.validate(input);
    }
}
