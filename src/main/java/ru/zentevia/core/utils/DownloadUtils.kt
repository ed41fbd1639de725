/*
 * Queues one DownloadManager request per link, saving each file under the public Downloads folder.
 * onDownloadStarted runs once after the loop.
 */
package ru.zentevia.core.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import ru.zentevia.presentation.fragment.digital_goods.model.DownloadLink

class DownloadUtils {

    companion object {

        fun downloadFiles(
            context: Context,
            links: Array<DownloadLink>,
            onDownloadStarted: () -> Unit
        ) {
            // The !! at enqueue fails if the service comes back null.
            val downloadManager = context
                .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
            links.forEach { file ->
                val uri = Uri.parse(file.downloadLink)
                val request = DownloadManager.Request(uri)
                // A blank name becomes zentevia_file plus the type, e.g. "pdf" gives
                // zentevia_file.pdf.
                val fileName = file.fileName.trim().ifEmpty { "zentevia_file" + if (file.type.isEmpty()) "" else ".${file.type}" }
                request.setTitle(fileName)
                // Falls back to "HTTP 1/1 client" when the http.agent property is unset.
                val userAgent = "Zentevia/2.95.1 ${System.getProperty("http.agent", "HTTP 1/1 client")}"
                request.addRequestHeader("User-Agent", userAgent)
                request.setDescription("Downloading")
                request.setNotificationVisibility(1)
                request.setVisibleInDownloadsUi(true)
                val type = file.type.trim().lowercase()
                val mimeGroup = when (type) {
                    "mp3", "wav" -> "audio"
                    "doc" -> null
                    "jpg", "tif", "jpeg", "tiff", "bmp", "gif", "png" -> "image"
                    "avi", "mpg", "mpeg" -> "video"
                    else -> null
                }
                // Known media types get their group and a normalised subtype; anything else
                // becomes application/<type>. For example, "jpg" gives image/jpeg, "tif" gives
                // image/tiff, "doc" gives application/msword and "zip" gives application/zip.
                val mimeType = if (mimeGroup != null) "$mimeGroup/" + when (type) { "mpg" -> "mpeg"; "jpg" -> "jpeg"; "tif" -> "tiff"; else -> type }
                    else if (type == "doc") "application/msword" else "application/$type"

                request.setMimeType(mimeType)
                // The file name, from the trimmed name or the fallback, is also the file name on
                // disk.
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
                request.allowScanningByMediaScanner()
                downloadManager!!.enqueue(request)
            }
            // Runs once after every request is queued, even when links is empty.
            onDownloadStarted()
        }
    }
}
