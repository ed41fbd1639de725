/*
 * Validates a password by checking, in order, emptiness, allowed characters, length, and the
 * presence of a digit, an uppercase and a lowercase letter, returning the first failure with a
 * localized message from ERROR.
 */
package ru.zentevia.domain.inputValidator

import android.content.Context
import ru.zentevia.R

class PasswordValidator(private val context: Context) : FieldsValidator {

    override fun validate(entity: String?): Validator.ValidateResult{

        return if(entity.isNullOrEmpty()){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.EMPTY_PASSWORD.messageResId)
            )
        }else if(entity.contains(invalidCharsRegex)){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.INVALID_CHARS.messageResId)
            )
        }else if(entity.length < MIN_PASSWORD_LENGTH){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.SHORT_PASSWORD.messageResId)
            )
        }else if(entity.length > MAX_PASSWORD_LENGTH){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.LONG_PASSWORD.messageResId)
            )
        }else if (!(
            entity.contains(requiredNumericCharsRegex) &&
                entity.contains(upperRequiredCharsRegex) &&
                entity.contains(lowerRequiredCharsRegex) )){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.COMPLICATE_PASSWORD.messageResId)
            )
        }else {
            // Feedback is left to ValidateResult's default.
            Validator.ValidateResult(
                isValid = true
            )
        }
    }

    /**
     * Maps each outcome to its feedback string resource.
     */
    enum class ERROR(val id: Int, val messageResId: Int){
        EMPTY_PASSWORD(id = 0x1, messageResId = R.string.empty_field_error),
        COMPLICATE_PASSWORD(id = 0x2, messageResId = R.string.invalid_password_complicate),
        NOT_EQUAL_PASSWORD(id = 0x3, messageResId = R.string.invalid_password_not_equals),
        SHORT_PASSWORD(id = 0x4, messageResId = R.string.invalid_password_short),
        LONG_PASSWORD(id = 0x5, messageResId = R.string.invalid_password_long),
        INVALID_CHARS(id = 0x6, messageResId = R.string.invalid_password_contains_forbidden_chars)
    }

    companion object{
        /**
         * Inclusive range: 10 to 30 characters are accepted.
         */
        private const val MAX_PASSWORD_LENGTH = 30
        private const val MIN_PASSWORD_LENGTH = 10
        /**
         * Any character outside Latin and Cyrillic letters, digits and the listed punctuation,
         * whitespace included, makes the password invalid.
         */
        private val invalidCharsRegex = Regex("[^'\"a-zа-яё0-9A-ZА-ЯЁ.,:;/?!«#»+№&}{\\[\\]()_–—\\-@\$^*=]")
        private val upperRequiredCharsRegex = Regex("[A-Z]|[А-ЯЁ]")
        private val lowerRequiredCharsRegex = Regex("[a-z]|[а-яё]")
        private val requiredNumericCharsRegex = Regex("[0-9]")
    }
}
