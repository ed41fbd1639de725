/*
 * Calls DownloadUtils.downloadFiles once with four links under Robolectric, then reads the queued
 * requests back from the shadow DownloadManager. Each link yields one request, in order. Its title
 * comes from the trimmed file name or, when that is blank, a fixed name plus the type, and its
 * MIME type is derived from the type string.
 */
package ru.zentevia.core.utils

import android.app.DownloadManager
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zentevia.presentation.fragment.digital_goods.model.DownloadLink

/** Downloading purchased digital goods: each link becomes one DownloadManager request with its name and type. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadUtilsTest {
    /**
     * Builds a DownloadLink with its url, file name and type set through apply.
     */
    private fun link(url: String, name: String, type: String) =
        DownloadLink().apply { downloadLink = url; fileName = name; this.type = type }

    @Test
    fun eachLinkIsEnqueuedWithItsFileNameAndMimeType() {
        val context = RuntimeEnvironment.getApplication()
        // Counts callback calls. Four requests are queued but the count ends at 1, so the callback
        // runs once per downloadFiles call, not once per file.
        var started = 0
        DownloadUtils.downloadFiles(context, arrayOf(
            link("https://f/1", " Pattern.pdf ", "pdf"),
            link("https://f/2", "  ", "PNG"),
            link("https://f/3", "letter", "doc"),
            link("https://f/4", "photo", "jpg"),
        )) { started++ }

        val manager = shadowOf(context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(4, manager.requestCount)
        assertEquals(1, started)
        // Shadow request ids start at 0 and follow enqueue order, so ids 0 to 3 match the four
        // links.
        val requests = (0L..3L).map { shadowOf(manager.getRequest(it)) }
        // " Pattern.pdf " is trimmed. The blank name becomes zentevia_file plus the type as given,
        // so "PNG" keeps its case in the title while its MIME type is image/png.
        assertEquals(listOf("Pattern.pdf", "zentevia_file.PNG", "letter", "photo"), requests.map { it.title.toString() })
        assertEquals(listOf("application/pdf", "image/png", "application/msword", "image/jpeg"), requests.map { it.mimeType.toString() })
        assertEquals("https://f/1", requests[0].uri.toString())
    }
}
