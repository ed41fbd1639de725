/*
 * On a download-links response, passes the links to DownloadUtils.downloadFiles, and its
 * completion lambda shows a "download started" toast and hides the progress view.
 */
package ru.zentevia.fragment.workpage

import android.view.View
import android.widget.Toast
import ru.zentevia.fragment.digital_goods.model.GetDownloadLinksResponse
import ru.zentevia.utils.DownloadUtils
import server.ResponseType

class DownloadLinksResponseHandler(private val listener: DownloadButtonListener)
    : (GetDownloadLinksResponse, ResponseType) -> Unit {
    override fun invoke(response: GetDownloadLinksResponse, type: ResponseType) {
        // A null data at either level becomes an empty array instead of skipping the call. A null
        // owner throws here because of !!.
        DownloadUtils.downloadFiles(listener.fragment.owner!!, response.data?.data ?: emptyArray()) {
            Toast.makeText(listener.fragment.context, "Скачивание началось", Toast.LENGTH_SHORT).show()
            listener.progress.visibility = View.GONE
        }
    }
}
