package ru.zentevia.presentation.fragment.workpage

import android.view.View
import android.widget.Toast

import androidx.core.view.isVisible

import ru.zentevia.R
import ru.zentevia.common.model.isCustomError

import unnamed.longOrZero
import unnamed.toDownloadFiles

internal suspend fun WorkPageFragment.setDownloadDigitalGoodsButton(view: View) {
    // On success the response's files, empty when data is null, go to the downloader, which hides the
    // progress view once they are queued.
    getDownloadLinksUseCase.value(entityItem?.itemId.longOrZero())
        .onSuccess { response ->
            commonDownloadUtils.value.downloadFiles(
                files = response.data?.toDownloadFiles().orEmpty(),
                onDownloadCompleted = { view.isVisible = false }
            )
        }.onFailure {
            // On failure the progress view is hidden; custom errors skip the generic server-error toast.
            view.isVisible = false
            if (!it.isCustomError()) {
                Toast.makeText(
                    requireContext(),
                    requireContext().getString(R.string.server_error),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
}
