/*
 * Feeds JSON answers to a one-time-code check, parsed by Gson into RestoreAccountResponse, through
 * ApplyCodeMapper and checks which ApplyCodeResult comes out. The outer data.code picks the result
 * type, and the inner data object supplies the field errors or the message.
 */
package ru.zentevia.data.auth.mapper

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.zentevia.data.auth.contracts.RestoreAccountResponse
import ru.zentevia.domain.entity.authorization.ApplyCodeResult
import ru.zentevia.domain.entity.authorization.RestoreField

/** Restoring access: the answer to an entered one-time code. */
class ApplyCodeMapperTest {
    private fun map(json: String) =
        ApplyCodeMapper().map(Gson().fromJson(json, RestoreAccountResponse::class.java))

    @Test
    fun codeAnswersLeadToSuccessFieldErrorsOrTheServerMessage() {
        // Both "success" and "create_password" count as ApplyCodeResult.Success.
        assertEquals(ApplyCodeResult.Success, map("""{"data":{"code":"success"}}"""))
        assertEquals(ApplyCodeResult.Success, map("""{"data":{"code":"create_password"}}"""))
        // The server keys login and oneTimePassword map to RestoreField.LOGIN and
        // RestoreField.CODE, with their texts unchanged.
        val fields = map("""{"data":{"code":"error_fields","data":{"login":"unknown","oneTimePassword":"wrong code"}}}""")
        assertEquals(
            mapOf(RestoreField.LOGIN to "unknown", RestoreField.CODE to "wrong code"),
            (fields as ApplyCodeResult.ErrorFieldException).errors
        )
        // "otp_blocked" and "error" each carry data.message into their own result type.
        val blocked = map("""{"data":{"code":"otp_blocked","data":{"message":"too many tries"}}}""")
        assertEquals("too many tries", (blocked as ApplyCodeResult.OtpBlockedException).message)
        val error = map("""{"data":{"code":"error","data":{"message":"expired"}}}""")
        assertEquals("expired", (error as ApplyCodeResult.UnexpectedException).message)
    }
}
