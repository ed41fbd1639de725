/*
 * Shows a payment page in a WebView, opened by GET or by POST from the fragment arguments, and
 * checks every page start and finish for a URL that begins with one of the given return URLs. The
 * first match hides the page, shows a progress dialog and finishes the payment in one of two ways.
 * URLs containing checkcustomerrbk go through an RxJava chain of two requests and then poll for
 * the payment status. Other URLs are sent with their query to payment/finishPayment from a
 * coroutine. Both paths end in sendPaymentSuccess or sendPayingFailure, which publish the outcome
 * on RxBus and dismiss the dialog.
 */
package ru.zentevia.presentation.fragment.clubcard.payment

import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.google.gson.JsonParser
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.networking.Request
import ru.zentevia.core.networking.RequestUtils
import ru.zentevia.core.networking.entities.EntityCustomErrorData
import ru.zentevia.core.networking.entities.clubcard.payments.FinishPaymentData
import ru.zentevia.core.networking.entities.clubcard.payments.errors.ResponseIsNullException
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.networking.onErrorToGettingResult
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.updateCounters
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.clubcard.payments.CheckCustomerRbkResponse
import ru.zentevia.core.networking.entities.clubcard.payments.CheckRecurrentPaymentRBKResponse
import ru.zentevia.core.networking.entities.clubcard.payments.CreateRecurrentPaymentRBKResponse
import ru.zentevia.core.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.observe
import ru.zentevia.core.utils.ext.put
import ru.zentevia.core.utils.ext.withApiArgs
import server.ServerApiException
import server.ServerApiRequest

/**
 * Фрагмент обработки ссылки на оплату
 */
class ClubCardPayWebViewFragment : Fragment(), NamedFragmentCallback, NamedToolbarHost {
    /**
     * Argument keys and RxBus event names; every argument is read through arguments!!, so the
     * fragment must be created with a bundle, as newInstance does.
     */
    companion object {
        const val REFERENCE = "reference"
        const val POST_PARAMS = "post_params"
        /**
         * A JSON string passed through unchanged as data_post in the finishPayment request.
         */
        const val POST_PARAMS_JSON_KEY = "ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment.POST_PARAMS_JSON"
        /**
         * A string list of URL prefixes; it is dereferenced with !!, so a bundle without it throws
         * on the first page event.
         */
        const val RETURN_URLS_KEY = "ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment.RETURN_URLS"
        /**
         * Read with getInt when an outcome is published, so a missing value reads as 0.
         */
        const val PAID_SERVICE_KEY = "ru.zentevia.presentation.fragment.clubcard.payment.ClubCardPayWebViewFragment.PAID_SERVICE"
        /**
         * Optional toolbar title; when it is absent, getFragmentName falls back to
         * R.string.club_card_pay.
         */
        const val WINDOW_NAME = "fragment_name"
        const val PAYMENT_IS_SUCCESS = "payment_is_success"
        const val PAYMENT_IS_FAILED = "payment_is_failed"

        fun newInstance(bundle: Bundle): ClubCardPayWebViewFragment {
            val fragment = ClubCardPayWebViewFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    /**
     * Set once a return URL has matched, so later page events cannot finish the payment a second
     * time.
     */
    private var payStatusIsChanged = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.club_card_pay_web_view, container, false)
        init(root)
        return root
    }

    /**
     * The settings are applied before checkFields, so the first page load already has JavaScript,
     * DOM storage and zoom enabled.
     */
    private fun init(root: View) {
        this.progressBar = root.findViewById<View>(R.id.feed_web_view_progress) as ProgressBar
        webView = root.findViewById<View>(R.id.feed_web_view) as WebView

        webView!!.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }

