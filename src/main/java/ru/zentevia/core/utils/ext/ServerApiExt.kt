/*
 * Wraps ServerApi requests in RxJava Observables and adds helpers that split each Response into
 * success or error callbacks. Each request helper creates an anonymous OnServerApiResponseListener
 * tied to an activity, a fragment or nothing. It passes the emitter to the listener through
 * setEmitter and calls ServerApi.request inside Observable.create, so the request is made at
 * subscription. Results come back through emit and onEmitterNextComplete as Response values, and
 * the consume family routes them by withSuccess. OmitError variants switch off the no-connection
 * dialog on the listener, and buildServerBundle merges caller arguments into the base bundle from
 * ServerApi.getBundle.
 */
package ru.zentevia.core.utils.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.io.Serializable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.errors.ErrorBundle
import ru.zentevia.utils.NetworkUtils

import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiRequestConfig

/**
 * Delegates to consumeListenErrorWithResponse, so the error callback receives the whole failed
 * Response, including its errorBundle.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: (Response<T>) -> (Unit)
): Disposable = consumeListenErrorWithResponse(onSuccess, onError)

/**
 * onError::run adapts the Runnable to the () -> Unit parameter that consumeListenError expects.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: Runnable // a lambda literal goes to the (Response<T>) overload; a () -> Unit value comes here
): Disposable = consumeListenError(onSuccess, onError::run)

/**
 * Failed responses reach no callback here, so an error passes without any visible effect for the
 * subscriber.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (T, responseType: ResponseType) -> (Unit)
): Disposable = consumeOnlySuccess(onSuccess)

/**
 * Runs synchronously on a Response already in hand, with no subscription and no Disposable.
 */
fun <T : EntityDefaultData> Response<T>.consume(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: (Response<T>) -> (Unit)
) {
    if (withSuccess()) {
        // The !! throws NullPointerException if withSuccess reports success while response is
        // null.
        onSuccess(response!!, responseType)
    } else onError(this)
}

/**
 * onError gets the exception and message from errorBundle; both are null when errorBundle itself
 * is null.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: (ServerApiException?, String?) -> (Unit)
): Disposable = subscribe { response: Response<T> ->
    if (response.withSuccess()) {
        onSuccess(response.response!!, response.responseType)
    } else onError(response.errorBundle?.exception, response.errorBundle?.errorMessage)
}

/**
 * Для подписки только на успешные запросы
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consumeOnlySuccess(
    onSuccess: (T, responseType: ResponseType) -> (Unit)
): Disposable = subscribe { response: Response<T> ->
    if (response.withSuccess()) {
        onSuccess(response.response!!, response.responseType)
    }
}

/**
 * Для подписки на запросы, когда нужен единый обработчик ошибок
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consumeListenError(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: () -> (Unit)
): Disposable = subscribe { response: Response<T> ->
    if (response.withSuccess()) {
        onSuccess(response.response!!, response.responseType)
    } else onError()
}

/**
 * Для подписки на запросы, когда нужно более детальное прослушивание ошибок
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consumeListenErrorWithResponse(
    onSuccess: (T, responseType: ResponseType) -> (Unit),
    onError: (Response<T>) -> (Unit)
): Disposable = subscribe { response: Response<T> ->
    if (response.withSuccess()) {
        onSuccess(response.response!!, response.responseType)
    } else onError(response)
}

/**
 * Для подписки на запросы, когда нужно более детальное прослушивание ошибок,
 * с сохранением PrepareCall, который освобождается вместе с подпиской
 */
