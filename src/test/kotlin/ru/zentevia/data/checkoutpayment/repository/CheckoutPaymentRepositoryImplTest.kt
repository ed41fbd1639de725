/*
 * Checks CheckoutPaymentRepositoryImpl.checkPayment against the local server from standInApi.
 * Purchase 8001 is reported paid, 999 comes back as a successful call with success false, and the
 * repository on port 1 gives a failed Result instead of throwing.
 */
package ru.zentevia.data.checkoutpayment.repository

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zentevia.standInApi
import ru.zentevia.standInPort
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.checkoutpayment.mapper.CheckoutPaymentMapper
import unnamed.PaymentApi

/** The payment check after checkout (job E) over the stand-in server: paid or not, and no server is a failure. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CheckoutPaymentRepositoryImplTest {
    private fun repository(port: Int) = CheckoutPaymentRepositoryImpl(LoggerImpl(), CheckoutPaymentMapper(), standInApi<PaymentApi>(port))

    @Test
    fun thePaymentCheckTellsAPaidPurchaseFromAnUnknownOne() = runBlocking {
        val payments = repository(standInPort())

        // Both calls pass empty strings for the other two arguments, so only the id differs
        // between the paid and unpaid cases.
        assertTrue(payments.checkPayment(8001, "", "").getOrThrow().success)
        // An unknown purchase is not a failure: the call succeeds and success is false.
        assertFalse(payments.checkPayment(999, "", "").getOrThrow().success)
        assertTrue(repository(1).checkPayment(8001, "", "").isFailure)
    }
}
