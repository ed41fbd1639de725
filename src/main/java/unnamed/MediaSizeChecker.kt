package unnamed

import android.content.Context
import android.net.Uri

/**
 * Size check for picked media before upload: only a video larger than MAX_VIDEO_BYTES is refused.
 */
object MediaSizeChecker {

    /** 100 MB. */
    private const val MAX_VIDEO_BYTES = 100L * 1024 * 1024

    /**
     * A null uri, a non-video type or an unknown size counts as not too large.
     */
    @JvmStatic
    fun isVideoTooLarge(context: Context, uri: Uri?): Boolean {
        if (uri == null) return false
        val resolver = context.contentResolver
        if (resolver.getType(uri)?.startsWith("video/") != true) return false
        val size = resolver.openAssetFileDescriptor(uri, "r")?.use { it.length } ?: return false
        return size > MAX_VIDEO_BYTES
    }
}
