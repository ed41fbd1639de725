/*
 * Validates a Russian phone number by stripping every non-digit, then checking emptiness, length,
 * the 76 and 77 prefixes and finally a leading 8 or 7 followed by ten digits.
 */
package ru.zentevia.domain.inputValidator

import android.content.Context
import ru.zentevia.R

class PhoneNumberValidator(private val context: Context): FieldsValidator {

    /**
     * Applied to digits only, so the plus never appears and only 11 digits starting with 7 or 8
     * match; 12 digits fail.
     */
    private val regex = Regex(pattern =  "^(8|\\+?7)\\d{10}$")

    override fun validate(entity: String?): Validator.ValidateResult {
        // Formatting is ignored: "+7 (912) 345-67-89" becomes "79123456789"; null stays null and
        // text without digits becomes empty, both giving the empty-field message.
        val phoneNumber = entity?.replace("\\D".toRegex(), "")
        return if (phoneNumber.isNullOrEmpty()){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.EMPTY_FIELD.messageResId)
            )
        }else if(phoneNumber.length < 11){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.INVALID_PHONE.messageResId)
            )
        }else if(phoneNumber.startsWith("76") || phoneNumber.startsWith("77")) {
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.NOT_RU_PHONE_NUMBER.messageResId)
            )
        }
        else if (!phoneNumber.contains(regex)){
            Validator.ValidateResult(
                isValid = false,
                feedback = context.getString(ERROR.NOT_RU_PHONE_NUMBER.messageResId)
            )
        }else{
            Validator.ValidateResult(
                isValid = true
            )
        }
    }

    enum class ERROR(val id: Int, val messageResId: Int){
        INVALID_PHONE(id = 0x1, messageResId = R.string.phone_number_is_not_complete),
        EMPTY_FIELD(id = 0x2, messageResId = R.string.empty_field_error),
        NOT_RU_PHONE_NUMBER(id = 0x3, messageResId = R.string.required_ru_phone)
    }
}
