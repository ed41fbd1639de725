package unnamed

import android.content.Context
import android.net.Uri
import java.io.File

/**
 * Written from its caller (Base64Encoder): a picked image Uri is restricted when it is a file Uri
 * inside the app's own data directory, so private files are never encoded and sent.
 */
object UriChecker {

    fun isRestricted(context: Context, uri: Uri?): Boolean {
        val path = uri?.takeIf { it.scheme == "file" }?.path ?: return false
        val dataDir = File(context.applicationInfo.dataDir).canonicalPath
        return File(path).canonicalPath.startsWith(dataDir + File.separator)
    }
}
