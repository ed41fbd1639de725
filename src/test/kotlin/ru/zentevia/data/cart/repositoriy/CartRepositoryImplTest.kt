/*
 * Runs CartRepositoryImpl against a local HTTP server reached through standInApi, with the real
 * logger and CartMapper, and checks the Result values it returns. A successful add yields the cart
 * counter. A server refusal becomes a failed Result holding an AppException with the server's code
 * and text. An unreachable port gives an IOException failure.
 */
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
import ru.zentevia.standInApi
import ru.zentevia.standInPort
import ru.zentevia.common.model.AppException
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.cart.mapper.CartMapper
import unnamed.ProfileBean

/** Add to cart (jobs D.6, E.1) over the stand-in server: the new cart counter, or the server's refusal as an AppException. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CartRepositoryImplTest {
    /**
     * Builds the repository over the API at the given port. Passing 1, where nothing listens,
     * makes every call fail with a transport error.
     */
    private fun repository(port: Int) = CartRepositoryImpl(standInApi<ProfileBean>(port), LoggerImpl(), CartMapper())

    @Test
    fun addingGivesTheCartCounterAndRefusalsKeepTheServerCodeAndText() = runBlocking {
        val cart = repository(standInPort())

        // Parameters go in a Bundle of strings, and adding two of object 5001 gives a cart counter
        // of 2.
        assertEquals(2, cart.addItemToCart(bundleOf("object_id" to "5001", "num" to "2")).getOrThrow().cartCount)

        // For object 5003, the server's code 10 and its text are kept in the AppException, and
        // customError stays false.
        val soldOut = cart.addItemToCart(bundleOf("object_id" to "5003", "num" to "1")).exceptionOrNull() as AppException
        assertEquals(10, soldOut.errorCode)
        assertEquals("Нет столько в наличии", soldOut.message)
        assertFalse(soldOut.customError)
        // Object 1 is refused with code 103.
        assertEquals(103, (cart.addItemToCart(bundleOf("object_id" to "1", "num" to "1")).exceptionOrNull() as AppException).errorCode)

        // no server: a failure, not a crash
        assertTrue(repository(1).addItemToCart(null).exceptionOrNull() is java.io.IOException)
    }
}
