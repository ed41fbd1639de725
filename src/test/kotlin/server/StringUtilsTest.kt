/*
 * Checks that StringUtils.buildQueryString percent-encodes each bundle value, writes a null value
 * as an empty one and returns an empty string for an empty bundle.
 */
package server

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Request parameters as they go into the form body and the cache key. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StringUtilsTest {
    @Test
    fun paramsAreJoinedWithEncodedValuesAndNullsEmpty() {
        val query = StringUtils.buildQueryString(bundleOf("q" to "шарф & 1", "page" to 2, "rubric" to null))
        // The pairs are compared as a set, so the order of the bundle's keys does not matter; the
        // space becomes "+", the "&" becomes %26, and the Cyrillic letters become their UTF-8
        // bytes in percent form.
        assertEquals(setOf("q=%D1%88%D0%B0%D1%80%D1%84+%26+1", "page=2", "rubric="), query.split("&").toSet())
        assertEquals("", StringUtils.buildQueryString(bundleOf()))
    }
}
