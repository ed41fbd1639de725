package ru.zentevia.data.cart.repositoriy

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.common.model.AppException
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.cart.mapper.CartMapper
import unnamed.ProfileBean

/** Add to cart (jobs D.6, E.1) over the stand-in server: the new cart counter, or the server's refusal as an AppException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartRepositoryImplTest {
    private fun repository(baseUrl: String) = CartRepositoryImpl(Retrofit.Builder().baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ProfileBean::class.java), LoggerImpl(), CartMapper())

    @Test
    fun addingGivesTheCartCounterAndRefusalsKeepTheServerCodeAndText() = runBlocking {
        // The surefire argLine names the trust store; a bare JVM (tools) gets the same one here.
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }
        val port = backend.Backend.start().server.address.port
        val cart = repository("https://www.craftshop-ru.example:$port/mobileapi/2.0/")

        assertEquals(2, cart.addItemToCart(bundleOf("object_id" to "5001", "num" to "2")).getOrThrow().cartCount)

        val soldOut = cart.addItemToCart(bundleOf("object_id" to "5003", "num" to "1")).exceptionOrNull() as AppException
        assertEquals(10, soldOut.errorCode)
        assertEquals("Нет столько в наличии", soldOut.message)
        assertFalse(soldOut.customError)
        assertEquals(103, (cart.addItemToCart(bundleOf("object_id" to "1", "num" to "1")).exceptionOrNull() as AppException).errorCode)

        // no server: a failure, not a crash
        assertTrue(repository("https://www.craftshop-ru.example:1/mobileapi/2.0/").addItemToCart(null).exceptionOrNull() is java.io.IOException)
    }
}
