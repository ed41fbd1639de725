/*
 * Keeps Rx subscriptions by name; dispose ends every non-null one, then empties the map.
 */
package ru.zentevia.viewmodel

import io.reactivex.disposables.Disposable

import java.util.concurrent.ConcurrentHashMap

abstract class ViewModelDisposables: ViewModel {

    val disposables = ConcurrentHashMap<String, Disposable?>()

    override fun dispose() {
        for((_, disposable) in disposables)
            disposable?.dispose()

        disposables.clear()
    }
}
