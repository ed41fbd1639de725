/*
 * Holds the data side of the main screen: it fetches the screen's template list from the server,
 * adds and removes favorites, and reports whether the user is authorized. The loading call runs
 * the request on the IO dispatcher and handles the result on the main thread. It then routes each
 * server outcome either to the success callback or to an error path. loadTime is shared by
 * loadMainScreen, needReload and the bus listener, and it decides when the screen should be
 * fetched again. dispose ends the bus subscription made at construction.
 */
package ru.zentevia.fragment.newmain.model

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.R
import ru.zentevia.dao.WorkIdsDatabase
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.newmain.MainScreenContract
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.getLmService
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.put
import server.ServerApiException
import server.ServerApiRequest

class MainScreenModel(private val context: Context) : MainScreenContract.Model {

    companion object {
        /**
         * Bus key whose event resets loadTime to zero, so the next needReload call returns true.
         */
        const val MAIN_SCREEN_MODEL_CLEAR_LOAD_TIME = "MAIN_SCREEN_MODE_CLEAR_LOAD_TIME"
    }

    /**
     * Subscription made in init and released by dispose.
     */
    var rxBusSession = RxBusSession()
    /**
     * Time of the last load start in epoch milliseconds; zero means no valid load.
     */
    var loadTime = 0L

    init {
        // A reset from elsewhere in the app forces a refetch without touching this model directly.
        rxBusSession.listen(MAIN_SCREEN_MODEL_CLEAR_LOAD_TIME) {
            loadTime = 0L
        }
    }

    override fun needReload(): Boolean {
        // The threshold is 60 * 60 * 1000 = 3,600,000 ms, one hour. With loadTime at zero the
        // difference is the whole epoch time, so the result is true.
        return System.currentTimeMillis() - loadTime > 60 * 60 * 1000
    }

    override fun addToFavorites(objectId: Long, success: () -> Unit, error: () -> Unit) {
        // The success lambda ignores both values that consume passes and only signals completion.
        getLmService().appendToFavorites(objectId).consume({ _, _ -> success() }, { error() })
    }

    override fun removeFromFavorites(objectId: Long, success: () -> Unit, error: () -> Unit) {
        getLmService().removeFromFavorites(objectId).consume({ _, _ -> success() }, { error() })
    }

    override fun isAuthorized(): Boolean = User.hasUserId()

    /**
     * Collects the id of every row in WorkIdsDatabase, in list order, for the viewedItems
     * parameter.
     */
    private fun viewedWorkIds(): List<Long> {
        val ret = mutableListOf<Long>()
        for (item in WorkIdsDatabase.getList()) {
            ret.add(item.id)
        }
        return ret
    }

    override fun loadMainScreen(
        success: (List<MainScreenContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        // Set before the request starts, so needReload returns false while it is in flight. Every
        // failure path below sets it back to zero.
        loadTime = System.currentTimeMillis()

        val params = Bundle().apply {
            put("isTablet", context.resources.getBoolean(R.bool.is_tablet))
            // Ids are comma-joined, so [12, 7] is sent as "12,7".
            put("viewedItems", viewedWorkIds().joinToString(","))
        }
        val request = Request<MainScreenContract.Model.MainScreenResponse>(
            getNewMainUrl() + "HomePage/showMainPage",
            params,
            0L,
            false
        )

        // A fresh Job and scope are created on each call; cancelling this Job stops only this
        // load.
        val job = Job()
        // The request runs on the IO dispatcher, the result is handled on the main thread
        CoroutineScope(Dispatchers.Main + job).launch {
            val response = withContext(Dispatchers.IO) {
                RequestUtils.request(request.url, request.params, request.threshold) {
                    OnServerApiResponseListener.GSON.fromJson(it, MainScreenContract.Model.MainScreenResponse::class.java)
                }
            }
            // A transport or parse error is reported through onErrorToGettingResult. The block
            // passed to it clears loadTime and calls error.
            if (response.error != null) {
                onErrorToGettingResult(
                    request.url,
                    response.params,
                    request.params,
                    response.error!!,
                    request.muteErrors
                ) {
                    loadTime = 0
                    error()
                }
            } else {
                // A response without an error but also without data is treated as an
                // API_RESPONSE_EXCEPTION.
                if (response.data == null) {
                    onErrorToGettingResult(
                        request.url,
                        response.params,
                        request.params,
                        ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),
                        request.muteErrors
                    ) {
                        loadTime = 0
                        error()
                    }
                } else {
                    val result = response.data
                    // On success, analytics events go out and the mail-confirm status is stored
                    // before the templates reach the caller. A null template list is passed on as
                    // an empty list.
                    if (ServerResponseErrors.isSuccess(result.errorCode)) {
                        sendAppMetricaEvent(result.appMetricaEvent)
                        result.multiEvent?.forEach { sendAppMetricaEvent(it) }
                        User.saveMailConfirmStatus(result.isUnconfirmedEmail)
                        // The session id is stored only when it is non-null and non-empty, so an
                        // empty one never overwrites a saved id.
                        if (result.sessionId != null && result.sessionId.isNotEmpty()) {
                            User.saveSessionId(result.sessionId)
                        }
                        updateCounters(result.entityNew, result.warningData, response.type)
                        success.invoke((result as MainScreenContract.Model.MainScreenResponse).templates ?: emptyList())
                    } else {
                        // For these two error kinds, the raw JSON is parsed again as
                        // EntityCustomErrorData to get the server's custom payload.
                        if (ServerResponseErrors.getError(result.errorCode) == ServerResponseErrors.CUSTOM_ERROR
                            || ServerResponseErrors.getError(result.errorCode) == ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                        ) {
                            val data =
                                OnServerApiResponseListener.GSON.fromJson(response.json, EntityCustomErrorData::class.java)

                            // Without modal data, the server's customErrorMessage becomes the
                            // message of the reported error.
                            if (data.customError.dataForModal == null) {
                                onErrorToGettingResult(
                                    request.url,
                                    response.params,
                                    request.params,
                                    ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(
                                            OnServerApiResponseListener.GSON
                                                .fromJson(
                                                    response.json,
                                                    EntityCustomErrorData::class.java
                                                ).customError.customErrorMessage
                                        ),
                                    request.muteErrors
                                ) {
                                    loadTime = 0
                                    error()
                                }
                            } else {
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                        data.customError.dataForModal.text
                                    )
                                // With modal data, the dialog is published on the bus unless
                                // errors are muted. The error callback runs directly here instead
                                // of through onErrorToGettingResult.
                                if (!request.muteErrors) {
                                    RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, data.customError.dataForModal)
                                }

                                loadTime = 0
                                error()
                            }

                        } else {
                            // For any other error code, the numeric code itself, such as "42", is
                            // used as the error message.
                            onErrorToGettingResult(
                                request.url,
                                response.params,
                                request.params,
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION).setCustomMessage(
                                        result.errorCode.toString()
                                    ),
                                request.muteErrors
                            ) {
                                loadTime = 0
                                error()
                            }
                        }
                    }
                }
            }
        }
        request.cancel = { job.cancel() }
    }

    fun dispose() {
        // Stops listening for the load-time reset event.
        rxBusSession.dispose()
    }
}
