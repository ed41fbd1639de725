package ru.zentevia.data.authorization.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zentevia.standInApi
import ru.zentevia.standInPort
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.authorization.mapper.AuthorizationMapper
import unnamed.AuthorizationApi

/** Sign-in (job A) over the stand-in server: the method a login needs, the password check, its field errors, no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthorizationRepositoryImplTest {
    private fun repository(port: Int) = AuthorizationRepositoryImpl(LoggerImpl(), AuthorizationMapper(), standInApi<AuthorizationApi>(port))

    @Test
    fun loginPicksTheMethodThenThePasswordSignsInOrNamesTheWrongField() = runBlocking {
        val auth = repository(standInPort())

        // login alone: a password account asks for it, a password-less one for the e-mailed code (with its cooldown)
        assertEquals("password_required", auth.getAvailableAuthorizationMethod("anna").getOrThrow().code)
        val otp = auth.getAvailableAuthorizationMethod("petr@example.org").getOrThrow()
        assertEquals("email_otp_required", otp.code)
        assertTrue(otp.data.cooldownTime!! - System.currentTimeMillis() / 1000 in 50L..60L) // the resend time: a minute on

        val signedIn = auth.auth("anna", "anna-pass", null).getOrThrow()
        assertEquals("success", signedIn.code)
        assertEquals(1001L, signedIn.payload.userId)
        assertEquals(0, signedIn.payload.accountType)
        assertEquals(2001L, auth.auth("olga-ceramics", null, "2001").getOrThrow().payload.userId)

        // a wrong password or code is an answer, not a failure: the field it concerns carries the text
        val wrong = auth.auth("anna", "nope", null).getOrThrow()
        assertEquals("error_fields", wrong.code)
        assertEquals("Неверный пароль", wrong.payload.password)
        assertEquals("Неверный код", auth.auth("petr", null, "0000").getOrThrow().payload.oneTimePassword)

        // no server: the failure is handed back, not thrown
        assertTrue(repository(1).auth("anna", "anna-pass", null)
            .exceptionOrNull() is java.io.IOException)
    }
}
