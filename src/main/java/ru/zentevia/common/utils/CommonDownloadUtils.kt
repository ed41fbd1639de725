/*
 * Queues downloads through the system DownloadManager into the public Downloads folder. For each
 * entry with a non-blank link it resolves a MIME type and a file name, then enqueues a request.
 * When a listener is given, an AwaitDownloadsReceiver holds the resulting ids and calls the
 * listener after every one of them completes. The companion holds the extension table and the
 * helpers shared by both resolution steps.
 */
package ru.zentevia.common.utils

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.ContextCompat

class CommonDownloadUtils(
    private val appVersion: String,
    private val context: Context,
) {
    /**
     * An empty fileName or type means the value is inferred from the other fields or from the
     * link.
     */
    data class DownloadFile(
        val link: String,
        val fileName: String = "",
        val type: String = "",
    )

    fun downloadFiles(
        files: List<DownloadFile>,
        listener: (() -> Unit)? = null,
        onDownloadCompleted: () -> Unit = {},
    ) {
        // If the download service is unavailable, the call returns quietly, and neither callback
        // runs.
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            ?: return

        // Entries with blank links are dropped and get no id.
        val validFiles = files.filter { it.link.isNotBlank() }
        val ids = validFiles.map { file ->
            val normalizedType = file.type.trim().lowercase()
            // An explicit MIME type is taken as is; otherwise the type, file name and link are tried as extensions
            var resolvedMime: String?
            if (normalizedType.contains('/')) {
                // A generic octet-stream type counts as unknown, so no MIME type is set on the
                // request.
                resolvedMime = normalizedType.takeIf { it != "application/octet-stream" }
            } else {
                resolvedMime = mimeTypeFor(normalizedType)
                if (resolvedMime == null) {
                    val fileNameForMime = file.fileName.trim()
                    // With no dot, the default "" gives an empty extension, which mimeTypeFor
                    // turns into null.
                    val extensionFromName = fileNameForMime.substringAfterLast('.', "").lowercase()
                    resolvedMime = mimeTypeFor(extensionFromName)
                    if (resolvedMime == null) {
                        // The query and fragment are cut before the last path segment is taken, so
                        // ".../files/report.pdf?t=1#p" yields "pdf".
                        val linkNameForMime = file.link.substringBefore('?').substringBefore('#')
                            .substringAfterLast('/')
                            .trim()
                        val extensionFromLink = linkNameForMime.substringAfterLast('.', "").lowercase()
                        resolvedMime = mimeTypeFor(extensionFromLink)
                    }
                }
            }

            // Directory parts of the given name are discarded. An empty name falls back to the
            // link's last segment.
            val requestFileName = lastPathSegment(file.fileName).ifEmpty {
                lastPathSegment(
                    file.link.substringBefore('?')
                        .substringBefore('#')
                )
            }

            val hasExtension = requestFileName.substringAfterLast('.', "").isNotEmpty()
            val finalFileName = if (hasExtension) {
                requestFileName
            } else {
                val baseFileName = requestFileName.ifEmpty {
                    "zentevia_file_${System.currentTimeMillis()}"
                }
                // A type written without a slash is used as the extension even when no MIME type
                // was found. For type "PDF" and link ".../download", the name becomes
                // "download.pdf".
                val hintedExtension = normalizedType
                    .takeIf { it.isNotEmpty() && !it.contains('/') }
                    ?: resolvedMime?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
                val suffix = hintedExtension?.takeIf { it.isNotEmpty() }?.let { ".$it" }.orEmpty()
                "$baseFileName$suffix"
            }

            val request = DownloadManager.Request(Uri.parse(file.link)).apply {
                setTitle(finalFileName)
                addRequestHeader(
                    "User-Agent",
                    "Zentevia/$appVersion ${System.getProperty("http.agent", "HTTP 1/1 client")}",
                )
                setDescription("Downloading")
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setVisibleInDownloadsUi(true)
                resolvedMime?.let { setMimeType(it) }
                // The final name, not the link, decides the file name in Downloads.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, finalFileName)
                allowScanningByMediaScanner()
            }
            downloadManager.enqueue(request)
        }

        // When nothing was queued, no receiver is registered and neither callback runs.
        if (ids.isNotEmpty()) {
            if (listener != null) {
                AwaitDownloadsReceiver(
                    context = context,
                    pendingIds = ids.toSet(),
                    callback = listener,
                ).apply {
                    // The receiver unregisters itself after the last id arrives. If some download
                    // never reports completion, it stays registered.
                    ContextCompat.registerReceiver(
                        context,
                        this,
                        IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                        ContextCompat.RECEIVER_EXPORTED
                    )
                }
            }
            // This runs as soon as the requests are queued, before any download has finished.
            onDownloadCompleted.invoke()
        }
    }

    private companion object {
        /**
         * This table is consulted before MimeTypeMap, so these extensions resolve the same way on
         * every device.
         */
        private val mimeTypesByExtension = mapOf(
            "jpg" to "image/jpeg",
            "jpeg" to "image/jpeg",
            "png" to "image/png",
            "gif" to "image/gif",
            "webp" to "image/webp",
            "heic" to "image/heic",
            "svg" to "image/svg+xml",
            "pdf" to "application/pdf",
            "mp3" to "audio/mpeg",
            "wav" to "audio/x-wav",
            "mp4" to "video/mp4",
            "doc" to "application/msword",
            "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "xls" to "application/vnd.ms-excel",
            "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "ppt" to "application/vnd.ms-powerpoint",
            "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "zip" to "application/zip",
            "rar" to "application/vnd.rar",
            "7z" to "application/x-7z-compressed",
            "txt" to "text/plain",
            "rtf" to "application/rtf",
            "epub" to "application/epub+zip",
            "fb2" to "application/x-fictionbook+xml",
        )

        /**
         * Both slash styles are split, and "." or ".." become empty so they never serve as a file
         * name.
         */
        private fun lastPathSegment(name: String): String {
            val segment = name.substringAfterLast('/').substringAfterLast('\\').trim()
            return if (segment == "." || segment == "..") "" else segment
        }

        /**
         * An empty extension gives null. An octet-stream answer from MimeTypeMap also counts as
         * unknown, so the caller moves on to its next source.
         */
        private fun mimeTypeFor(extension: String): String? {
            val normalizedExt = extension
                .takeIf { it.isNotEmpty() }
                ?: return null
            return mimeTypesByExtension[normalizedExt]
                ?: MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(normalizedExt)
                    ?.takeIf { it != "application/octet-stream" }
        }
    }
}
