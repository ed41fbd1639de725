/*
 * Sends an add-to-cart request for one look item and routes the parsed reply to one of two
 * callbacks. consume runs the HTTP call on the IO dispatcher and decodes the body into
 * EntityCartAddData. It then splits three ways: a transport error, a missing body, or a body whose
 * errorCode means success or failure. On success it records analytics, saves user state from the
 * reply, updates counters and the model's cart handler, then calls onSuccess. Failure paths end in
 * onError, either directly or through onErrorToGettingResult, and the request's muteErrors flag
 * decides whether error dialogs are shown.
 */
package ru.zentevia.fragment.looks.lookpage.model

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.entities.cart.add.EntityCartAddData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import server.ServerApiException
import server.ServerApiRequest

/**
 * The model and work are read only on the success path, where they are used to notify the feed,
 * bump the cart and build the analytics payload.
 */
internal class AddToCartConsumer(
    private val request: Request,
	private val onError: () -> Unit,
	private val model: LookPageModel,
	private val work: LookPageContract.Model.LookWork,
	private val onSuccess: (LookPageContract.Model.AddToCartResponse) -> Unit
) {

    /**
     * Suspends until the reply is handled, so the outcome callbacks run on the caller's coroutine
     * context once the IO work returns.
     */
    suspend fun consume() {
        val url = request.url
        val params = request.params
        val threshold = request.threshold
        val muteErrors = request.muteErrors
        // Only the network call and JSON decoding run on Dispatchers.IO; everything after this
        // block resumes on the caller's dispatcher.
        val result = withContext(Dispatchers.IO) {
            RequestUtils.request(url, params, threshold) {
                OnServerApiResponseListener.getGSON().fromJson(it, EntityCartAddData::class.java)
            }
        }
        when {
            // A request error takes priority, so data is never inspected when error is set.
            result.error != null -> {
                onErrorToGettingResult(
                    url,
                    result.params,
                    params,
                    result.error,
                    muteErrors,
                    { onError() }
                )
            }
            // A reply with no error and no decoded body is reported as an API response exception,
            // so onError stays the outcome.
            result.data == null -> {
                onErrorToGettingResult(
                    url,
                    result.params,
                    params,
                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                    muteErrors,
                    { onError() }
                )
            }
            else -> {
                with(result.data) {

                    // The server can report failure inside a normal reply through errorCode, so
                    // this check comes before any user or cart state is touched.
                    if (ServerResponseErrors.isSuccess(errorCode)) {

                        sendAppMetricaEvent(appMetricaEvent)
                        multiEvent?.forEach { sendAppMetricaEvent(it) }
                        User.saveMailConfirmStatus(isUnconfirmedEmail)
                        // An absent or empty session id is not saved.
                        if (sessionId?.isNotEmpty() == true) {
                            User.saveSessionId(sessionId)
                        }

                        // Counters are updated from the reply's entityNew and warningData before
                        // the cart handler adjusts its own counters.
                        updateCounters(entityNew, warningData, result.type)

                        model.notifyFeedAboutAppendToCart(work.id)

                        model.cartHandler.incrementCart()
                        model.cartHandler.changeCountersIfNeeded(
                            entityNew,
                            result.type
                        )

                        // Builds the params JSON by string interpolation with the ids unquoted: a
                        // lookId of 12 and a work.id of 34 give {"look_id":12,"object_id":34}.
                        sendAppMetricaEvent(AppMetricaEvent().apply {
                            event = "fashion_look_cart_add_item"
                            this.params = "{\"look_id\":${model.lookId},\"object_id\":${work.id}}"
                        })

                        onSuccess(LookPageContract.Model.AddToCartResponse(true))
                    } else {
                        // Maps the numeric errorCode to a known error kind for the branches below.
                        val error = ServerResponseErrors.getError(errorCode)
                        // Any error kind other than the two custom ones is reported with the raw
                        // errorCode as its message text.
                        when {
                            error == ServerResponseErrors.CUSTOM_ERROR ||
                                error == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG -> {
                                // For custom errors the raw reply JSON is parsed again as
                                // EntityCustomErrorData to reach the modal data.
                                OnServerApiResponseListener.getGSON()
                                    .fromJson(result.json, EntityCustomErrorData::class.java)
                                    .getCustomError().dataForModal?.let {
                                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                            it.text
                                        )
                                        // muteErrors only hides the dialog; onError still runs.
                                        if (!muteErrors) {
                                            RxBus.publish(
                                                SHOW_CUSTOM_INFO_DIALOG,
                                                it
                                            )
                                        }
                                        // The let block ends with onError(), which returns Unit,
                                        // so the elvis fallback below runs only when dataForModal
                                        // is null and reports customErrorMessage instead.
                                        onError()
                                    } ?: onErrorToGettingResult(
                                    url,
                                    result.params,
                                    params,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                        OnServerApiResponseListener.getGSON()
                                            .fromJson(result.json, EntityCustomErrorData::class.java)
                                            .getCustomError().customErrorMessage
                                    ),
                                    muteErrors,
                                    { onError() }
                                )
                            }
                            else -> onErrorToGettingResult(
                                url,
                                result.params,
                                params,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                    errorCode.toString()
                                ),
                                muteErrors,
                                { onError() }
                            )
                        }
                    }
                }
            }
        }
    }

}
