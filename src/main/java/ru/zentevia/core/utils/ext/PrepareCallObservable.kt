/*
 * Keeps a fragment, a bundle and the pending PrepareCall and Rx subscription for one request, so
 * both can be stopped with one call.
 */
package ru.zentevia.core.utils.ext

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import server.PrepareCall

class PrepareCallObservable<T : EntityDefaultData>(
    val fragment: Fragment?,
    val bundle: Bundle
) {
    var prepareCall: PrepareCall? = null
    var disposable: Disposable? = null

    /**
     * A null field is skipped, and neither field is cleared afterwards.
     */
    fun disposeWithPrepareCall() {
        prepareCall?.cancel()
        disposable?.dispose()
    }
}
