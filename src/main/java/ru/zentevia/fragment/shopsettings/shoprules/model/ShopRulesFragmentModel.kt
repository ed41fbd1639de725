/*
 * Fetches the shop's rule templates from the server and hands them to a success callback, or
 * signals failure through an error callback. The request runs on the IO dispatcher and its JSON is
 * parsed there, while the result is handled on the main dispatcher. The response is sorted into
 * transport failure, empty body, success code, custom-dialog codes or any other error code.
 * loadTime ties loading to needReload: it is stamped when a load starts and reset to zero on every
 * failure path, so a failed load is retried on the next check.
 */
package ru.zentevia.fragment.shopsettings.shoprules.model

import android.content.Context

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.shopsettings.shoprules.ShopRulesFragmentContract
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.ext.newMainUrl

import server.ServerApiException
import server.ServerApiRequest

class ShopRulesFragmentModel (private val context: Context) : ShopRulesFragmentContract.Model
{
    /**
     * Время загрузки шаблонов
     */
    var loadTime: Long = 0L

    // A loadTime of zero, as left by a failure, always makes this true; after a success stamped at
    // t it stays false until t + 3,600,001 ms.
    override fun needReload(): Boolean {
        // Перезагружаем шаблоны не чаще раза в час
        return System.currentTimeMillis() - loadTime > 3600000
    }

    override fun loadShopRulesFragment(
        success: (templates: List<ShopRulesFragmentContract.Model.Template?>) -> Unit,
        error: () -> Unit
    ) {

        // Stamped before the request is sent, so needReload already returns false while the load
        // is in flight.
        loadTime = System.currentTimeMillis()

        val url = "settings/getShopNewRulesStatus"
        val mainUrl = newMainUrl + url
        val request = Request<ShopRulesFragmentContract.Model.ShopRulesResponse>(mainUrl, null, 0L, false)
        // Each call gets its own Job on the main dispatcher, so the callbacks run on the main
        // thread; the job is cancelled only through request.cancel.
        val job = Job()
        val uiScope = CoroutineScope(Dispatchers.Main + job)
        uiScope.launch {
            val requestUrl = request.url
            val params = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // The network call and the Gson decoding both run off the main thread; the coroutine
            // resumes on Main with the result.
            val result = withContext(Dispatchers.IO) {
                RequestUtils.request(requestUrl, params, threshold) {
                    OnServerApiResponseListener.GSON.fromJson(it, ShopRulesFragmentContract.Model.ShopRulesResponse::class.java)
                }
            }
            // A non-null error means the request or its parsing failed, and it is passed on
            // unchanged in the last branch.
            if (result.error == null) {
                if (result.data == null) {
                    onErrorToGettingResult(requestUrl, result.params, params, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION), muteErrors) {
                        loadTime = 0
                        error()
                    }
                } else {
                    val data = result.data!!
                    if (ServerResponseErrors.isSuccess(data.errorCode)) {

                        // Before success is reported, metrics events are sent, the email
                        // confirmation flag is saved, and the session id is saved only when
                        // non-empty.
                        sendAppMetricaEvent(data.appMetricaEvent)
                        if (data.multiEvent != null) {
                            for (event in data.multiEvent) {
                                sendAppMetricaEvent(event)
                            }
                        }

                        User.saveMailConfirmStatus(data.isUnconfirmedEmail)
                        if (data.sessionId != null && data.sessionId.isNotEmpty()) {
                            User.saveSessionId(data.sessionId)
                        }

                        // Обновляем счетчики
                        updateCounters(data.entityNew, data.warningData, result.type)

                        val response = data as ShopRulesFragmentContract.Model.ShopRulesResponse
                        // Null templates become an empty list, so success never receives a null
                        // list, although single items may be null.
                        success(response.templates ?: emptyList())

                    } else if (ServerResponseErrors.CUSTOM_ERROR == ServerResponseErrors.getError(data.errorCode) ||
                        ServerResponseErrors.CUSTOMIZE_INFO_DIALOG == ServerResponseErrors.getError(data.errorCode)) {
                        // The same JSON is decoded again as EntityCustomErrorData to reach the
                        // modal payload that the response type does not carry.
                        val entity = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java)
                        val dataForModal = entity.customError.dataForModal
                        if (dataForModal != null) {
                            ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(dataForModal.text)
                            // With modal data present, the dialog goes out on RxBus unless errors
                            // are muted, and error() is called directly instead of through
                            // onErrorToGettingResult.
                            if (!muteErrors) {
                                RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, dataForModal)
                            }
                            loadTime = 0
                            error()
                        } else {
                            val dataDefault = OnServerApiResponseListener.GSON.fromJson(result.json, EntityCustomErrorData::class.java)
                            // Without modal data, the server's custom error message becomes the
                            // error text.
                            val requestError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(dataDefault.customError.customErrorMessage)
                            onErrorToGettingResult(requestUrl, result.params, params, requestError, muteErrors) {
                                loadTime = 0
                                error()
                            }
                        }
                    } else {
                        // For any other failing code, the numeric code itself becomes the error
                        // message.
                        val requestError = ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(data.errorCode.toString())
                        onErrorToGettingResult(requestUrl, result.params, params, requestError, muteErrors) {
                            loadTime = 0
                            error()
                        }
                    }
                }
            } else {
                onErrorToGettingResult(requestUrl, result.params, params, result.error, muteErrors) {
                    loadTime = 0
                    error()
                }
            }
        }
        // Cancelling the job stops the coroutine, so neither callback runs after cancellation.
        request.cancel = { job.cancel() }
    }

}
