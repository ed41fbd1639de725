/*
 * Parses a minimal cart item through a Gson built with IntToBoolAdapter. It records which raw
 * legal_person values become true, and that a quoted masterID still reads as a Long.
 */
package ru.zentevia.core.listeners.server

import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem

/** Response parsing: the Gson of OnServerApiResponseListener reads the server's 1/0 and "true" flags into booleans. */
class IntToBoolAdapterTest {
    /**
     * The adapter is registered for the primitive boolean type only, so boxed Boolean fields do
     * not pass through it.
     */
    private val gson = GsonBuilder()
        .setLongSerializationPolicy(LongSerializationPolicy.STRING)
        .registerTypeAdapter(Boolean::class.javaPrimitiveType, IntToBoolAdapter())
        .create()

    private fun cartItem(legalPerson: String) =
        gson.fromJson("""{"masterID":"42","legal_person":$legalPerson}""", EntityCartItem::class.java)

    @Test
    fun numbersAndTrueTextReadAsFlags() {
        // masterID arrives as the string "42" but is read as the Long 42.
        assertEquals(42L, cartItem("1").masterID)
        assertTrue(cartItem("1").isLegalPerson)
        assertTrue(cartItem("\"TRUE\"").isLegalPerson)
        assertTrue(cartItem("true").isLegalPerson)
        assertFalse(cartItem("0").isLegalPerson)
        // A quoted "1" is text, and only text spelling true, in any case, counts as true, so this
        // reads false.
        assertFalse(cartItem("\"1\"").isLegalPerson)
    }
}
