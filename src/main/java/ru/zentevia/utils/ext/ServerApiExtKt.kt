/*
 * Wraps the ServerApi callback interface in RxJava Observables and adds helpers for reading the
 * resulting Response values. Each request builder creates an OnServerApiResponseListener, gives it
 * the emitter through setEmitter, and calls ServerApi.request inside Observable.create. Because of
 * this, nothing is sent until someone subscribes, and every new subscription sends the request
 * again. Results reach the emitter through onEmitterNextComplete as a Response holding data, an
 * ErrorBundle and a ResponseType. The consume family then uses withSuccess to split each Response
 * between a success lambda and an error lambda.
 */
package ru.zentevia.utils.ext

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable

import java.io.Serializable

import ru.zentevia.model.serverapi.ErrorBundle
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.NetworkUtils

import server.ServerApiCallback as OnServerApiResponseInterface
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import server.ServerApiRequestConfig

/**
 * Starts the request right away, because subscribe is called here, using the receiver's bundle and
 * fragment. It stores the Rx subscription in disposable and the value returned by
 * ServerApi.request in prepareCall. The returned Disposable is a wrapper: isDisposed reads the
 * stored subscription and reports false while none is stored, and dispose goes through
 * disposeWithPrepareCall instead of disposing only the subscription.
 */
inline fun <reified T : EntityDefaultData> PrepareCallObservable<T>.consume(
    noinline onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    noinline onError: (response: Response<T>) -> Unit
): Disposable {
    // The anonymous subclass is created inside a reified inline function, so its generic
    // superclass carries the concrete T of the call site.
    val listener = object : OnServerApiResponseListener<T>(fragment) {}
    disposable = Observable.create<Response<T>> { e ->
        prepareCall = ServerApi.request(bundle, listener.setEmitter(e) as OnServerApiResponseInterface)
    }.subscribe {
        if (it.withSuccess()) {
            // This relies on withSuccess implying a present response; response!! throws inside the
            // subscriber otherwise.
            onSuccess(it.response!!, it.responseType)
        } else {
            onError(it)
        }
    }

    return object : Disposable {

        override fun isDisposed(): Boolean {
            disposable?.let {
                return it.isDisposed
            }
            return false
        }

        override fun dispose() {
            disposeWithPrepareCall()
        }
    }
}

/**
 * Starts from the bundle built by ServerApi's bundle builder and copies the caller's entries on
 * top. Bundle.putAll replaces existing keys, so a caller key that matches a default key wins. With
 * a null argument only the defaults are returned.
 */
fun buildServerBundle(bundle: Bundle? = null): Bundle {
    return ServerApi.getBundle()
        .bundle
        .build()
        .apply { bundle?.let { putAll(it) } }
}

/**
 * Counterpart for a Response already in hand: it runs synchronously, subscribes to nothing and
 * returns no Disposable.
 */
fun <T : EntityDefaultData> Response<T>.consume(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: (response: Response<T>) -> Unit
) {
    if (withSuccess()) {
        onSuccess(response!!, responseType)
    } else {
        onError(this)
    }
}

/**
 * Reduces the error side to the ErrorBundle's exception and message. Either can be null, and both
 * are null when the Response carries no ErrorBundle.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: (serverApiException: ServerApiException?, errorMessage: String?) -> Unit
): Disposable {
    return subscribe {
        if (it.withSuccess()) {
            onSuccess(it.response!!, it.responseType)
        } else {
            onError(it.errorBundle?.exception, it.errorBundle?.errorMessage)
        }
    }
}

/**
 * Overload chosen by an onError lambda that takes the whole Response; it delegates unchanged.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: (response: Response<T>) -> Unit
): Disposable {
    return consumeListenErrorWithResponse(onSuccess, onError)
}

/**
 * Overload chosen by an onError lambda with no parameters, for callers that only need to know a
 * failure happened.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: () -> Unit
): Disposable {
    return consumeListenError(onSuccess, onError)
}

fun <T : EntityDefaultData> Observable<Response<T>>.consume(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit
): Disposable {
    return consumeOnlySuccess(onSuccess)
}

fun <T : EntityDefaultData> Observable<Response<T>>.consumeListenErrorWithResponse(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: (response: Response<T>) -> Unit
): Disposable {
    return subscribe {
        if (it.withSuccess()) {
            onSuccess(it.response!!, it.responseType)
        } else {
            onError(it)
        }
    }
}

fun <T : EntityDefaultData> Observable<Response<T>>.consumeListenError(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit,
    onError: () -> Unit
): Disposable {
    return subscribe {
        if (it.withSuccess()) {
            onSuccess(it.response!!, it.responseType)
        } else {
            onError()
        }
    }
}

/**
 * Failed responses are dropped without any callback, so the caller gets no signal that the request
 * did not succeed.
 */
fun <T : EntityDefaultData> Observable<Response<T>>.consumeOnlySuccess(
    onSuccess: (response: T, responseType: ResponseType?) -> Unit
): Disposable {
    return subscribe {
        if (it.withSuccess()) {
            onSuccess(it.response!!, it.responseType)
        }
    }
}