inline fun <reified T : EntityDefaultData> PrepareCallObservable<T>.consume(
    crossinline onSuccess: (T, responseType: ResponseType) -> (Unit),
    crossinline onError: (Response<T>) -> (Unit)
): Disposable {
    // The listener is bound to the fragment stored on this PrepareCallObservable.
    val listener = object : OnServerApiResponseListener<T>(fragment) {}
    val observable: Observable<Response<T>> = Observable.create {
        // Keeps the PrepareCall returned by ServerApi.request on the receiver so that
        // disposeWithPrepareCall can release it later.
        prepareCall = ServerApi.request(bundle, listener.setEmitter(it))
    }
    // The subscription is stored on the receiver rather than returned directly, so callers can
    // only cancel it through the wrapper below.
    disposable =
        observable.subscribe {
            if (it.withSuccess()) {
                onSuccess(it.response!!, it.responseType)
            } else onError(it)
        }

    // Returning a wrapper makes dispose also release the stored PrepareCall, not only the Rx
    // subscription.
    return object : Disposable {
        /**
         * Reports false while disposable is still null.
         */
        override fun isDisposed(): Boolean = disposable?.isDisposed ?: false
        override fun dispose() = disposeWithPrepareCall()
    }
}

/** Получение адреса основного бэка из NetworkUtils. ([NetworkUtils.getBaseUrl])
 */
fun getMainUrl(): String {
    return NetworkUtils.getBaseUrl()
}

fun getNewMainUrl(): String {
    return NetworkUtils.getNewBaseUrl()
}

/** [getMainUrl] as a property. */
val mainUrl: String
    /**
     * JvmName renames the getter to mainUrl for Java callers, because the default name getMainUrl
     * would clash on the JVM with the top-level function of the same name.
     */
    @JvmName("mainUrl") get() = getMainUrl()

/** [getNewMainUrl] as a property. */
val newMainUrl: String
    /**
     * Same renaming as mainUrl, avoiding a clash with getNewMainUrl.
     */
    @JvmName("newMainUrl") get() = getNewMainUrl()

/**
 * Используется для того, чтобы кастомизировать запросы.
 */
inline fun initServerApi(context: Context?, build: ServerApiRequestConfig.Builder.() -> Unit) =
    ServerApi.init(ServerApiRequestConfig.Builder(context).also { build(it) }.build())

/**
 * Sends a request by explicit url, args and threshold instead of a Bundle; asyncRequest is passed
 * through unchanged.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(
    url: String,
    args: String,
    threshold: Long,
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    Observable.create { ServerApi.request(url, args, threshold, setEmitter(it), asyncRequest) }

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(
    url: String,
    args: String,
    threshold: Long,
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    Observable.create {
        // setEmitter and setShowNoConnectionDialog are chained, and ServerApi.request receives the
        // value returned by that chain.
        ServerApi.request(url, args, threshold, setEmitter(it).setShowNoConnectionDialog(false), asyncRequest)
    }

/**
 * Sends an empty Bundle, so only what the listener or ServerApi adds reaches the request.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(): Observable<Response<T>> =
    Observable.create { ServerApi.request(Bundle(), setEmitter(it)) }

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    Observable.create {
        ServerApi.request(
            Bundle(),
            setEmitter(it).setShowNoConnectionDialog(false),
            asyncRequest
        )
    }

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(bundle: Bundle): Observable<Response<T>> =
    Observable.create { ServerApi.request(bundle, setEmitter(it)) }

/**
 * asyncRequest comes before bundle, so a caller that passes only a bundle must name it.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(
    asyncRequest: Boolean = false,
    bundle: Bundle
): Observable<Response<T>> =
    Observable.create { ServerApi.request(bundle, setEmitter(it).setShowNoConnectionDialog(false), asyncRequest) }

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(
    block: Bundle.() -> Unit
): Observable<Response<T>> =
    observe(Bundle().also { block.invoke(it) })

/**
 * The default here is true, unlike the other OmitError overloads. For example, getOmitError with
 * only pairs, whether or not it has a fragment or activity, sends the request with asyncRequest
 * true, while getOmitError(activity) sends it with false.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(
    asyncRequest: Boolean = true,
    block: Bundle.() -> Unit
): Observable<Response<T>> =
    observeOmitError(asyncRequest, Bundle().also { block.invoke(it) })

fun <T : EntityDefaultData> OnServerApiResponseListener.ResponseBundle<T>?.emit(
    emitter: ObservableEmitter<Response<T>>?
) {
    // A null bundle emits nothing and leaves the emitter open.
    this ?: return
    onEmitterNextComplete(emitter, this)
}

fun <T : EntityDefaultData> onEmitterNextComplete(
    emitter: ObservableEmitter<Response<T>>?,
    responseBundle: OnServerApiResponseListener.ResponseBundle<T>?
) {
    // A null responseBundle turns into all-null fields, which produces an empty Response and no
    // onComplete.
    onEmitterNextComplete(
        emitter,
        responseBundle?.data,
        responseBundle?.responseType,
        responseBundle?.exception,
        responseBundle?.errorMessage
    )
}

fun <T : EntityDefaultData> onEmitterNextComplete(
    emitter: ObservableEmitter<Response<T>>?,
    response: T?,
    responseType: ResponseType?,
    serverApiException: ServerApiException?,
    errorMessage: String?
) {
    // onNext fires for both success and failure; the exception and message always travel inside a
    // new ErrorBundle, even when both are null.
    emitter?.onNext(Response(response, ErrorBundle(serverApiException, errorMessage), responseType))
    // The stream completes only when data is present. For example, data null with an exception
    // emits one error Response and leaves the Observable open for the listener to emit again.
    response ?: return
    emitter?.onComplete()
}

/**
 * Builds the server bundle, merging any given bundle, and hands it to block, which returns the
 * result.
 */
