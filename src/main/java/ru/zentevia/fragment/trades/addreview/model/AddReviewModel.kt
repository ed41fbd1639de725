/*
 * Uploads review images and posts the review for one purchase. Image uploads first look up a file
 * server address once, keep it in fileServerUrl, then pass the whole batch of URIs to an
 * ImagesSequenceUploader, which collects the results and hands them over together. Both server
 * calls go through consumeRequest, which runs the request on the IO dispatcher, applies the shared
 * response handling, then calls the caller's success or error lambda on the main thread. A
 * successful review also publishes a locally built feedback entry on the RxBus and may set the
 * user's positive-action flag.
 */
package ru.zentevia.fragment.trades.addreview.model

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.gson.JsonElement
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.chat.ImagesSequenceUploader
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.trades.addreview.contract.AddReviewContract
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.Result
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.feedbacks.add.EntityAddFeedbackData
import ru.zentevia.server.entities.fileserver.EntityFileServerUrlForMessages
import ru.zentevia.server.entities.purchase.get.C2CFeedback
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.ui.view.mosaic.UrlAttachedItem
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.put
import ru.zentevia.utils.ext.toJson
import server.ServerApiException
import server.ServerApiRequest

/**
 * Formats the local feedback date as two-digit day and month and four-digit year, separated by
 * dots.
 */
private const val DATE_PATTERN = "dd.MM.yyyy"

class AddReviewModel(private val fragment: Fragment, private val purchaseId: Long, private val isSale: Boolean) : AddReviewContract.Model {
    /**
     * Set after the first successful lookup, so later uploads skip that request; if the lookup
     * fails it stays null, and the next upload asks again.
     */
    private var fileServerUrl: EntityFileServerUrlForMessages? = null
    /**
     * Each call to uploadImages replaces this with a new uploader for the new batch.
     */
    private var imagesSequenceUploader: ImagesSequenceUploader? = null

    override fun isPhotoAddingAvailable(): Boolean {
        // Photos are turned off only when the user is a master and the purchase is a sale; every
        // other combination allows them.
        return !(User.isMaster() && isSale)
    }

    override fun maxImagesCount(): Int {
        return 5
    }

    /**
     * With the limit of 5, a count of 4 still allows adding, while 5 or more counts as exceeded.
     */
    override fun isImagesCountExceeded(urisCount: Int) = urisCount >= maxImagesCount()

    override fun uploadImageUris(
        imageUris: List<Uri>,
        isCamera: Boolean,
        success: (List<UrlAttachedItem>) -> Unit,
        error: () -> Unit
    ) {
        // On the first call, uploads start only inside the lookup's success callback; a failed
        // lookup calls error and uploads nothing.
        if (fileServerUrl == null) {
            consumeRequest(
                Request<EntityFileServerUrlForMessages>(getNewMainUrl() + "purchase/getFileServerUrlForImagesToDeals", null, 0L, isCamera),
                { OnServerApiResponseListener.GSON.fromJson(it, EntityFileServerUrlForMessages::class.java) },
                error
            ) { data ->
                fileServerUrl = data as EntityFileServerUrlForMessages
                uploadImages(fileServerUrl!!, imageUris.toTypedArray(), isCamera, success, error)
            }
        } else {
            uploadImages(fileServerUrl!!, imageUris.toTypedArray(), isCamera, success, error)
        }
    }

    private fun uploadImages(
        fileServerUrl: EntityFileServerUrlForMessages,
        uris: Array<Uri>,
        isCamera: Boolean,
        success: (List<UrlAttachedItem>) -> Unit,
        error: () -> Unit
    ) {
        // Items are appended as the uploader reports them, and completed hands the collected list
        // to success in one call.
        val urlAttachedItemList: ArrayList<UrlAttachedItem> = ArrayList()
        imagesSequenceUploader = object : ImagesSequenceUploader() {
            override fun uploaded(urlAttachedItem: UrlAttachedItem) {
                urlAttachedItemList.add(urlAttachedItem)
            }

            override fun completed() {
                success.invoke(urlAttachedItemList)
            }

            // The exception and file path are not passed on; the caller only learns that the
            // upload failed.
            override fun error(exception: ServerApiException, filePath: String) {
                error.invoke()
            }
        }
        // The count passed is the array size, for example 3 when three URIs were picked.
        imagesSequenceUploader?.uploadSequence(fragment, fileServerUrl, uris, uris.size, isCamera)
    }