        checkFields()
        setListeners()
    }

    /**
     * A non-empty POST_PARAMS value means the page is opened by POST with that value as the body;
     * otherwise REFERENCE is opened by GET.
     */
    private fun checkFields() {
        if (!TextUtils.isEmpty(arguments!!.getString(POST_PARAMS))) {
            postUrl()
        } else {
            loadUrl()
        }
    }

    private fun postUrl() {
        // toByteArray encodes the POST body as UTF-8.
        webView?.postUrl(arguments!!.getString(REFERENCE),
                arguments!!.getString(POST_PARAMS)!!.toByteArray())
    }

    private fun loadUrl() {
        webView?.loadUrl(arguments!!.getString(REFERENCE))
    }

    private fun setListeners() {
        webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Mirrors page load progress in the bar; hideProgress removes it at 100.
                progressBar!!.progress = newProgress
                hideProgress(newProgress)
            }
        }
        webView?.webViewClient = object : WebViewClient() {
            // Every navigation is loaded in this same WebView and reported as handled, so each
            // redirect passes through onPageStarted and the return URL check.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Checking on page start catches a return URL before its page renders;
                // onPageFinished repeats the check, and payStatusIsChanged makes the repeat a
                // no-op.
                proceedPageChecking(url!!)
            }

            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler?, error: SslError?) {
                if (App.DEBUG) {
                    handler?.proceed()
                } else super.onReceivedSslError(view, handler, error)
            }

            override fun onPageFinished(view: WebView, url: String) {
                proceedPageChecking(url)
            }
        }
    }

    private fun hideProgress(newProgress: Int) {
        // The isAdded check keeps a late progress callback from touching the view after the
        // fragment has been detached.
        if (newProgress == 100 && isAdded) {
            progressBar!!.visibility = View.GONE
        }
    }

    /**
     * Метод проверки адреса страницы. В необходимых случаях оправлятет ее для проверки
     *
     * @param url URL, полученный от браузера
     */
    private fun proceedPageChecking(url: String) {
        if (payStatusIsChanged) {
            return
        }
        for (returnUrl in arguments!!.getStringArrayList(RETURN_URLS_KEY)!!) {
            // если адрес с корректным обратным адресом, то отправляем его на проверку
            if (url.startsWith(returnUrl)) {
                finishPayment(url)
                payStatusIsChanged = true
                break
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the layout in place while the result is awaited.
     */
    private fun hideWebView() {
        if (isAdded) {
            webView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Получение адреса загруженной страницы без GET-параметров
     */
    private fun getUrlWithoutQuery(url: URL): String {
        return if (TextUtils.isEmpty(url.query)) {
            url.toString()
        } else {
            url.toString().replace("?" + url.query, "")
        }
    }

    /**
     * Проверка полученных данных в виде преобразованных данных об оплате
     * @param receivedUrl
     */
    private fun finishPayment(receivedUrl: String) {
        try {
            mProgressDialog = DialogUtils.showProgressDialog(context!!)
            hideWebView()
            // The substring test on the whole URL decides which server flow finishes the payment.
            if(receivedUrl.contains("checkcustomerrbk")){
                rbkFinish(receivedUrl)
            }else{
                defaultFinish(receivedUrl)
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
            sendPayingFailure(null)
        } catch (e: RuntimeException) {
            e.printStackTrace()
            sendPayingFailure(null)
        }
    }


    /**
     * Holds only the checkCustomerRbk/createRecurrentPaymentRbk chain; onDestroy disposes it.
     */
    var rbkDisposable: Disposable? = null
    /**
     * Reads cid, sid and pvid from the return URL query and calls checkCustomerRbk with them. The
     * returned paymentVariantId, serviceId and customerId go to createRecurrentPaymentRbk. The
     * invoice it returns is then polled with checkRecurrentPaymentRbk until it succeeds or the
     * retries run out.
     */
    private fun rbkFinish(receivedUrl: String){
        val urlQuery = URL(receivedUrl).query

        val jsonString = parseQueryToJsonString(urlQuery)

        val paymentInfo = JsonParser().parse(jsonString)

        val pobj = paymentInfo.asJsonObject

        // The query values are all JSON strings, so asInt parses sid and pvid from text; for
        // example, sid=5 gives "5" and then 5.
        val cid = pobj.get("cid").asString
        val sid = pobj.get("sid").asInt
        val pvid = pobj.get("pvid").asInt
        // Counts the status retries shared by all invocations of check.
        var tryCount = 0
        // A missing response or data from checkCustomerRbk is turned into ResponseIsNullException,
        // which reaches the error callback and becomes sendRbkError.
        rbkDisposable = lmService.checkCustomerRbk(pvid,sid,cid).flatMap { it.response?.data?.let { data->
            lmService.createRecurrentPaymentRbk(data.paymentVariantId,data.serviceId,data.customerId)}
            ?: throw ResponseIsNullException("checkCustomerRbk")
        }.map { it.response?.data }
                .subscribe({
                    if(!isAdded) return@subscribe
                    // An absent result, a server error or a blank invoice id all count as failure.
                    // The server's error description is preferred over the generic text, and
                    // nothing is sent if the context is already gone.
                    if(it==null||it.error!=null||it.invoiceId?.trim()?.isEmpty()!!) {
                        context?.getString(R.string.rbk_payment_error)?.let { errorText ->
                            sendPayingFailure(if (it?.error != null) it.error!!.description else errorText)
                        }
                    }else{
                        val invoiceId = it.invoiceId

                        // Declared as a nullable var before it is assigned, so the lambda can
                        // refer to itself to schedule the next poll.
                        var check: (()->Unit)? = null
                        check={
                            lmService.checkRecurrentPaymentRbk(invoiceId!!).consume({
                                result, type->
                                if(isAdded){
                                    if(result.data?.success == true){
                                        sendRbkSuccess()
                                    }else{

                                        // повторная проверка статуса платежа каждые 2 секунды
                                        if(tryCount<=20) {
                                            // Trace: after the first check fails, tryCount goes
                                            // from 0 to 1 and a retry is scheduled. The check that
                                            // fails with tryCount at 20 still retries, and a
                                            // failure at 21 ends in sendRbkError. That makes 22
                                            // checks in all, about 2 seconds apart.
                                            tryCount++
                                            Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe {
                                                check?.invoke()
                                            }
                                        }else{
                                            sendRbkError()
                                        }

                                    }
                                }

                            },{
                                // A failed status request ends polling immediately rather than
                                // retrying.
                                sendRbkError()
                            })
                        }
                        check()
                    }
                },{
                    sendRbkError()
                })
    }

    /**
     * Both RBK helpers guard with isAdded because getString needs the fragment to be attached to a
     * context.
     */
    fun sendRbkError(){
        if(isAdded){
            sendPayingFailure(getString(R.string.rbk_payment_error))
        }
    }
    fun sendRbkSuccess(){
        if(isAdded){
            sendPaymentSuccess(getString(R.string.rbk_payment_success))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing drops the first RBK chain if it is still pending; the success callback also
        // returns early when the fragment is no longer added.
        rbkDisposable?.dispose()
        // The finishPayment result is still published to the waiting screens; only this window's
        // dialog goes with it, so the late result finds none to dismiss.
        dismissProgressDialog()
        mProgressDialog = null
    }

    /**
     * Sends the return URL without its query, the query converted to JSON and the original POST
     * JSON to payment/finishPayment. The response is then handled the way a server API listener
     * would: analytics events, session data and counters are applied, then success or failure is
     * chosen from response.status.
     */
    private fun defaultFinish(receivedUrl: String){
        val receivedUrl = URL(receivedUrl)
        val urlQuery = receivedUrl.query

        val jsonString = parseQueryToJsonString(urlQuery)

        val postParamsJson = arguments!!.getString(POST_PARAMS_JSON_KEY)

        val urlWithoutGetParam = getUrlWithoutQuery(receivedUrl)

        // data_get and data_post are left out when they are empty, so a return URL without a query
        // sends only return_url.
        val params = Bundle().apply {
            putString("return_url",
                    urlWithoutGetParam)
            if (!TextUtils.isEmpty(jsonString)) {
                putString("data_get", jsonString)
            }
            if (!TextUtils.isEmpty(postParamsJson)) {
                putString("data_post",postParamsJson)
            }
        }
        val request = Request<FinishPaymentData>(newMainUrl + "payment/finishPayment", params, 0L, false)

        val job = Job()
        // The coroutine starts on the main thread so that the result handling and RxBus publishing
        // run there, and only the network call moves to IO.
        CoroutineScope(Dispatchers.Main + job).launch {
            val requestUrl = request.url
            val requestParams = request.params
            val threshold = request.threshold
            val muteErrors = request.muteErrors
            val result = withContext(Dispatchers.IO) {
                RequestUtils.request(requestUrl, requestParams, threshold) {
                    OnServerApiResponseListener.GSON.fromJson(it, FinishPaymentData::class.java)
                }
            }
            val requestError = result.error
            val response = result.data
            if (requestError == null) {
                // A call that succeeded but could not be parsed is reported as
                // API_RESPONSE_EXCEPTION, and the failure is published through the callback.
                if(response == null) onErrorToGettingResult(requestUrl, result.params, requestParams, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION),muteErrors,{sendPayingFailure("")})
                else {
                    // Session side effects are applied only for a successful error code, before
                    // the payment status is looked at.
                    if (ServerResponseErrors.isSuccess(response.errorCode)) {

                        sendAppMetricaEvent(response.appMetricaEvent)
                        if (response.multiEvent != null) {
                            for (event in response.multiEvent!!) {
                                sendAppMetricaEvent(event)
                            }
                        }
                        UserPersisted.saveMailConfirmStatus(response.isUnconfirmedEmail)
                        // Only a non-empty session id replaces the stored one.
                        if (response.sessionId != null && response.sessionId.isNotEmpty()) {
                            UserPersisted.saveSessionId(response.sessionId)
                        }
                        updateCounters(response.entityNew, response.warningData, result.type)

                        val finishPaymentData = response
                        if(finishPaymentData.response == null){
                            sendPayingFailure("")
                        }else{
                            // Only the exact string "1" counts as a successful payment; any other
                            // status publishes the server message as a failure.
                            if ("1" == finishPaymentData.response.status) {
                                sendPaymentSuccess(finishPaymentData.response.message)
                            } else {
                                sendPayingFailure(finishPaymentData.response.message)
                            }
                        }
                    } else {
                        // For custom error codes the raw JSON is parsed again as
                        // EntityCustomErrorData to reach the modal or message text.
                        if (ServerResponseErrors.getError(response.errorCode) === ServerResponseErrors.CUSTOM_ERROR
                                || ServerResponseErrors.getError(response.errorCode) === ServerResponseErrors.CUSTOMIZE_INFO_DIALOG) {
                            val entity = OnServerApiResponseListener.GSON.fromJson(
                                    result.json,
                                    EntityCustomErrorData::class.java
                            )

                            if (entity.customError.dataForModal != null) {
                                ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(entity.customError.dataForModal.text)

                                // A modal is shown over RxBus unless the request mutes errors, and
                                // the payment is reported as failed either way.
                                if (!muteErrors) {
                                    RxBus.publish("SHOW_CUSTOM_INFO_DIALOG", entity.customError.dataForModal)
                                }
                                sendPayingFailure("")
                            } else {
                                onErrorToGettingResult(requestUrl, result.params, requestParams, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                                        .setCustomMessage(entity.customError.customErrorMessage),muteErrors,{sendPayingFailure("")})
                            }
                        } else {
                            // For other error codes, the numeric code itself becomes the error
                            // message.
                            onErrorToGettingResult(requestUrl, result.params, requestParams, ServerApiRequest.RequestError(ServerApiException.API_RESPONSE_EXCEPTION)
                            .setCustomMessage(response.errorCode.toString()),muteErrors,{sendPayingFailure("")})
                        }
                    }
                }
            } else {
                onErrorToGettingResult(requestUrl, result.params, requestParams, requestError,muteErrors,{sendPayingFailure("")})
            }
        }
        // Lets the Request cancel the coroutine through its cancel hook.
        request.cancel = { job.cancel() }

    }
    /**
     * Преобразование GET-параметров в JSON-строку
     * @param query GET-параметры
     * @see {@link URL#getQuery()}
     */
    private fun parseQueryToJsonString(query: String?): String {
        // Turns a query such as cid=abc&sid=5 into {"cid":"abc","sid":"5"}; a null or empty query
        // gives "", which callers treat as no data.
        return if ( query.isNullOrEmpty() ) ""
        else "{\"" + query
                .replace(Regex("="), "\":\"")
                .replace(Regex("&"), "\",\"") + "\"}"
    }

    private var mProgressDialog: ProgressDialog? = null

    /**
     * Shared by both outcome methods and onDestroy; dismiss is skipped when no dialog has been
     * shown.
     */
    private fun dismissProgressDialog() {
        if (mProgressDialog != null) mProgressDialog!!.dismiss()
    }

    fun sendPaymentSuccess(message: String?) {
        // The general event always carries a String, with "" standing for a null message.
        RxBus.publish(PAYMENT_IS_SUCCESS, message ?: "")
        // and under the paid service's name (PaidServiceKt), where its screens listen: as an event (ClubCardFragment, the money
        // box, the uplist) and as a message (PaymentCardFragment, TariffPromotionFragment, SelectServiceFragment); both are needed
        val event = getSuccessEventNameByService(PaidService.getServiceById(requireArguments().getInt(PAID_SERVICE_KEY)))
        RxBus.publish(event, message ?: "")
        RxBus.publish(event)
        dismissProgressDialog()
    }

    fun sendPayingFailure(message: String?) {
        // The service-specific error event is published without a payload, unlike the general
        // failure event.
        RxBus.publish(PAYMENT_IS_FAILED, message ?: "")
        RxBus.publish(getErrorEventNameByService(PaidService.getServiceById(requireArguments().getInt(PAID_SERVICE_KEY))))
        dismissProgressDialog()
    }

    override fun getFragmentName(context: Context): String {
        // A WINDOW_NAME argument that is not a String throws here.
        return (arguments?.get(WINDOW_NAME) as String?) ?: context.getString(R.string.club_card_pay)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return getFragmentName(context)
    }

    override fun isScrollable() = false

    /**
     * The screen hides the bottom app bar, shows the toolbar shadow, is not scrollable and is
     * never a root screen.
     */
    override fun canShowBottomAppBar(): Boolean {
        return false
    }

    override fun canShowToolbarShadow(): Boolean {
        return true
    }

    override fun hasNotEndedActions(): Boolean {
        return false
    }

    override fun isRootScreen(): Boolean {
        return false
    }

    override fun notifyBackPressed() {}

    override fun onResumeFragment() {}
}

// The main LmServiceApi has no RBK calls; these send the same requests as the old family's
// CheckCustomerRbkRequest, CreateRecurrentPaymentRbkRequest and checkRecurrentPaymentRbk.
private fun LmServiceApi.checkCustomerRbk(paymentVariantId: Int, serviceId: Int, cId: String): Observable<Response<CheckCustomerRbkResponse>> =
    withApiArgs(Bundle()) { it.put("payment_variant_id", paymentVariantId).put("service_id", serviceId).put("customer_id", cId)
        // Puts payment_variant_id, service_id and customer_id into the request arguments and
        // passes them, as a string, to observe for payment/checkCustomerRbk/.
        object : OnServerApiResponseListener<CheckCustomerRbkResponse>() {}.observe("${newMainUrl}payment/checkCustomerRbk/", it.getAsString(), 0L, false) }

private fun LmServiceApi.createRecurrentPaymentRbk(paymentVariantId: Long, serviceId: Long, customerId: String): Observable<Response<CreateRecurrentPaymentRBKResponse>> =
    withApiArgs(Bundle()) { it.put("payment_variant_id", paymentVariantId).put("service_id", serviceId).put("customer_id", customerId)
        // Takes the Long ids that checkCustomerRbk returns, rather than the Int ids parsed from
        // the URL, and targets payment/createRecurrentPaymentRbk/.
        object : OnServerApiResponseListener<CreateRecurrentPaymentRBKResponse>() {}.observe("${newMainUrl}payment/createRecurrentPaymentRbk/", it.getAsString(), 0L, false) }

private fun LmServiceApi.checkRecurrentPaymentRbk(invoiceId: String): Observable<Response<CheckRecurrentPaymentRBKResponse>> =
    withApiArgs(Bundle()) { it.put("invoice_id", invoiceId)
        // Sends only invoice_id; rbkFinish calls this repeatedly while polling, and each call
        // builds a new request.
        object : OnServerApiResponseListener<CheckRecurrentPaymentRBKResponse>() {}.observe("${newMainUrl}payment/checkRecurrentPaymentRbk/", it.getAsString(), 0L, false) }
