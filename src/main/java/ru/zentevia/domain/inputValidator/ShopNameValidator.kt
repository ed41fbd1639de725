/*
 * Validates a shop name with the same three steps as the person-name check (null or blank, shorter
 * than 2, longer than 35) but with shop-specific messages for the length errors.
 */
package ru.zentevia.domain.inputValidator

import android.content.Context
import ru.zentevia.R

class ShopNameValidator(private val context: Context): FieldsValidator {

    /**
     * Length includes spaces, so "A " passes while "   " is rejected as empty; the first failing
     * step decides the feedback.
     */
    override fun validate(entity: String?): Validator.ValidateResult {
        return if(entity.isNullOrBlank()){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.EMPTY_NAME.messageResId)
            )
        } else if(entity.length < MIN_NAME_LENGTH){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.SHORT_NAME.messageResId)
            )
        }else if(entity.length > MAX_NAME_LENGTH){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.TOO_BIG_NAME.messageResId)
            )
        } else
            Validator.ValidateResult(
            isValid = true,
            feedback = null
        )
    }

    /**
     * Maps outcomes to feedback resources; the short and too-long texts differ from the
     * person-name validator's.
     */
    enum class ERROR(val id: Int, val messageResId: Int){
        EMPTY_NAME(id = 0x1, messageResId = R.string.empty_field_error),
        SHORT_NAME(id = 0x2, messageResId = R.string.error_validator_short_shop_name),
        TOO_BIG_NAME(id = 0x3, messageResId = R.string.error_validator_too_big_shop_name),
        NAME_CONTAINS_LINK(id = 0x4, messageResId = R.string.error_validator_name_contains_link),
        COMPLICATE_NAME(id = 0x5, messageResId = R.string.error_validator_name_explicit)
    }

    companion object{
        /**
         * Inclusive bounds: a 35-character name passes, 36 fails.
         */
        private const val MAX_NAME_LENGTH = 35
        private const val MIN_NAME_LENGTH = 2
        private val LINK_REGEX = Regex("[^\\s\\\"'\\<\\.]+(\\.)(aero|arpa|asia|biz|cat|com|coop|edu|gov|info|int|jobs|mil|mobi|museum|name|net|org|pro|ru|tel|travel|рф|[a-z][a-z])(?:\\W|$)")
        private val UPPER_TEXT_REGEX = Regex(pattern = "[A-Z]|[А-ЯЁ]")
        private val LOWER_TEXT_REGEX = Regex(pattern = "[a-z]|[а-яё]")
    }
}
