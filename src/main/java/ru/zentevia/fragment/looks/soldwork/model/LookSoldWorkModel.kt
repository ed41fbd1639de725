/*
 * Loads one sold work from the item/getItem endpoint and reports the outcome through a success
 * callback or an error callback. getSoldWork puts the work id into a Bundle, wraps it in a Request
 * and launches a coroutine on the main dispatcher. The network call and JSON parsing run on the IO
 * dispatcher. On success it updates the analytics events, the saved session, the counters and the
 * WorkMenuHandler before calling success. On failure it either calls error directly or passes it
 * as the final callback to onErrorToGettingResult. The coroutine's Job is exposed through
 * request.cancel.
 */
package ru.zentevia.fragment.looks.soldwork.model

import android.os.Bundle

import com.google.gson.JsonElement

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.looks.soldwork.LookSoldWorkContract
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.workpage.handler.WorkMenuHandler
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.server.entities.CustomModalData
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.core.networking.entities.item.EntityItemImage
import ru.zentevia.server.entities.item.EntityItemNew
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.put

import server.ServerApiException
import server.ServerApiRequest

/**
 * Each instance is bound to one work id. Every successful load copies the parsed work into
 * menuHandler, so the handler always reflects the last work fetched by this model.
 */
class LookSoldWorkModel(
    private val workId: Long,
    private var menuHandler: WorkMenuHandler
) : LookSoldWorkContract.Model {

    override fun getSoldWork(
        success: (LookSoldWorkContract.Model.GetSoldWorkResponse) -> Unit,
        error: () -> Unit
    ) {
        val params = Bundle()

        // object_id carries the work id, and fashion_bows is sent as true on every call.
        params.put("object_id", workId)
        params.put("fashion_bows", true)

        // Threshold 0L and muteErrors false are passed here. The coroutine reads them back from
        // the Request, so muteErrors is false on every error path below.
        val request = Request<LookSoldWorkContract.Model.GetSoldWorkResponse>(
            newMainUrl + "item/getItem", params, 0L, false
        )
        // A fresh Job per call lets request.cancel stop only this coroutine, including the IO
        // block, without touching any other scope.
        val job: CompletableJob = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val bundle = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // The request itself runs off the main thread, the result is handled on it
            val result = withContext(Dispatchers.IO) {
                RequestUtils.request(url, bundle, threshold) { json: JsonElement ->
                    OnServerApiResponseListener.GSON.fromJson(
                        json,
                        LookSoldWorkContract.Model.GetSoldWorkResponse::class.java
                    )
                }
            }
            // A transport-level error takes priority, and the parsed data is only inspected when
            // that error is null.
            val requestError = result.error
            if (requestError == null) {
                val data = result.data
                // A response that parsed to null is reported as an API response exception rather
                // than treated as success.
                if (data == null) {
                    onErrorToGettingResult(
                        url,
                        result.params,
                        bundle,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        muteErrors
                    ) {
                        error()
                    }
                } else {
                    if (ServerResponseErrors.isSuccess(data.errorCode)) {
                        sendAppMetricaEvent(data.appMetricaEvent)
                        data.multiEvent?.forEach { event ->
                            sendAppMetricaEvent(event)
                        }
                        User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                        // A null or empty session id is skipped, so a response without one leaves
                        // the stored session as it is.
                        if (data.sessionId != null && data.sessionId.isNotEmpty()) {
                            User.saveSessionId(data.sessionId)
                        }
                        updateCounters(data.entityNew, data.warningData, result.type)

                        data as LookSoldWorkContract.Model.GetSoldWorkResponse

                        // The response is copied into an EntityItemNew for the menu handler. The
                        // boolean favourite flag becomes an int, so true is stored as 1 and false
                        // as 0.
                        val item = EntityItemNew()
                        item.setItemId(data.data.workId)
                        item.setInFavorites(if (data.data.inFavorites) 1 else 0)
                        item.userName = data.data.userName
                        item.title = data.data.title
                        // Only fullImgUrl is filled for each image, and the list keeps the
                        // server's order.
                        item.setImages(ArrayList(data.data.images.map { image ->
                            EntityItemImage().also {
                                it.fullImgUrl = image.url
                            }
                        }))
                        item.workShortUrl = data.data.shortUrl
                        item.setWorkLongUrl(data.data.longUrl)

                        // This runs before success, so by the time the callback fires, the menu
                        // handler already holds this work.
                        menuHandler.updateCurrentWorkInfo(item)

                        success(data)
                    } else {
                        // Both CUSTOM_ERROR and CUSTOMIZE_INFO_DIALOG re-parse the raw JSON as
                        // EntityCustomErrorData to reach the customError payload.
                        if (ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                            || ServerResponseErrors.getError(data.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                        ) {
                            val entityCustomDataCustomError: EntityCustomErrorData =
                                OnServerApiResponseListener.GSON.fromJson(
                                    result.json,
                                    EntityCustomErrorData::class.java
                                )
                            val dataForModal: CustomModalData? =
                                entityCustomDataCustomError.customError.dataForModal
                            // When modal data is present, the dialog is published on RxBus unless
                            // errors are muted. Then error is called directly, without going
                            // through onErrorToGettingResult.
                            if (dataForModal != null) {
                                val modalError = ServerApiRequest.RequestError(
                                    ServerApiException.API_RESPONSE_EXCEPTION
                                )
                                    .setCustomMessage(dataForModal.text)
                                if (!muteErrors) {
                                    RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                                }
                                error()
                            } else {
                                // Without modal data, the server's customErrorMessage becomes the
                                // message of an API response exception handled by the shared error
                                // routine.
                                val entityCustomData: EntityCustomErrorData =
                                    OnServerApiResponseListener.GSON.fromJson(
                                        result.json,
                                        EntityCustomErrorData::class.java
                                    )
                                val message =
                                    entityCustomData.customError.customErrorMessage

                                val customError = ServerApiRequest.RequestError(
                                    ServerApiException.API_RESPONSE_EXCEPTION
                                )
                                    .setCustomMessage(
                                        message
                                    )

                                onErrorToGettingResult(
                                    url,
                                    result.params,
                                    bundle,
                                    customError,
                                    muteErrors
                                ) {
                                    error()
                                }
                            }
                        } else {
                            // Any other failing code is reported with the numeric code as its
                            // message; for example, an errorCode of 5 yields the message "5".
                            val message = data.errorCode.toString()
                            val codeError = ServerApiRequest.RequestError(
                                ServerApiException.API_RESPONSE_EXCEPTION
                            )
                                .setCustomMessage(
                                    message
                                )
                            onErrorToGettingResult(
                                url,
                                result.params,
                                bundle,
                                codeError,
                                muteErrors
                            ) {
                                error()
                            }
                        }
                    }
                }
            } else {
                // The transport error is passed through as it arrived, along with the request's
                // URL and parameters.
                onErrorToGettingResult(
                    url,
                    result.params,
                    bundle,
                    requestError,
                    muteErrors
                ) {
                    error()
                }
            }
        }
        // Cancelling the job cancels the coroutine. Once the IO block is cancelled, withContext
        // throws on resumption, so neither success nor error runs for that call.
        request.cancel = { job.cancel() }
    }
}
