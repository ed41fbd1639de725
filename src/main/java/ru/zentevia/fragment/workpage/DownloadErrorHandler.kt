/*
 * Handles a failed download-links response by hiding the listener's progress view and showing a
 * short toast that file downloading failed.
 */
package ru.zentevia.fragment.workpage

import android.view.View
import android.widget.Toast
import ru.zentevia.fragment.digital_goods.model.GetDownloadLinksResponse
import ru.zentevia.utils.ext.Response

class DownloadErrorHandler(private val listener: DownloadButtonListener) :
    (Response<GetDownloadLinksResponse>) -> Unit {
    override fun invoke(response: Response<GetDownloadLinksResponse>) {
        listener.progress.visibility = View.GONE
        // The response is never inspected, so every failure shows the same message.
        Toast.makeText(listener.fragment.context, "Во время загрузки файла произошла ошибка", Toast.LENGTH_SHORT).show()
    }
}
