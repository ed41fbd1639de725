package ru.zentevia.data.checkoutpayment.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper
import unnamed.PaymentApi

/** The payment check after checkout (job E) over the stand-in server: paid or not, and no server is a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutPaymentRepositoryImplTest {
    private fun repository(baseUrl: String) = CheckoutPaymentRepositoryImpl(LoggerImpl(), CheckoutPaymentMapper(),
        Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build().create(PaymentApi::class.java))

    @Test
    fun thePaymentCheckTellsAPaidPurchaseFromAnUnknownOne() = runBlocking {
        if (System.getProperty("javax.net.ssl.trustStore") == null) {
            System.setProperty("javax.net.ssl.trustStore", "target/backend/truststore.p12")
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        }
        val port = backend.Backend.start().server.address.port
        val payments = repository("https://www.craftshop-ru.example:$port/mobileapi/2.0/")

        assertTrue(payments.checkPayment(8001, "", "").getOrThrow().success)
        assertFalse(payments.checkPayment(999, "", "").getOrThrow().success)
        assertTrue(repository("https://www.craftshop-ru.example:1/mobileapi/2.0/").checkPayment(8001, "", "").isFailure)
    }
}
