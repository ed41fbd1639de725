package ru.zentevia.common.rxBus

import io.reactivex.disposables.Disposable
import io.reactivex.internal.observers.LambdaObserver
import unnamed.CommandListener
import unnamed.ValueFunction
import unnamed.VoidAction

/**
 * Collects every subscription it creates so one dispose() call releases them all.
 */
@Suppress("UNCHECKED_CAST")
class RxBusSession : Disposable {
    @JvmField
    val subscriptions: ArrayList<Disposable> = ArrayList()

    fun subscribeMessage(event: String, action: () -> Unit) {
        val disposableHandle = RxBus.observeString(event).subscribe { action() }

        subscriptions.add(disposableHandle)
    }

    fun subscribeEvent(event: String, callback: ValueFunction) {
        val disposableHandle = RxBus.observeEvent(event).subscribe(callback::invoke)

        subscriptions.add(disposableHandle)
    }

    fun subscribeState(event: String, action: VoidAction) {
        val disposableHandle = RxBus.observeString(event).subscribe { action.invoke() }

        subscriptions.add(disposableHandle)
    }

    // The session counts as disposed once it holds no subscriptions.
    override fun isDisposed(): Boolean {
        return subscriptions.isEmpty()
    }

    override fun dispose() {
        subscriptions.forEach {
            it.dispose()
        }

        // Clearing after disposing makes isDisposed() true and turns a second dispose() into a
        // no-op.
        subscriptions.clear()
    }

    fun subscribeCommand(event: String, listener: CommandListener) {
        val disposableHandle = RxBus.observeEvent(event).subscribe { listener.invoke(it) }

        subscriptions.add(disposableHandle)
    }

    /**
     * The returned observer also stays in subscriptions; pass it to removeObserver to drop it from
     * the session.
     */
    fun subscribeMessageForResult(event: String, action: () -> Unit): LambdaObserver<String> {
        // subscribe(Consumer) hands back the LambdaObserver it subscribed.
        val disposableHandle = RxBus.observeString(event).subscribe { action() } as LambdaObserver<String>

        subscriptions.add(disposableHandle)

        return disposableHandle
    }

    fun subscribeEventForResult(event: String, callback: ValueFunction): LambdaObserver<Any> {
        val disposableHandle = RxBus.observeEvent(event).subscribe(callback::invoke) as LambdaObserver<Any>

        subscriptions.add(disposableHandle)

        return disposableHandle
    }

    fun registerTarget(target: Any, event: String) {
        RxBus.postEvent(target, event)
    }

    fun post(event: String) {
        RxBus.subject.onNext(event)
    }

    /**
     * Only removes the observer from the list without disposing it, so a later dispose() no longer
     * reaches it.
     */
    fun removeObserver(observer: LambdaObserver<*>) {
        subscriptions.retainAll {
            it != observer
        }
    }

    /** The legacy screens' chained form, written from its callers (the circle view models). */
    fun listen(tag: String, onReceived: () -> Unit): RxBusSession {
        subscriptions.add(RxBus.listenTag(tag).subscribe { onReceived() })
        return this
    }

    fun <T> listen(tag: String, onReceived: (data: T) -> Unit): RxBusSession {
        subscriptions.add(RxBus.listen<T>(tag).subscribe(onReceived))
        return this
    }

    /** The Java form for void lambdas, written from its callers (OkShareHandler, SocialsHandler). */
    fun <T> listen(tag: String, onReceived: RxJavaLambdaSupportArg<T>): RxBusSession {
        subscriptions.add(RxBus.listen<T>(tag).subscribe { onReceived.invoke(it) })
        return this
    }

}

/**
 * Typed form for Kotlin callers: `subscribeEvent<Bundle?>(key) { ... }` or a lambda with a typed
 * parameter. The event object is cast to T; a lambda with an untyped parameter takes the member.
 */
@Suppress("UNCHECKED_CAST")
fun <T> RxBusSession.subscribeEvent(event: String, callback: (T) -> Unit) =
    subscribeEvent(event, ValueFunction { callback(it as T) })