fun getMainUrl(): String = NetworkUtils.getBaseUrl()

fun getNewMainUrl(): String = NetworkUtils.getNewBaseUrl()

/**
 * The lambda configures the Builder before build, so all settings must be applied inside it;
 * ServerApi.init then receives the finished config.
 */
fun initServerApi(context: Context?, build: ServerApiRequestConfig.Builder.() -> Unit ) {
    val builder = ServerApiRequestConfig.Builder(context)
    build.invoke(builder)

    ServerApi.init(builder.build())
}

/**
 * Same as observe(url, args, ...), except that the listener is told not to show the no-connection
 * dialog.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(url: String, args: String, threshold: Long = 0L, asyncRequest: Boolean = false): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(url, args, threshold, setEmitter(em).setShowNoConnectionDialog(false) as OnServerApiResponseInterface, asyncRequest)
    }
}


/**
 * Sends the given bundle as it is; it does not merge in the buildServerBundle defaults, which
 * withApiArgs does.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(bundle: Bundle): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(bundle, setEmitter(em) as OnServerApiResponseInterface)
    }
}

/**
 * Here asyncRequest comes first and defaults to false, so callers that pass a bundle must name it
 * or pass the flag first.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(asyncRequest: Boolean = false, bundle: Bundle): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(bundle, setEmitter(em).setShowNoConnectionDialog(false) as OnServerApiResponseInterface, asyncRequest )
    }
}

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(url: String, args: String, threshold: Long = 0L, asyncRequest: Boolean = false): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(url, args, threshold, setEmitter(em) as OnServerApiResponseInterface, asyncRequest)
    }
}

/**
 * Sends an empty Bundle, so the request carries no caller arguments, and suppresses the
 * no-connection dialog.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(asyncRequest: Boolean = false): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(Bundle(), setEmitter(em).setShowNoConnectionDialog(false) as OnServerApiResponseInterface, asyncRequest )
    }
}

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(): Observable<Response<T>> {
    return Observable.create<Response<T>> { em ->
        ServerApi.request(Bundle(), setEmitter(em) as OnServerApiResponseInterface)
    }
}

/**
 * A null receiver emits nothing and leaves the emitter open.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener.ResponseBundle<T>?.emit(emitter: ObservableEmitter<Response<T>>?) {
    this?.let {
        onEmitterNextComplete(emitter, this)
    }
}

fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observe(block: Bundle.() -> Unit): Observable<Response<T>> {
    return observe(
        Bundle().apply(block)
    )
}

/**
 * Unlike the other observeOmitError overloads, asyncRequest defaults to true here. The vararg
 * getOmitError entry points that take no asyncRequest argument reach this overload, so they pass
 * asyncRequest = true.
 */
fun <T : EntityDefaultData> OnServerApiResponseListener<T>.observeOmitError(asyncRequest: Boolean = true, block: Bundle.() -> Unit): Observable<Response<T>> {
    return observeOmitError(
        asyncRequest,
        Bundle().apply(block)
    )
}

/**
 * Runs requestProvider with the merged bundle (defaults plus caller entries) as its receiver and
 * returns whatever the provider returns.
 */
fun <T> withApiArgs(bundle: Bundle? = null, requestProvider: Bundle.() -> T): T {
    return with(
        buildServerBundle(bundle),
        requestProvider
    )
}

/**
 * Unpacks the bundle field by field. A null bundle still emits a Response with null data and an
 * ErrorBundle built from nulls, and the stream stays open.
 */
fun <T : EntityDefaultData> onEmitterNextComplete(emitter: ObservableEmitter<Response<T>>?, responseBundle: OnServerApiResponseListener.ResponseBundle<T>?) {
    onEmitterNextComplete(
        emitter,
        responseBundle?.data,
        responseBundle?.responseType,
        responseBundle?.exception,
        responseBundle?.errorMessage
    )
}

/**
 * Each call emits one Response and always builds an ErrorBundle, even when data is present, so a
 * non-null errorBundle does not by itself mean failure. A null emitter makes the whole call do
 * nothing.
 */
fun <T : EntityDefaultData> onEmitterNextComplete(emitter: ObservableEmitter<Response<T>>?, data: T?, type: ResponseType?, e: ServerApiException?, message: String?) {
    emitter?.onNext(
        Response(
            data,
            ErrorBundle(e, message),
            type
        )
    )
    // The stream completes only when data arrived. A Response without data is emitted but the
    // Observable is not completed, so subscribers stay subscribed until they dispose.
    if (data != null) {
        emitter?.onComplete()
    }
}

//entry points

