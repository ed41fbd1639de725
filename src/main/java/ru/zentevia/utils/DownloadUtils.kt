/*
 * Enqueues one system download per link and then runs a callback. For each link it builds a title,
 * picks a MIME type from the link's type string, and saves the file to the public Downloads
 * directory under that title. The callback runs once after the loop, when the requests are queued
 * rather than when the downloads finish.
 */
package ru.zentevia.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

import ru.zentevia.fragment.digital_goods.model.DownloadLink

class DownloadUtils {

    companion object {

        /**
         * An empty array queues nothing and still invokes the callback; otherwise the download
         * service must be present, because the assertion at enqueue throws if it is null.
         */
        fun downloadFiles(context: Context, links: Array<DownloadLink>, onDownloadStarted: () -> Unit) {
            val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?

            for (link in links) {

                val uri = Uri.parse(link.downloadLink)

                val request = DownloadManager.Request(uri)

                val fileName = link.fileName
                // With no fileName, the title defaults to "zentevia_file", plus ".type" when a
                // type is given. The title is also the file name in Downloads.
                var title = "zentevia_file${if (link.type.isEmpty()) "" else ".${link.type}"}"

                // A name that is only whitespace counts as empty and keeps the default title.
                if (fileName.trim().isNotEmpty()) {
                    title = fileName.trim()
                }

                request.setTitle(title)
                // Puts the system http.agent property after the app prefix, or the fixed fallback
                // string when that property is unset.
                request.addRequestHeader("User-Agent", "Zentevia/${System.getProperty("http.agent", "HTTP 1/1 client")}")
                request.setDescription("Downloading")
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setVisibleInDownloadsUi(true)

                // MIME-тип по расширению файла
                val type = when (link.type.trim().toLowerCase()) {

                    "wav", "mp3" -> {
                        "audio/" + link.type.trim().toLowerCase()
                    }

                    "avi", "mpg", "mpeg" -> {
                        "video/" + when (val t = link.type.trim().toLowerCase()) { "mpg" -> "mpeg"; else -> t }
                    }

                    "doc" -> {
                        "application/msword"
                    }

                    "bmp", "gif", "jpg", "png", "tif", "jpeg", "tiff" -> {
                        "image/" + when (val t = link.type.trim().toLowerCase()) { "jpg" -> "jpeg"; "tif" -> "tiff"; else -> t }
                    }

                    else -> "application/" + link.type.trim().toLowerCase()
                }

                // The type string was matched after trimming and lowercasing: " JPG " gives
                // image/jpeg, tif gives image/tiff, mpg gives video/mpeg, and an unlisted pdf
                // gives application/pdf.
                request.setMimeType(type)


                // The title also serves as the file name, so links with equal names or equal
                // default titles target the same name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title)
                request.allowScanningByMediaScanner()

                downloadManager!!.enqueue(request)
            }
            onDownloadStarted.invoke()
        }
    }
}
