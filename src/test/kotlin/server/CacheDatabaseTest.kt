/*
 * Saves answers into the cache by URL and parameters and loads them back, using a SqlCore built on
 * the Robolectric application. A second save under a key whose answer is still live keeps the
 * first answer. An expiry already past makes the load empty. The error flag passed to save comes
 * back from load.
 */
package server

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The answer cache behind ServerApiEntity.threshold: an answer is served again only until its expiry time. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CacheDatabaseTest {
    @Test
    fun liveAnswerIsServedUntilExpiryAndNotReplaced() {
        // Set before the first save, so the cache calls below have a database under the test's
        // application.
        ApiDatabaseHelper.database = SqlCore(RuntimeEnvironment.getApplication())
        val url = "https://www.craftshop-ru.example/mobileapi/2.0/catalogue/rubrics"
        val now = System.currentTimeMillis()

        CacheDatabase.save(url, "page=1", """{"first":1}""", now + 60_000, false)
        // Same URL and parameters while the first answer is still live: the load below expects the
        // first JSON, so this save must not replace it.
        CacheDatabase.save(url, "page=1", """{"second":2}""", now + 120_000, false)
        assertEquals("""{"first":1}""", CacheDatabase.load(url, "page=1").json)
        assertTrue(CacheDatabase.load(url, "page=2").isEmpty)

        // Expiry one millisecond before now, so the answer is already stale when loaded.
        CacheDatabase.save(url, "page=3", "{}", now - 1, false)
        assertTrue(CacheDatabase.load(url, "page=3").isEmpty)

        // The last argument marks the answer as an error; page=1, saved with false, must not
        // report one.
        CacheDatabase.save(url, "page=4", """{"error_code":3}""", now + 60_000, true)
        assertTrue(CacheDatabase.load(url, "page=4").isError)
        assertFalse(CacheDatabase.load(url, "page=1").isError)
    }
}
