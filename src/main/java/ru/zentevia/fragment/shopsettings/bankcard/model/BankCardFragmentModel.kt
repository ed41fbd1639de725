/*
 * Implements the bank-card page model. Each toggle method sends one lmService request through
 * consume and reduces the outcome to the caller's success or error callback, dropping the response
 * data. activateServiceOnlineOrder chains two requests: it checks the wallet state first and sends
 * the activation request only when the wallet is not active. loadBankCardFragment runs its own
 * coroutine: the HTTP call runs on the IO dispatcher, and the parsed response is handled on the
 * main thread by analytics, user storage and counters before the success or error callback is
 * called. showActivateServiceOnlineOrderModal casts the context to MainActivity, so the model must
 * be built with that activity.
 */
package ru.zentevia.fragment.shopsettings.bankcard.model

import android.content.Context
import android.os.Bundle
import android.view.Gravity

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.SHOW_CUSTOM_INFO_DIALOG
import ru.zentevia.fragment.shopsettings.bankcard.BindCardWebViewFragment
import ru.zentevia.fragment.shopsettings.bankcard.BindPhoneDialogFragment
import ru.zentevia.fragment.shopsettings.bankcard.contract.BankCardFragmentContract
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.RequestUtils
import ru.zentevia.server.entities.CustomModalButtonData
import ru.zentevia.server.entities.EntityCustomErrorData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.server.lmService
import ru.zentevia.server.onErrorToGettingResult
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.put

import server.ServerApiException
import server.ServerApiRequest

/**
 * Модель фрагмента Страницы "Банковская карта"
 */
class BankCardFragmentModel(private val context: Context) : BankCardFragmentContract.Model {

