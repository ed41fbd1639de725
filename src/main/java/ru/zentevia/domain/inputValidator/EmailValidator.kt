/*
 * Checks an email string in a fixed order and returns the first failure as a ValidateResult whose
 * feedback is a localized message from ERROR; only input passing every check is valid.
 */
package ru.zentevia.domain.inputValidator

import android.content.Context
import android.util.Patterns
import ru.zentevia.R

class EmailValidator(
    private val context: Context
): FieldsValidator {

    override fun validate(entity: String?): Validator.ValidateResult{
        return if (entity.isNullOrEmpty()){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.EMPTY_EMAIL.messageResId)
            )
        }else if (entity.contains(RU_WORDS_REGEX)){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.RU_WORDS_IN_EMAIL.messageResId)
            )
        }else if (entity.contains(DISALLOWED_WORDS_REGEX)){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.DISALLOWED_WORDS_IN_EMAIL.messageResId)
            )
        }else if(entity.length < 3){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.SHORT_EMAIL.messageResId)
            )
        }else if(entity.length > MAX_LENGTH_EMAIL){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.TOO_LONG_EMAIL.messageResId)
            )
        }else if (!Patterns.EMAIL_ADDRESS.matcher(entity).matches()){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.COMPLICATE_EMAIL.messageResId)
            )
        }else{
            Validator.ValidateResult(isValid = true, feedback = null)
        }
    }

    /**
     * Maps each failure to the string resource shown as feedback.
     */
    enum class ERROR(val id: Int, val messageResId: Int){
        EMPTY_EMAIL(id = 0x1, messageResId = R.string.empty_field_error),
        COMPLICATE_EMAIL(id = 0x2, messageResId = R.string.check_email_error),
        SHORT_EMAIL(id = 0x3, messageResId = R.string.short_email_error),
        RU_WORDS_IN_EMAIL(id = 0x4, messageResId = R.string.ru_words_in_email_error),
        DISALLOWED_WORDS_IN_EMAIL(id = 0x4, messageResId = R.string.disallowed_words_in_email_error),
        TOO_LONG_EMAIL(id = 0x5, messageResId = R.string.too_long_email_error)
    }

    companion object{
        private const val MAX_LENGTH_EMAIL = 40
        private val RU_WORDS_REGEX = Regex("[а-яА-ЯёЁ]")
        private val DISALLOWED_WORDS_REGEX = Regex("[^0-9a-zA-Z@.\\-_]")
    }
}