inline fun <T> withApiArgs(bundle: Bundle? = null, block: (Bundle) -> T): T {
    return block(buildServerBundle(bundle))
}

fun buildServerBundle(emptyBundle: Bundle? = null): Bundle {
    return ServerApi.getBundle().bundle.build().apply {
        // Caller entries are copied over the base bundle, so a caller key overrides the same key
        // from ServerApi.getBundle.
        emptyBundle?.let { putAll(it) }
        // This runs after putAll, so app_sub_type is set to huawei even when the caller supplied
        // its own value.
        if ("huawei".contains("huawei")) putString("app_sub_type", "huawei")
    }
}

/** Предпочтительные функции для получения данных  с сервера.
 * Вызывают отображение ошибок.
 *
 * Для работы функций необходимо наличие активити([Activity]), фрагмента([Fragment]),
 * при необходимости указать url, args и threshold([ServerApi.request]),
 * либо созданного [Bundle], либо лямбду где надо добавить аргументы в теле.
 *
 * Функции с добавлением *OmitError* не вызывают ошибки или окна об ошибке.
 *
 * ##  Пример 1:
 *      * get<AccountInfoEntity>(activity,
 *          "app_module" to "rating_api",
 *          "app_action" to "get_ratings",
 *          "hashImplode" to "123:123") *
 *
 * ##  Пример 2:  *
 *      * get<AccountInfoEntity>(fragment,
 *          "hashImplode" to "123:123") *
 *
 * ##  Пример 3: *
 *      getWithUrlOmitError<AccountInfoEntity>(url,  args, threshold) *
 *
 * ##  Пример 4:  *
 *      get<AccountInfoEntity>(activity, bundle) *
 *
 * ##  Пример 5:  *
 *      get<AccountInfoEntity>(fragment, bundle)* *
 */
inline fun <reified T : EntityDefaultData> get(
    activity: Activity?,
    noinline block: Bundle.() -> Unit
): Observable<Response<T>> = object : OnServerApiResponseListener<T>(activity) {}.observe(block)

/**
 * Для отправки запросов с использованием [Pair], который затем отправится в [Bundle]
 */
