/*
 * Runs sign-up answers, parsed by Gson into BaseRegisterResponse, through
 * RequestRegistrationMapper to get a RequestRegistrationResult. error_fields gives per-field
 * errors unless err_reg is present, and otp_blocked gives its message. phone_otp_required,
 * email_otp_required and success all give Success, which differs in the code channel and in
 * whether a code is needed.
 */
package ru.zentevia.data.auth.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.domain.entity.registration.OtpCodeVariant
import ru.zentevia.domain.entity.registration.RegistrationField
import ru.zentevia.domain.entity.registration.RequestRegistrationResult

/** Registration: how the server's answer to a sign-up request becomes the screen's next step. */
class RequestRegistrationMapperTest {
    private fun map(json: String) =
        RequestRegistrationMapper().map(Gson().fromJson(json, BaseRegisterResponse::class.java))

    @Test
    fun fieldErrorsGoToTheirFieldsUnlessTheServerGaveARegistrationError() {
        // The server keys email, phone and jewelryInn map to EMAIL, PHONE and JEWELRY_INN.
        // Comparing through toList() also requires them to come out in the order the JSON gives
        // them.
        val fields = map("""{"data":{"code":"error_fields","data":{"email":"taken","phone":"bad","jewelryInn":"inn?"}}}""")
            as RequestRegistrationResult.ErrorFieldsException
        assertEquals(
            listOf(RegistrationField.EMAIL to "taken", RegistrationField.PHONE to "bad", RegistrationField.JEWELRY_INN to "inn?"),
            fields.errors.toList()
        )
        // With err_reg set, the field errors are not shown: the message (or the fixed fallback) is.
        val general = map("""{"data":{"code":"error_fields","data":{"err_reg":"1","email":"taken"}}}""")
        // This JSON carries no message, so the result holds the fixed fallback string.
        assertEquals("Произошла ошибка. Попробуйте еще раз", (general as RequestRegistrationResult.RegistrationException).message)
        val blocked = map("""{"data":{"code":"otp_blocked","data":{"message":"wait 5 min"}}}""")
        assertEquals("wait 5 min", (blocked as RequestRegistrationResult.OtpBlockedException).message)
    }

    @Test
    fun successAsksForTheCodeOnlyWhenTheServerNamesAChannel() {
        // phone_otp_required sets the PHONE channel and isNeedOtpAuth. cooldown_time is passed
        // through unchanged as a Long.
        val phone = map("""{"data":{"code":"phone_otp_required","data":{"message":"sent","cooldown_time":1700000000}}}""")
            as RequestRegistrationResult.Success
        assertEquals(OtpCodeVariant.PHONE, phone.otpCodeVariant)
        assertTrue(phone.isNeedOtpAuth)
        assertEquals(1700000000L, phone.cooldownUnixTime)
        // email_otp_required still maps, to the EMAIL channel, even with no inner data object.
        val email = map("""{"data":{"code":"email_otp_required"}}""") as RequestRegistrationResult.Success
        assertEquals(OtpCodeVariant.EMAIL, email.otpCodeVariant)
        // Plain success needs no code, and with no message it gives an empty authMessage, not
        // null.
        val done = map("""{"data":{"code":"success"}}""") as RequestRegistrationResult.Success
        assertFalse(done.isNeedOtpAuth)
        assertEquals("", done.authMessage)
    }
}
