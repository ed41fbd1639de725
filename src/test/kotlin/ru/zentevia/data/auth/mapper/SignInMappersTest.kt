/*
 * Covers two mappers of sign-in, both fed JSON parsed by Gson. GetAuthorizationMethodMapper turns
 * the answer to a submitted login into an AuthorizationMethod: the code picks the next step
 * (e-mailed code or password) or an error type, and the inner data gives the cooldown and the
 * screen text. AuthorizationResultMapper turns the answer to a password or code into an
 * AuthorizationResult: success with the user's ids, field errors, or a blocked or error message.
 * Each case casts to the expected subtype, so a wrong subtype fails with a ClassCastException.
 */
package ru.zentevia.data.auth.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zentevia.data.auth.contracts.AuthorizationDataResponse
import ru.zentevia.data.auth.contracts.CheckAvailableAuthorizationResponse
import ru.zentevia.domain.entity.authorization.AuthMethod
import ru.zentevia.domain.entity.authorization.AuthorizationField
import ru.zentevia.domain.entity.authorization.AuthorizationMethod
import ru.zentevia.domain.entity.authorization.AuthorizationResult

/** Sign-in (job S.1): the server's answer to a login decides the next step, and to a password or code the result. */
class SignInMappersTest {
    private fun method(json: String) =
        GetAuthorizationMethodMapper().map(Gson().fromJson(json, CheckAvailableAuthorizationResponse::class.java))
    private fun result(json: String) =
        AuthorizationResultMapper().map(Gson().fromJson(json, AuthorizationDataResponse::class.java))

    @Test
    fun loginAnswerPicksTheNextStepOrTheError() {
        val otp = method("""{"data":{"code":"email_otp_required","data":{"login":"anna","cooldown_time":60,"message":"code sent"}}}""")
            as AuthorizationMethod.Success
        // cooldown_time 60 reaches cooldownEndUnixTime unchanged as 60L, and message becomes
        // authScreenText.
        assertEquals(listOf<Any>(AuthMethod.EMAIL_OTP_REQUIRED, 60L, "code sent"), listOf(otp.authMethod, otp.cooldownEndUnixTime, otp.authScreenText))
        assertEquals(AuthMethod.PASSWORD_REQUIRED,
            (method("""{"data":{"code":"password_required","data":{"cooldown_time":0,"message":""}}}""") as AuthorizationMethod.Success).authMethod)
        // Field errors at the login step name only LOGIN, taken from the server key login.
        assertEquals(mapOf(AuthorizationField.LOGIN to "no such user"), (method(
            """{"data":{"code":"error_fields","data":{"login":"no such user"}}}""") as AuthorizationMethod.ErrorFieldsException).fields)
        // otp_blocked, authorization_blocked and error each map to their own exception type,
        // carrying data.message.
        assertEquals("wait", (method("""{"data":{"code":"otp_blocked","data":{"message":"wait"}}}""") as AuthorizationMethod.OtpBlockedException).message)
        assertEquals("banned", (method("""{"data":{"code":"authorization_blocked","data":{"message":"banned"}}}""")
            as AuthorizationMethod.AuthorizationBlockedException).message)
        assertEquals("oops", (method("""{"data":{"code":"error","data":{"message":"oops"}}}""") as AuthorizationMethod.AuthorizationException).message)
    }

    @Test
    fun passwordOrCodeAnswerSignsInOrNamesTheWrongField() {
        val ok = result("""{"data":{"code":"success","data":{"user_id":17,"account_type":2,"master_type":1}}}""") as AuthorizationResult.Success
        // user_id becomes a Long userId, while account_type and master_type stay Ints.
        assertEquals(listOf<Any>(17L, 2, 1), listOf(ok.userId, ok.accountType, ok.masterType))
        // In both field-error cases, the map holds both the PASSWORD and CODE keys, and the one
        // the server did not name is null. password maps to PASSWORD and oneTimePassword maps to
        // CODE.
        assertEquals(mapOf(AuthorizationField.PASSWORD to "wrong password", AuthorizationField.CODE to null), (result(
            """{"data":{"code":"error_fields","data":{"password":"wrong password"}}}""") as AuthorizationResult.ErrorFieldsException).fields)
        assertEquals(mapOf(AuthorizationField.PASSWORD to null, AuthorizationField.CODE to "wrong code"), (result(
            """{"data":{"code":"error_fields","data":{"oneTimePassword":"wrong code"}}}""") as AuthorizationResult.ErrorFieldsException).fields)
        // Blocked and error answers have the same shape as at the login step and map to their
        // AuthorizationResult counterparts.
        assertEquals("wait", (result("""{"data":{"code":"otp_blocked","data":{"message":"wait"}}}""") as AuthorizationResult.OtpBlockedException).message)
        assertEquals("banned", (result("""{"data":{"code":"authorization_blocked","data":{"message":"banned"}}}""")
            as AuthorizationResult.AuthorizationBlockedException).message)
        assertEquals("oops", (result("""{"data":{"code":"error","data":{"message":"oops"}}}""") as AuthorizationResult.AuthorizationException).message)
    }
}