    /**
     * Both lambdas ignore the two values consume passes them, so the caller learns only whether
     * activation succeeded or failed.
     */
    override fun enableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit) {
        consume(
            lmService.activateSafePurchase(payMethodId),
            { _, _ -> success.invoke() },
            { _, _ -> error.invoke() }
        )
    }

    /**
     * Mirrors enableSafeDeal and passes the same payMethodId unchanged to the deactivation
     * request.
     */
    override fun disableSafeDeal(payMethodId: Int, success: () -> Unit, error: () -> Unit) {
        consume(lmService.deactivateSafePurchase(payMethodId),
            { _, _ -> success.invoke() },
            { _, _ -> error.invoke() }
        )
    }

    override fun enableDigitalGoods(success: () -> Unit, error: () -> Unit) {
        //todo не реализовано
        TODO("Not yet implemented")
    }

    override fun disableDigitalGoods(success: () -> Unit, error: () -> Unit) {
        //todo не реализовано
        TODO("Not yet implemented")
    }

    /**
     * A missing data block counts as an inactive wallet that needs no phone, so the activation
     * request is sent in that case.
     */
    override fun activateServiceOnlineOrder(success: () -> Unit, showModal: (needPhone: Boolean) -> Unit, error: () -> Unit) {
        consume(
            lmService.checkUserActiveWalletOne(),
            { result, _ ->
                val active = result.data?.result?.toBoolean() ?: false
                val needPhone = result.data?.needPhone ?: false

                // With an active wallet no activation request is sent. showModal gets needPhone
                // before success is called, and the caller decides whether to show the modal.
                if (active) {
                    showModal.invoke(needPhone)
                    success.invoke()
                } else {
                    // This request starts only after the wallet check returns, so the two calls
                    // never overlap. A failure of either request reaches the same error callback.
                    consume(
                        lmService.activateServiceOnlineOrder(),
                        { _, _ ->
                            success.invoke()
                        }, { _, _ ->
                            error.invoke()
                        }
                    )
                }
            }, { _, _ ->
                error.invoke()
            }
        )
    }

    override fun deactivateServiceOnlineOrder(success: () -> Unit, error: () -> Unit) {
        consume(
            lmService.deactivateServiceOnlineOrder(),
            { _, _ ->
                success.invoke()
            }, { _, _ ->
                error.invoke()
            }
        )
    }

    /**
     * Same success and error mapping as the safe-deal toggles, for the loyalty program.
     */
    override fun activateProgramLoyalty(success: () -> Unit, error: () -> Unit) {
        consume(
            lmService.activateProgramLoyalty(),
            { _, _ -> success.invoke() },
            { _, _ -> error.invoke() }
        )
    }

    override fun deactivateProgramLoyalty(success: () -> Unit, error: () -> Unit) {
        consume(lmService.deactivateProgramLoyalty(),
            { _, _ -> success.invoke() },
            { _, _ -> error.invoke() })
    }

    /**
     * The cast throws ClassCastException if the model was built with any context other than
     * MainActivity.
     */
    override fun showActivateServiceOnlineOrderModal(needPhone: Boolean) {
        val mainActivity = context as MainActivity

        // A single link button is passed to the dialog, and its text matches the last word of the
        // message.
        val listButton = ArrayList<CustomModalButtonData>()
        val button = CustomModalButtonData()
        button.actionId = 7
        button.text = "Правилами"
        listButton.add(button)

        CustomDialogUtils.showCustomMessage(
            context,
            "Привяжите карту еще раз, чтобы подключить онлайн-оплату. " +
                    "Подключая сервис, вы соглашаетесь с Правилами",
            Gravity.START, listButton, context.resources.getString(R.string.tz_modal_text),
            Gravity.START, "", 0,
            context.resources.getString(R.string.tz_modal_button_pozitive), {
                // The dialog is dismissed before navigation, so it is not left open under the next
                // screen.
                it.dismiss()
                // When a phone is needed, the phone-binding dialog opens instead of the card web
                // view.
                if (needPhone) {
                    mainActivity.openDialogFragment(BindPhoneDialogFragment.newInstance(mainActivity))
                } else {
                    // The web view gets payment_content set to 2 in its arguments.
                    val arguments = Bundle()
                    arguments.put("payment_content", 2)
                    mainActivity.openFragment(BindCardWebViewFragment.newInstance(mainActivity, arguments))
                }
            }, context.resources.getString(R.string.tz_modal_button_negative), {
                // The negative button only closes the dialog and starts no binding.
                it.dismiss()
            })
    }

    /**
     * Reading reload before it is assigned throws UninitializedPropertyAccessException, and this
     * class never assigns it.
     */
    override lateinit var reload: () -> Unit

    override fun loadBankCardFragment(
        success: (templates: List<BankCardFragmentContract.Model.Template>) -> Unit,
        error: () -> Unit
    ) {
        // The page is loaded with an empty parameter bundle. The coroutine below reads url,
        // params, threshold and muteErrors back from this request.
        val request = Request<BankCardFragmentContract.Model.BankCardResponse>(
            "${newMainUrl}paymentBankCardMobile/getPageBankCard", Bundle(), 0L, false
        )

        // A fresh Job for each call lets request.cancel stop only this load and not other
        // coroutines.
        val job = Job()
        CoroutineScope(Dispatchers.Main + job).launch {
            val url = request.url
            val params = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            // the request runs on the IO dispatcher, its result is handled on the main thread
            val result = withContext(Dispatchers.IO) {
                // The body is parsed straight into BankCardResponse inside the IO block, so
                // parsing also stays off the main thread.
                RequestUtils.request(url, params, threshold) {
                    OnServerApiResponseListener.GSON.fromJson(
                        it,
                        BankCardFragmentContract.Model.BankCardResponse::class.java
                    )
                }
            }
            // Four outcomes: a transport error, no data, a success code, or an error code. Every
            // failure path ends in the error callback, either directly or through resultError.
            if (result.error == null) {
                if (result.data != null) {
                    val response = result.data
                    if (ServerResponseErrors.isSuccess(response.errorCode)) {
                        // The single analytics event is sent first, then every event in
                        // multiEvent, and all of them before success is called.
                        sendAppMetricaEvent(response.appMetricaEvent)
                        if (response.multiEvent != null) {
                            for (multiEvent in response.multiEvent) {
                                sendAppMetricaEvent(multiEvent)
                            }
                        }
                        // The unconfirmed-email flag is saved on every successful response,
                        // whatever its value.
                        User.saveMailConfirmStatus(response.isUnconfirmedEmail)
                        // A null or empty session id leaves the stored one untouched.
                        if (response.sessionId != null && response.sessionId.isNotEmpty()) {
                            User.saveSessionId(response.sessionId)
                        }
                        // Counters are updated from the response before the templates reach the
                        // caller.
                        updateCounters(response.entityNew, response.warningData, result.type)
                        success.invoke((response as BankCardFragmentContract.Model.BankCardResponse).templates)
                    } else if (ServerResponseErrors.getError(response.errorCode) == ServerResponseErrors.CUSTOM_ERROR ||
                        ServerResponseErrors.getError(response.errorCode) ==
                        ServerResponseErrors.CUSTOMIZE_INFO_DIALOG
                    ) {
                        // The raw JSON is parsed a second time, as EntityCustomErrorData, to read
                        // the custom error block.
                        val errorModel = OnServerApiResponseListener.GSON.fromJson(
                            result.json,
                            EntityCustomErrorData::class.java
                        )
                        val description = errorModel.customError.dataForModal
                        // When modal data is present, the modal is published on RxBus unless
                        // errors are muted. The error callback is then called directly, without
                        // onErrorToGettingResult.
                        if (description != null) {
                            ServerApiRequest.RequestError(
                                ServerApiException.API_RESPONSE_EXCEPTION
                            ).setCustomMessage(description.text)
                            if (!muteErrors) {
                                RxBus.publish(SHOW_CUSTOM_INFO_DIALOG, description)
                            }
                            error()
                        } else {
                            // Without modal data, the custom error message becomes the error's
                            // message, and the error goes through onErrorToGettingResult like the
                            // other failures.
                            val errorModelTemp = OnServerApiResponseListener.GSON.fromJson(
                                result.json,
                                EntityCustomErrorData::class.java
                            )
                            val errorMessage = errorModelTemp.customError.customErrorMessage
                            val requestApiError = ServerApiRequest.RequestError(
                                ServerApiException.API_RESPONSE_EXCEPTION
                            ).setCustomMessage(errorMessage)
                            onErrorToGettingResult(
                                url,
                                result.params,
                                params,
                                requestApiError,
                                muteErrors,
                                resultError = { error.invoke() }
                            )
                        }
                    } else {
                        // Unknown error codes are reported by number: errorCode 42 becomes the
                        // message "42".
                        val requestApiError = ServerApiRequest.RequestError(
                            ServerApiException.API_RESPONSE_EXCEPTION
                        ).setCustomMessage(response.errorCode.toString())
                        onErrorToGettingResult(
                            url,
                            result.params,
                            params,
                            requestApiError,
                            muteErrors,
                            resultError = { error.invoke() }
                        )
                    }
                } else {
                    // A response with neither an error nor data still counts as a failure, with a
                    // generic API response exception.
                    val requestApiError = ServerApiRequest.RequestError(
                        ServerApiException.API_RESPONSE_EXCEPTION
                    )
                    onErrorToGettingResult(
                        url,
                        result.params,
                        params,
                        requestApiError,
                        muteErrors,
                        resultError = { error.invoke() }
                    )
                }
            } else {
                // The transport or parsing error is forwarded as is, with both the result's
                // parameters and the request's own.
                onErrorToGettingResult(
                    url, result.params, params,
                    result.error, muteErrors, resultError = { error.invoke() }
                )
            }
        }
        // cancelling the request cancels the coroutine that performs it
        request.cancel = { job.cancel() }
    }
}
