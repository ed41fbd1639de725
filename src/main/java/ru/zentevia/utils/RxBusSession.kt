/*
 * Groups RxBus subscriptions so they can end together: each listen variant subscribes through
 * RxBus and keeps its Disposable in one shared list, and dispose ends them all. Publish calls pass
 * straight to RxBus and return the session for chaining, while listenSimple returns the single
 * Disposable that removeListener can later take.
 */
package ru.zentevia.utils

import io.reactivex.disposables.Disposable
import ru.zentevia.common.rxBus.RxBus

class RxBusSession: Disposable {
    val disposables = ArrayList<Disposable>()
    fun publish(event: Any): RxBusSession {
        RxBus.publish(event)
        return this
    }
    fun publish(tag: String, data: Any): RxBusSession {
        RxBus.publish(tag, data)
        return this
    }
    fun publish(tag: String): RxBusSession {
        RxBus.publish(tag)
        return this
    }

    fun <T> listen(eventType: Class<T>, onReceived: (data: T) -> Unit): RxBusSession {
        disposables.add(RxBus.listen(eventType).subscribe(onReceived))
        return this
    }

    fun listen(tag: String, onReceived: () -> Unit): RxBusSession {
        disposables.add(RxBus.listenTag(tag).subscribe {
            onReceived()
        })
        return this
    }

    /**
     * Returns the subscription rather than the session, for callers that must drop just this
     * listener later.
     */
    fun listenSimple(tag: String, onReceived: () -> Unit): Disposable {
        val disposable = RxBus.listenTag(tag).subscribe {
            onReceived()
        }
        disposables.add(disposable)
        return disposable
    }

    fun <T> listen(tag: String, onReceived: (data: T) -> Unit): RxBusSession {
        disposables.add(RxBus.listen<T>(tag).subscribe(onReceived))
        return this
    }

    fun <T> listenSimple(tag: String, onReceived: (data: T) -> Unit): Disposable {
        val disposable = RxBus.listen<T>(tag).subscribe(onReceived)
        disposables.add(disposable)
        return disposable
    }

    /**
     * The event is cast to T unchecked here.
     */
    fun <T> listen(tag: String, onReceived: RxJavaLambdaSupportArg<T>):  RxBusSession {
        disposables.add(RxBus.listen(tag).subscribe { event ->
            onReceived.invoke(event as T)
        })
        return this
    }

    fun listen(tag: String, onReceived: RxJavaLambdaSupport):  RxBusSession {
        disposables.add(RxBus.listenTag(tag).subscribe {
            onReceived.invoke()
        })
        return this
    }

    override fun dispose() {
        disposables.forEach {
            it.dispose()
        }

        disposables.clear()
    }


    /**
     * Only drops the entry from the list without disposing it, so ending that subscription is left
     * to the caller.
     */
    fun removeListener(listener: Disposable) {
        disposables.retainAll { it != listener }
    }

    /**
     * True whenever the list is empty: on a fresh session, after dispose, or once every listener
     * is removed.
     */
    override fun isDisposed(): Boolean {
        return disposables.isEmpty()
    }
}
