/*
 * Checks the String.toMap extension on JSON text. Objects become maps, arrays become lists and
 * JSON null stays null. Null or empty text gives an empty map.
 */
package ru.zentevia.common.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The JSON-to-map conversion that server payloads (push data, popups) go through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringExtTest {
    @Test
    fun jsonTextBecomesNestedMapsAndLists() {
        val map = """{"id":7,"tags":["a",{"b":null}],"shop":{"name":"Felt"}}""".toMap()
        // This holds only if the whole number comes back as an Int, since Int 7 never equals a
        // Double.
        assertEquals(7, map["id"])
        assertEquals(listOf("a", mapOf("b" to null)), map["tags"])
        assertEquals(mapOf("name" to "Felt"), map["shop"])
    }

    @Test
    fun emptyOrNullTextGivesAnEmptyMap() {
        assertEquals(emptyMap<String, Any?>(), (null as String?).toMap())
        assertEquals(emptyMap<String, Any?>(), "".toMap())
    }
}
