/*
 * Fetches a deal's waybill link in the fragment's lifecycle scope and hands it to the shared
 * downloader as a single PDF. Errors reach the user as short toasts. An error field in a
 * successful response is shown as is. A failed call is shown only when it is not a custom error,
 * with a generic string when it has no message.
 */
package ru.zentevia.presentation.fragment.trades.sales

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import ru.zentevia.R
import ru.zentevia.common.model.isCustomError
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.domain.usecase.purchase.GetWaybillLinkUseCase

class DownloadYandexInvoiceRequestController(
    private val fragment: Fragment
) {
    /**
     * Both dependencies are resolved lazily from Koin on first use, so the graph must provide them
     * by then.
     */
    private val waybillLinkUseCase by KoinJavaComponent.inject<GetWaybillLinkUseCase>(GetWaybillLinkUseCase::class.java)
    private val downloadUtils by KoinJavaComponent.inject<CommonDownloadUtils>(CommonDownloadUtils::class.java)

    fun request(dealId: Long) {
        // The coroutine is cancelled with the fragment's lifecycle, so no toast or download
        // follows once it is destroyed.
        fragment.lifecycleScope.launch {
            waybillLinkUseCase.invoke(dealId)
                .fold(
                    onSuccess = { model ->
                        if (model.error == null) {
                            loadInvoice(model.link)
                        } else {
                            ToastUtils.showShort(fragment.requireContext(), model.error)
                        }
                    },
                    onFailure = { th ->
                        if (!th.isCustomError()) {
                            val errorMessage = when {
                                th.message.isNullOrEmpty() -> fragment.requireContext().getString(R.string.error_unexpected)
                                else -> th.message
                            }
                            ToastUtils.showShort(fragment.requireContext(), errorMessage)
                        }
                    }
                )
        }
    }

    private fun loadInvoice(url: String?) {
        // A null link is passed on as an empty URL, which the download skips.
        downloadUtils.downloadFiles(
            listOf(
                CommonDownloadUtils.DownloadFile(
                    link = url.orEmpty(),
                    type = "pdf"
                )
            )
        )
    }
}
