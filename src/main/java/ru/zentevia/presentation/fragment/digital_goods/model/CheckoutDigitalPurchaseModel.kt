package ru.zentevia.presentation.fragment.digital_goods.model

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.common.utils.CommonDownloadUtils.DownloadFile
import unnamed.toDownloadFiles

class CheckoutDigitalPurchaseModel(val context: Context, val itemId: Long) {

    private val downloadLinksUseCase: GetDownloadLinksUseCase by inject(GetDownloadLinksUseCase::class.java)
    private val commonDownloadUtils: CommonDownloadUtils by inject(CommonDownloadUtils::class.java)

    suspend fun getDownloadLinks(onSuccess: (List<DownloadFile>) -> Unit, onError: () -> Unit) {
        val response = downloadLinksUseCase(itemId)

        if (response.isFailure) {
            onError.invoke()

        } else {
            // A successful response with no result or no data still calls onSuccess, with an empty
            // list. onError runs only when the call itself failed.
            response.getOrNull()
                ?.let { it.data?.toDownloadFiles() }
                ?.let { onSuccess.invoke(it) } ?: onSuccess.invoke(emptyList())
        }
    }

    /**
     * [getDownloadLinks] for callers without a coroutine: it runs in the owner's lifecycle scope.
     */
    fun getDownloadLinks(owner: LifecycleOwner, onSuccess: (List<DownloadFile>) -> Unit, onError: () -> Unit) {
        owner.lifecycleScope.launch { getDownloadLinks(onSuccess, onError) }
    }

    /**
     * Queues the files with the download manager; a toast tells the buyer once they are queued.
     */
    fun downloadFiles(links: List<DownloadFile>) {
        commonDownloadUtils.downloadFiles(links, onDownloadCompleted = {
            Toast.makeText(context, "Скачивание началось", Toast.LENGTH_SHORT).show()
        })
    }
}