inline fun <reified T : EntityDefaultData> Fragment?.get(vararg args: Pair<String, Serializable>): Observable<Response<T>> {
    // Each pair is written by key into a fresh Bundle, which observe(block) then sends. The
    // receiver fragment, possibly null, goes to the listener.
    return object : OnServerApiResponseListener<T>(this@get) {}.observe {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

/**
 * Unlike the Fragment version, pair values may be null here.
 */
inline fun <reified T : EntityDefaultData> Activity?.get(vararg args: Pair<String, Serializable?>): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>(this@get) {}.observe {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

/**
 * Goes through observeOmitError(block), so asyncRequest is true.
 */
inline fun <reified T : EntityDefaultData> Activity?.getOmitError(vararg args: Pair<String, Serializable>): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>(this@getOmitError) {}.observeOmitError {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

inline fun <reified T : EntityDefaultData> get(vararg args: Pair<String, Serializable?>): Observable<Response<T>> {
    // The listener is built with neither a fragment nor an activity.
    return object : OnServerApiResponseListener<T>() {}.observe {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

inline fun <reified T : EntityDefaultData> getOmitError(vararg args: Pair<String, Serializable>): Observable<Response<T>> {
    // Goes through observeOmitError(block), so asyncRequest is true, and the no-connection dialog
    // is suppressed.
    return object : OnServerApiResponseListener<T>() {}.observeOmitError {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

inline fun <reified T : EntityDefaultData> Fragment?.get(noinline block: Bundle.() -> Unit): Observable<Response<T>> {
    // The block fills a fresh Bundle; no buildServerBundle defaults are added.
    return object : OnServerApiResponseListener<T>(this@get) {}.observe(block)
}

inline fun <reified T : EntityDefaultData> getOmitError(fragment: Fragment?, asyncRequest: Boolean = false, vararg args: Pair<String, Serializable>): Observable<Response<T>> {
    // asyncRequest is passed explicitly, so it defaults to false here, unlike getOmitError(vararg)
    // without a fragment, which gets true.
    return object : OnServerApiResponseListener<T>(fragment) {}.observeOmitError(asyncRequest) {
        args.forEach { pair -> put(pair.first, pair.second) }
    }
}

inline fun <reified T : EntityDefaultData> Activity?.get(noinline block: Bundle.() -> Unit): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>(this@get) {}.observe(block)
}

inline fun <reified T : EntityDefaultData> get(noinline block: Bundle.() -> Unit): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>() {}.observe(block)
}

inline fun <reified T : EntityDefaultData> Fragment?.get(bundle: Bundle): Observable<Response<T>> {
    // The bundle is sent as given.
    return object : OnServerApiResponseListener<T>(this@get) {}.observe(bundle)
}

inline fun <reified T : EntityDefaultData> getOmitError(fragment: Fragment?, asyncRequest: Boolean = false, bundle: Bundle): Observable<Response<T>> {
    // Uses the bundle-taking overload with the flag first; the default here is false.
    return object : OnServerApiResponseListener<T>(fragment) {}.observeOmitError(asyncRequest, bundle)
}

inline fun <reified T : EntityDefaultData> Activity?.get(bundle: Bundle): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>(this@get) {}.observe(bundle)
}

inline fun <reified T : EntityDefaultData> getWithUrl(url: String, args: String, threshold: Long = 0, fragment: Fragment? = null, asyncRequest: Boolean = false): Observable<Response<T>> {
    // url, args and threshold go straight to ServerApi.request; fragment defaults to null.
    return object : OnServerApiResponseListener<T>(fragment) {}.observe(url, args, threshold, asyncRequest)
}

inline fun <reified T : EntityDefaultData> getWithUrlOmitError(url: String, args: String, threshold: Long = 0, fragment: Fragment? = null, asyncRequest: Boolean = false): Observable<Response<T>> {
    // Same as getWithUrl, with the no-connection dialog suppressed.
    return object : OnServerApiResponseListener<T>(fragment) {}.observeOmitError(url, args, threshold, asyncRequest)
}

inline fun <reified T : EntityDefaultData> Fragment?.get(): Observable<Response<T>> {
    // Sends an empty Bundle for the receiver fragment.
    return object : OnServerApiResponseListener<T>(this@get) {}.observe()
}

inline fun <reified T : EntityDefaultData> Activity?.get(): Observable<Response<T>> {
    return object : OnServerApiResponseListener<T>(this@get) {}.observe()
}

inline fun <reified T : EntityDefaultData> getOmitError(activity: Activity?, asyncRequest: Boolean = false): Observable<Response<T>> {
    // Sends an empty Bundle with the no-connection dialog suppressed; asyncRequest defaults to
    // false.
    return object : OnServerApiResponseListener<T>(activity) {}.observeOmitError(asyncRequest)
}

inline fun <reified T : EntityDefaultData> get(): Observable<Response<T>> {
    // Sends an empty Bundle with no fragment or activity attached.
    return object : OnServerApiResponseListener<T>() {}.observe()
}

inline fun <reified T : EntityDefaultData> getOmitError(asyncRequest: Boolean = false): Observable<Response<T>> {
    // Same as get() without arguments, but suppresses the no-connection dialog and forwards
    // asyncRequest, which defaults to false.
    return object : OnServerApiResponseListener<T>() {}.observeOmitError(asyncRequest)
}
