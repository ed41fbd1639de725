/*
 * Applies the same 10-or-12-digit INN rule as the non-resident validator, but treats blank input
 * as an error. Each failure returns a message from the context's resources.
 */
package ru.zentevia.domain.inputValidator;

import android.content.Context;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import ru.zentevia.R;


public final class InnValidatorResident implements FieldsValidator {
    public final Context context;

    public InnValidatorResident(Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        } else {
            this.context = context;
        }
    }

    // An empty INN is rejected; otherwise it must be 10 or 12 digits.
    @Override
    public final Validator.ValidateResult validate(String input) {
        // The length test and the digit test are joined by OR, so either failure alone rejects the
        // input. "123456789012" passes, while "12345" fails on length.
        if (input != null && !StringsKt.isBlank(input)) {
            return input.length() != 10 && input.length() != 12 || !(new Regex("\\d+")).matches(input)
                    ? new Validator.ValidateResult(false, context.getString(R.string.error_incorrect_inn_no_resident))
                    : new Validator.ValidateResult(true, null);
        } else {
            // Null or whitespace-only input is rejected with the empty-data message rather than
            // the incorrect-INN one.
            return new Validator.ValidateResult(false, context.getString(R.string.error_empty_data));
        }
    }
}
