/*
 * Holds one digital item's checkout and makes its server calls. The secondary constructor fills
 * the seller id, price, show time and display info, which the primary constructor leaves at zero
 * or null. appendDigitalPurchase sends those values with the buyer's email and phone through the
 * private request builder at the bottom of the file, and reports either a payment link with post
 * params or an error message. Download links come from an injected use case, called from a
 * coroutine or launched in a lifecycle scope. The resulting list can then be passed to
 * downloadFiles to queue it.
 */
package ru.zentevia.presentation.fragment.digital_goods.model

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import io.reactivex.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject
import ru.zentevia.common.utils.CommonDownloadUtils
import ru.zentevia.domain.usecase.item.GetDownloadLinksUseCase
import ru.zentevia.common.utils.CommonDownloadUtils.DownloadFile
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.LmServiceApiCalls
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.presentation.fragment.cart.third.ConfirmationUtils
import ru.zentevia.server.entities.payments.EntityAppendBlitzPurchaseData
import unnamed.toDownloadFiles

/**
 * With only this constructor, timeShow, userId and priceFloat stay 0 and info stays null, so the
 * purchase request sends price 0 and time_show 0.
 */
class CheckoutDigitalPurchaseModel(val context: Context, val itemId: Long) {

    private var timeShow: Long = 0
    private var userId: Long = 0
    private var priceFloat: Float = 0f
    private var info: DigitalPurchaseInfo? = null

    /**
     * The checkout screen's model (written from CheckoutDigitalPurchaseFragment): the work is
     * objectId, its seller userId; the shown texts come as the fragment got them.
     */
    constructor(
        context: Context, timeShow: Long, userId: Long, objectId: Long, masterName: String, name: String,
        address: String, priceString: String, fileFormat: String, imageUrl: String, priceFloat: Float
    ) : this(context, objectId) {
        this.timeShow = timeShow
        this.userId = userId
        this.priceFloat = priceFloat
        info = DigitalPurchaseInfo(masterName, name, priceString, address, fileFormat, imageUrl)
    }

    fun isUserAuthorized(): Boolean = UserPersisted.isLoggedIn()

    fun masterId(): Long = userId

    fun workId(): Long = itemId

    /**
     * The action runs only when info was built by the secondary constructor; otherwise nothing is
     * called.
     */
    fun digitalPurchaseInfo(action: (DigitalPurchaseInfo) -> Unit) {
        info?.let(action)
    }

    /**
     * Asks for the payment page of the work: onSuccess gets its link and post params, onError the
     * server's message.
     */
    fun appendDigitalPurchase(
        owner: LifecycleOwner, email: String, phone: String,
        onSuccess: (String, String) -> Unit, onError: (String) -> Unit
    ) {
        // A response that arrives but carries isSuccess false goes to onError, the same as a
        // transport error, and a null message becomes an empty string.
        lmService.appendDigitalPurchase(email, phone, itemId, priceFloat, timeShow).consume({ response, _ ->
            val purchase = response.data
            if (purchase.isSuccess) onSuccess(purchase.link, ConfirmationUtils.convertPostParamsToString(purchase.postParams))
            else onError(purchase.message ?: "")
        }, { _, message -> onError(message ?: "") })
    }

    /**
     * Both dependencies are resolved lazily from Koin's global context on first access, not when
     * the model is built.
     */
    private val downloadLinksUseCase: GetDownloadLinksUseCase by inject(GetDownloadLinksUseCase::class.java)
    private val commonDownloadUtils: CommonDownloadUtils by inject(CommonDownloadUtils::class.java)

    suspend fun getDownloadLinks(onSuccess: (List<DownloadFile>) -> Unit, onError: () -> Unit) {
        val response = downloadLinksUseCase(itemId)

        if (response.isFailure) {
            onError.invoke()

        } else {
            // Any non-failure always reaches onSuccess: a null result or null data yields an empty
            // list, so callers must treat an empty list as "nothing to download" rather than as an
            // error.
            response.getOrNull()
                ?.let { it.data?.toDownloadFiles() }
                ?.let { onSuccess.invoke(it) } ?: onSuccess.invoke(emptyList())
        }
    }

    /**
     * [getDownloadLinks] for callers without a coroutine: it runs in the owner's lifecycle scope.
     */
    fun getDownloadLinks(owner: LifecycleOwner, onSuccess: (List<DownloadFile>) -> Unit, onError: () -> Unit) {
        // The coroutine is cancelled when the owner's lifecycle is destroyed, so neither callback
        // may run if the screen closes first.
        owner.lifecycleScope.launch { getDownloadLinks(onSuccess, onError) }
    }

    /**
     * Queues the files with the download manager; a toast tells the buyer once they are queued.
     */
    fun downloadFiles(links: List<DownloadFile>) {
        // The toast is posted on the model's context from the completion callback of
        // CommonDownloadUtils.
        commonDownloadUtils.downloadFiles(links, onDownloadCompleted = {
            Toast.makeText(context, "Скачивание началось", Toast.LENGTH_SHORT).show()
        })
    }
}

/** The digital purchase request of the checkout screen (written from CheckoutDigitalPurchaseModel). */
private fun LmServiceApiCalls.appendDigitalPurchase(
    email: String, phone: String, objectId: Long, price: Float, timeShow: Long
): Observable<Response<EntityAppendBlitzPurchaseData>> =
    object : OnServerApiResponseListener<EntityAppendBlitzPurchaseData>() {}.observe(
        newUrl("cart/appendDigitalPurchase/"),
        query(Bundle().apply {
            // These keys are the request's query parameters; price goes as a float and time_show
            // as the value passed in from the model.
            putString("phone", phone)
            putString("email", email)
            putLong("object_id", objectId)
            putFloat("price", price)
            putLong("time_show", timeShow)
        }),
        0L
    )