    override fun sendReview(
        message: String,
        mark: Int,
        uris: List<AddReviewContract.Model.ImageFileId>,
        success: () -> Unit,
        error: () -> Unit
    ) {
        // Sends the purchase id, the text, the numeric rating and the image file ids as one JSON
        // string under fb_images.
        val params: Bundle = Bundle()
        params.put("c2c_pr_id",purchaseId)
        params.put("text",message)
        params.put("rating",mark)
        params.put("fb_images",uris.toJson())

        consumeRequest(
            Request<EntityAddFeedbackData>(getNewMainUrl() + "deals/addFeedback", params, 0L, false),
            { OnServerApiResponseListener.GSON.fromJson(it, EntityAddFeedbackData::class.java) },
            error
        ) { _ ->
            checkPositiveAction(mark)
            RxBus.publish("rating_was_left_autobus_key", createFeedback(message, mark))
            success.invoke()
        }
    }

    /**
     * Runs the request on the IO dispatcher and handles the server response on the main thread:
     * on success the common response data is processed and [onSuccess] is called, otherwise [error].
     */
    private fun consumeRequest(
        request: Request<*>,
        convert: (JsonElement) -> EntityDefaultData,
        error: () -> Unit,
        onSuccess: (EntityDefaultData) -> Unit
    ) {
        // Each request gets its own Job, so the cancel hook set on the request stops only this
        // coroutine.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val params = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // Only the network call runs on IO; the rest of the block resumes on Main, so the
            // success and error lambdas run on the main thread.
            val result: Result = withContext(Dispatchers.IO) {
                RequestUtils.request(url, params, threshold, convert)
            }
            val resultError = result.error
            if (resultError == null) {
                val data = result.data
                // A response with no parsed data is reported as a generic API response error.
                if (data == null) {
                    onErrorToGettingResult(url, result.params, params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION), muteErrors) { error() }
                } else if (ServerResponseErrors.isSuccess(data.errorCode)) {
                    sendAppMetricaEvent(data.appMetricaEvent)
                    data.multiEvent?.forEach { sendAppMetricaEvent(it) }
                    User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                    val sessionId = data.sessionId
                    if (sessionId != null && sessionId.isNotEmpty()) {
                        User.saveSessionId(sessionId)
                    }
                    updateCounters(data.entityNew, data.warningData, result.type)
                    onSuccess(data)
                } else if (ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOM_ERROR
                    && ServerResponseErrors.getError(data.errorCode) != ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
                    val requestError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                        .setCustomMessage(data.errorCode.toString())
                    onErrorToGettingResult(url, result.params, params, requestError, muteErrors) { error() }
                } else {
                    // For custom errors the raw JSON is parsed again as a custom-error entity.
                    // With modal data, a dialog event is published unless errors are muted.
                    // Without it, the server's custom message goes through the usual error path.
                    val dataForModal = OnServerApiResponseListener.GSON
                        .fromJson(result.json, EntityCustomErrorData::class.java).customError.dataForModal
                    if (dataForModal == null) {
                        val customErrorMessage = OnServerApiResponseListener.GSON
                            .fromJson(result.json, EntityCustomErrorData::class.java).customError.customErrorMessage
                        val requestError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(customErrorMessage)
                        onErrorToGettingResult(url, result.params, params, requestError, muteErrors) { error() }
                    } else {
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(dataForModal.text)
                        if (!muteErrors) {
                            RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                        }
                        // Runs whether or not the dialog event was published, so the caller always
                        // hears of the failure.
                        error()
                    }
                }
            } else {
                onErrorToGettingResult(url, result.params, params, resultError, muteErrors) { error() }
            }
        }
        // The hook is attached to the request, so whoever holds the request can stop this job.
        request.cancel = { job.cancel() }
    }

    private fun createFeedback(message: String, mark: Int): C2CFeedback {
        // The root locale keeps the formatted digits the same regardless of the device language.
        val df = SimpleDateFormat(DATE_PATTERN, Locale.ROOT)
        val date = Date()
        val feedback = C2CFeedback()
        feedback.date = df.format(date)
        feedback.text = message
        feedback.rating = mark
        return feedback
    }

    /**
     * Only a mark of exactly 5 sets the flag; any lower mark leaves it unchanged.
     */
    private fun checkPositiveAction(mark: Int) {
        if (mark == 5) {
            User.setPositiveActionFlag()
        }
    }
}
