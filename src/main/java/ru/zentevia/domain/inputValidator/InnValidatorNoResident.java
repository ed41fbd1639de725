/*
 * Checks an INN string for the FieldsValidator contract and returns a ValidateResult. When the
 * input fails, the result carries an error text taken from the context's string resources.
 */
package ru.zentevia.domain.inputValidator;

import android.content.Context;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.zentevia.R;


public final class InnValidatorNoResident implements FieldsValidator {
    public final Context context;

    public InnValidatorNoResident(Context context) {
        super();
        if (context == null) {
            throw new NullPointerException("context");
        } else {
            this.context = context;
        }
    }

    // An empty INN is accepted; otherwise it must be 10 or 12 digits.
    @Override
    public final Validator.ValidateResult validate(String input) {
        // Null or whitespace-only input skips every check and counts as valid.
        if (input != null && !StringsKt.isBlank(input)) {
            // Rejects when the length is neither 10 nor 12, or when the whole string is not
            // digits. For example, "12345abcde" has length 10 but fails the digit match.
            return input.length() != 10 && input.length() != 12 || !(new Regex("\\d+")).matches(input)
                    ? new Validator.ValidateResult(false, this.context.getString(R.string.error_incorrect_inn_no_resident))
                    : new Validator.ValidateResult(true, null);
        } else {
            return new Validator.ValidateResult(true, null);
        }
    }
}
