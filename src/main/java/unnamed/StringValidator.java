package unnamed;

import ru.zentevia.domain.inputValidator.Validator;

/** Интерфейс для валидации строк. */
public interface StringValidator {

    /**
     * Validates the given string and reports the outcome through the returned result object.
     */
    Validator.ValidateResult validate(String str);

}
