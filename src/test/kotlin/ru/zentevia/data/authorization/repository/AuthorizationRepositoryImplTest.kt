package ru.zentevia.data.authorization.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.authorization.mapper.AuthorizationMapper
import unnamed.AuthorizationApi

/** Sign-in (job A) over the stand-in server: the method a login needs, the password check, its field errors, no server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthorizationRepositoryImplTest {
    private fun repository(baseUrl: String) = AuthorizationRepositoryImpl(LoggerImpl(), AuthorizationMapper(),
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(AuthorizationApi::class.java))

    @Test
    fun loginPicksTheMethodThenThePasswordSignsInOrNamesTheWrongField() = runBlocking {
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }
        val port = backend.Backend.start().server.address.port
        val auth = repository("https://www.craftshop-ru.example:$port/mobileapi/2.0/")

        // login alone: a password account asks for it, a password-less one for the e-mailed code (with its cooldown)
        assertEquals("password_required", auth.getAvailableAuthorizationMethod("anna").getOrThrow().code)
        val otp = auth.getAvailableAuthorizationMethod("petr@example.org").getOrThrow()
        assertEquals("email_otp_required", otp.code)
        assertEquals(60L, otp.data.cooldownTime)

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
        assertTrue(repository("https://www.craftshop-ru.example:1/mobileapi/2.0/").auth("anna", "anna-pass", null)
            .exceptionOrNull() is java.io.IOException)
    }
}
