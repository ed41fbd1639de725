/*
 * Runs each input validator over a table of inputs and compares its whole ValidateResult with one
 * built from the expected string resource. A row with a null resource must be accepted with no
 * message. Any other resource must be both the reason for refusal and its exact text.
 */
package ru.zentevia.domain.inputValidator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zentevia.R

/** Sign-in and registration fields (jobs S.1-S.3) and the shop owner's INN: which input passes, and which message stops the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputValidatorsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** Each pair: input to the message shown (null = accepted). */
    private fun assertRules(validator: Validator, vararg cases: Pair<String?, Int?>) = cases.forEach { (input, message) ->
        val expected = Validator.ValidateResult(message == null, message?.let { context.getString(it) })
        // Each assertion names its input, so a failing row can be found; a null input prints as
        // "<null>".
        assertEquals("input <$input>", expected, validator.validate(input))
    }

    @Test
    fun emailNeedsLatinAddressOfThreeToFortyCharacters() = assertRules(EmailValidator(context),
        null to R.string.empty_field_error,
        "анна@mail.ru" to R.string.ru_words_in_email_error,      // Cyrillic named before the general character rule
        "anna+1@mail.ru" to R.string.disallowed_words_in_email_error,
        "a@" to R.string.short_email_error,
        "a".repeat(33) + "@mail.ru" to R.string.too_long_email_error,
        "anna@@mail" to R.string.check_email_error,
        "a".repeat(32) + "@mail.ru" to null,
        "anna.k-1_x@mail.ru" to null)

    /**
     * "Abcdefgh1" has 9 characters and is short, while "Abcdefghi1" has 10 and passes. 9 plus 21
     * makes 30 and passes, while 9 plus 22 makes 31 and is long. Cyrillic letters and № are
     * allowed.
     */
    @Test
    fun passwordNeedsTenToThirtyAllowedCharactersWithDigitUpperAndLower() = assertRules(PasswordValidator(context),
        "" to R.string.empty_field_error,
        "Ab1 " to R.string.invalid_password_contains_forbidden_chars,   // characters are checked before length
        "Abcdefgh1" to R.string.invalid_password_short,
        "Abcdefgh1" + "x".repeat(22) to R.string.invalid_password_long,
        "abcdefghij1" to R.string.invalid_password_complicate,
        "ABCDEFGHIJK" to R.string.invalid_password_complicate,
        "Abcdefghi1" to null,
        "Пароль№12345" to null,
        "Abcdefgh1" + "x".repeat(21) to null)

    /**
     * Punctuation alone counts as empty, and "+7 912 345" has only 7 digits. Eleven digits pass
     * with a leading 7 or 8.
     */
    @Test
    fun phoneMustBeElevenDigitRussianNumberWhateverTheFormatting() = assertRules(PhoneNumberValidator(context),
        null to R.string.empty_field_error,
        "( ) -" to R.string.empty_field_error,
        "+7 912 345" to R.string.phone_number_is_not_complete,
        "+7 712 345-67-89" to R.string.required_ru_phone,              // Kazakhstan
        "+7 (912) 345-67-890" to R.string.required_ru_phone,
        "1 912 345 67 89" to R.string.required_ru_phone,
        "+7 (912) 345-67-89" to null,
        "8 912 345 67 89" to null)

    @Test
    fun innIsTenOrTwelveDigitsAndOnlyResidentsMustGiveIt() {
        // A blank input gets the empty-data message, and 11 digits or any letter gets the
        // incorrect-INN message.
        assertRules(InnValidatorResident(context),
            " " to R.string.error_empty_data,
            "12345678901" to R.string.error_incorrect_inn_no_resident,
            "12345abcde" to R.string.error_incorrect_inn_no_resident,
            "1234567890" to null,
            "123456789012" to null)
        // A null input is accepted, but 11 digits are still refused with the same message.
        assertRules(InnValidatorNoResident(context),
            null to null,
            "12345678901" to R.string.error_incorrect_inn_no_resident,
            "123456789012" to null)
    }
}
