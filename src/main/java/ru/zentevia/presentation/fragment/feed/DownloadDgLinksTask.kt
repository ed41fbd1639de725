/*
 * Fetches download links for the first item of a feed group and hands them to the fragment's
 * shared downloader. If the request fails, a short toast appears unless the error counts as a
 * custom one.
 */
package ru.zentevia.presentation.fragment.feed

import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import unnamed.FeedFragmentAction
import unnamed.toDownloadFiles

internal class DownloadDgLinksTask(private val fragment: FeedFragment, private val feeds: EntityFeeds) {
    suspend fun run() {
        // news must hold at least one entry, because an empty list throws
        // IndexOutOfBoundsException before any request is made.
        val result = fragment.getDownloadLinksUseCase(feeds.news[0].itemId)
        result.fold(
            onSuccess = { downloadLinks ->
                val downloadFiles = downloadLinks.data?.toDownloadFiles() ?: emptyList()
                fragment.commonDownloadUtils.downloadFiles(downloadFiles, listener = { FeedFragmentAction(fragment, 4).invoke() })
            },
            onFailure = { e ->
                if (!e.isCustomError()) {
                    ToastUtils.showShort(
                        fragment.requireContext(),
                        fragment.requireContext().getString(R.string.order_registration_error)
                    )
                }
            }
        )
    }
}
