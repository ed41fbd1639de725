/*
 * Runs the network requests behind a club card payment screen and reports each outcome to a
 * listener given by the hosting fragment. makeRequests loads card types and payment variants side
 * by side. getPayParams then asks for a payment link for the chosen service and variant, and
 * updateProfile reloads and stores the user's own profile. Each success path ends with onSuccess
 * and each failure path with onError, so one makeRequests run can produce two onSuccess calls.
 * Every request handle is kept in a field so that cancel can stop whatever is still running.
 */
package ru.zentevia.fragment.clubcard.payment

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.fragment.collage.UPDATE_EMAIL_NOT_CONFIRMED_LABEL
import ru.zentevia.persisted.User
import ru.zentevia.server.Request
import ru.zentevia.server.consume
import ru.zentevia.server.lmService
import ru.zentevia.server.entities.clubcard.paylink.EntityPayLinkData
import ru.zentevia.server.entities.clubcard.payments.EntityClubCardPaymentsData
import ru.zentevia.server.entities.clubcard.types.EntityClubCardTypesData
import ru.zentevia.server.entities.profile.EntityProfileData
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class ClubCardPaymentHandler(
    private val fragment: Fragment,
    private val listener: ClubCardPaymentHandlerListener
) {
    fun makeRequests() {
        // The two requests are not chained, so their callbacks may arrive in either order. type!!
        // throws if the service reports a null response type.
        mTypesDataCall = lmService.listServices
            .consume(
                onSuccess = { data, type ->
                    listener.onCartTypesDataReceived(data, type!!)
                    listener.onSuccess()

                },
                onError = {
                    listener.onError()
                }
            )
        mPaymentsDataCall = ServerApi.request(
            Bundle(),
            object : OnServerApiResponseListener<EntityClubCardPaymentsData>(fragment) {
                // The fragment passed to the response listener is the one this handler was built
                // with.
                override fun onResponse(
                    data: EntityClubCardPaymentsData,
                    type: ResponseType
                ) {
                    listener.onPaymentTypesDataReceived(data, type)
                    listener.onSuccess()
                }

                override fun onError(e: ServerApiException, message: String) {
                    listener.onError()
                }

            }.setShowNoConnectionDialog(true),
            true
        )
    }

    /**
     * selectedPayId is sent as service_id and selectedPaymentId as payment_variant_id.
     */
    fun getPayParams(selectedPaymentId: Int, selectedPayId: Int, groupId: Int, isAutopayment: Boolean) {
        val params = Bundle()
        params.putInt("service_id", selectedPayId)
        params.putInt("payment_variant_id", selectedPaymentId)

        // want_recurrent is only added when true, so a one-off payment sends no such key at all
        // rather than false.
        if (isAutopayment) {
            params.putBoolean("want_recurrent", true)
        }
        // The endpoint is newMainUrl with payment/getPaymentInfo appended.
        val request = Request<EntityPayLinkData>(newMainUrl + "payment/getPaymentInfo", params, 0L, false)
        request.consume(
            { data, _ ->
                listener.onPayLinkReceived(data)
                listener.onSuccess()
            },
            {
                // The specific link error comes before the generic one, so the listener can tell a
                // link failure apart from other failures.
                listener.onPayLinkReceivingError()
                listener.onError()
            }
        )
        // The request is kept so that cancel can invoke its nullable cancel function.
        mPayParamsCall = request
    }

    fun updateProfile() {
        mUpdateProfileCall = ServerApi.request(
            Bundle(),
            object : OnServerApiResponseListener<EntityOwnProfileData>(fragment) {
                override fun onResponse(data: EntityOwnProfileData, type: ResponseType) {
                    saveUserData(data)
                    listener.onSuccess()
                }

                override fun onError(e: ServerApiException, message: String) {
                    listener.onError()
                }
            }.setShowNoConnectionDialog(true)
        )
    }

    /**
     * The profile is stored before the bus event, so subscribers that read User get the new data.
     * The listener is told last.
     */
    private fun saveUserData(entityProfileData: EntityProfileData?) {
        User.saveProfileData(entityProfileData)
        RxBus.publish(UPDATE_EMAIL_NOT_CONFIRMED_LABEL)
        listener.onUserUpdated()
    }

    /**
     * Each field is null until its request starts, and the ?. calls skip it. Fields are never
     * cleared, so a later call cancels finished handles again.
     */
    fun cancel() {
        mTypesDataCall?.dispose()
        mPaymentsDataCall?.cancel()
        mPayParamsCall?.cancel?.invoke()
        mUpdateProfileCall?.cancel()
    }

    interface ClubCardPaymentHandlerListener {
        fun onSuccess()
        fun onError()
        fun onUserUpdated()
        fun onCartTypesDataReceived(data: EntityClubCardTypesData, type: ResponseType)
        fun onPaymentTypesDataReceived(data: EntityClubCardPaymentsData, type: ResponseType)
        fun onPayLinkReceivingError()
        fun onPayLinkReceived(data: EntityPayLinkData)
    }

    /**
     * Each field holds only the latest call of its kind. Calling a request method twice overwrites
     * the earlier handle, which cancel can then no longer reach.
     */
    private var mTypesDataCall: Disposable? = null
    private var mPaymentsDataCall: PrepareCall? = null
    private var mPayParamsCall: Request<EntityPayLinkData>? = null
    private var mUpdateProfileCall: PrepareCall? = null
}