inline fun <reified T : EntityDefaultData> get(
    activity: Activity?,
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>(activity) {}.observe {
    // Pairs are written in order, so a repeated key keeps the value of its last pair.
    args.forEach { put(it.first, it.second) }
}

inline fun <reified T : EntityDefaultData> get(
    fragment: Fragment?,
    noinline block: Bundle.() -> Unit
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}.observe(block)

/**
 * Для отправки запросов с использованием [Pair], который затем отправится в [Bundle]
 */
inline fun <reified T : EntityDefaultData> get(
    fragment: Fragment?,
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>(fragment) {}.observe {
    // Same pair-to-Bundle copy as the activity overload, with the listener bound to the fragment
    // instead.
    args.forEach { put(it.first, it.second) }
}

inline fun <reified T : EntityDefaultData> get(activity: Activity?, bundle: Bundle): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(activity) {}.observe(bundle)

inline fun <reified T : EntityDefaultData> get(fragment: Fragment?, bundle: Bundle): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}.observe(bundle)

/**
 * threshold defaults to 0 and fragment to null, so the listener then has no host to show errors
 * on.
 */
inline fun <reified T : EntityDefaultData> getWithUrl(
    url: String,
    args: String,
    threshold: Long = 0,
    fragment: Fragment? = null,
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}
        .observe(url, args, threshold, asyncRequest)

inline fun <reified T : EntityDefaultData> getWithUrlOmitError(
    url: String,
    args: String,
    threshold: Long = 0,
    fragment: Fragment? = null,
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}
        .observeOmitError(url, args, threshold, asyncRequest)

inline fun <reified T : EntityDefaultData> getOmitError(
    activity: Activity?,
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>(activity) {}.observeOmitError {
    args.forEach { put(it.first, it.second) }
}

/**
 * Sends an empty Bundle with the no-connection dialog disabled.
 */
inline fun <reified T : EntityDefaultData> getOmitError(
    activity: Activity?,
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(activity) {}
        .observeOmitError(asyncRequest)

/**
 * Because asyncRequest comes before bundle, a caller that passes only fragment and bundle must
 * name the bundle argument.
 */
inline fun <reified T : EntityDefaultData> getOmitError(
    fragment: Fragment?,
    asyncRequest: Boolean = false,
    bundle: Bundle
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}
        .observeOmitError(asyncRequest, bundle)

/**
 * Since args follows a defaulted parameter, pairs passed positionally after fragment need
 * asyncRequest given first, or the pairs must be passed by name.
 */
inline fun <reified T : EntityDefaultData> getOmitError(
    fragment: Fragment?,
    asyncRequest: Boolean = false,
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>(fragment) {}
    .observeOmitError(asyncRequest) { args.forEach { put(it.first, it.second) } }

inline fun <reified T : EntityDefaultData> get(fragment: Fragment?): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(fragment) {}.observe()

inline fun <reified T : EntityDefaultData> get(activity: Activity?): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>(activity) {}.observe()

/**
 * The listener is created with no activity or fragment.
 */
inline fun <reified T : EntityDefaultData> getOmitError(
    asyncRequest: Boolean = false
): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>() {}.observeOmitError(asyncRequest)

inline fun <reified T : EntityDefaultData> get(noinline block: Bundle.() -> Unit) =
    object : OnServerApiResponseListener<T>() {}.observe(block)

/**
 * Pairs go through the block-based observe, so asyncRequest is not passed and the dialog setting
 * stays unchanged.
 */
inline fun <reified T : EntityDefaultData> get(
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>() {}.observe { args.forEach { put(it.first, it.second) } }

inline fun <reified T : EntityDefaultData> getOmitError(
    vararg args: Pair<String, Serializable>
) = object : OnServerApiResponseListener<T>() {}.observeOmitError { args.forEach { put(it.first, it.second) } }

/**
 * Same as get(activity) but with a listener that has no host, sending an empty Bundle.
 */
inline fun <reified T : EntityDefaultData> get(): Observable<Response<T>> =
    object : OnServerApiResponseListener<T>() {}.observe()
