/*
 * Shared helpers for image loading with Coil: default empty HTTP headers, bitmap configs chosen by
 * API level, quiet closing, MIME lookup from a URL, asset URI detection, a request manager cached
 * per view, and pixel conversion of a size dimension.
 */
package unnamed

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import android.widget.ImageView

import coil.request.ViewTargetRequestManager
import coil.size.Dimension
import coil.size.Scale

import java.io.Closeable

import okhttp3.Headers

import ru.zentevia.R

object ImageUtils {
    val defaultHeaders = Headers.Builder().build()

    /**
     * On API 26 and above a second config from ErrorHandler is allowed alongside ARGB_8888; older
     * devices get only ARGB_8888.
     */
    val allowedConfigs =
        if (Build.VERSION.SDK_INT >= 26) {
            arrayOf(Bitmap.Config.ARGB_8888, ErrorHandler.getRgbaF16Config())
        } else {
            arrayOf(Bitmap.Config.ARGB_8888)
        }

    val defaultConfig =
        if (Build.VERSION.SDK_INT >= 26) {
            ErrorHandler.getHardwareConfig()
        } else {
            Bitmap.Config.ARGB_8888
        }

    /**
     * Unchecked exceptions are rethrown, while checked ones such as an IOException from close are
     * swallowed.
     */
    fun Closeable.closeQuietly() {
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
            // Do nothing.
        }
    }

    fun MimeTypeMap.getMimeTypeFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // Strips the fragment and then the query, and keeps only the last path segment so dots in
        // directory names are ignored. For example, /img/photo.jpg?s=2#top gives /photo.jpg and
        // then jpg, while /v1.2/file gives an empty extension.
        var extension = url.substringBefore('#').substringBefore('?')
        val index =
            extension.indexOfLast {
                it == '/'
            }.takeIf {
                it != -1
            } ?: 0
        extension = extension.substring(index)
        extension = extension.substringAfterLast('.', "")
        return getMimeTypeFromExtension(extension)
    }

    fun isAndroidAssetUri(uri: Uri) =
        uri.scheme == ContentResolver.SCHEME_FILE &&
            uri.pathSegments.firstOrNull() == "android_asset"

    /**
     * Double-checked: the tag is read again under a lock on the view, so two threads cannot both
     * create and attach a manager.
     */
    fun ImageView.getOrCreateRequestManager(): ViewTargetRequestManager {
        // This fast path returns the cached request manager in the common case.
        (getTag(R.id.coil_request_manager) as? ViewTargetRequestManager)
            ?.let { return it }

        // In the rare scenario when a request manager hasn't been created, synchronize and recheck.
        synchronized(this) {
            return getTag(R.id.coil_request_manager) as? ViewTargetRequestManager
                ?: ViewTargetRequestManager(this).also {
                    addOnAttachStateChangeListener(it)
                    setTag(R.id.coil_request_manager, it)
                }
        }
    }

    /**
     * A Pixels dimension returns its value; any other dimension becomes Int.MIN_VALUE for FILL and
     * Int.MAX_VALUE for FIT.
     */
    fun Dimension.getDimensionPixels(scale: Scale) =
        when (this) {
            is Dimension.Pixels -> px
            else ->
                when (scale) {
                    Scale.FILL -> Int.MIN_VALUE
                    Scale.FIT -> Int.MAX_VALUE
                }
        }
}
