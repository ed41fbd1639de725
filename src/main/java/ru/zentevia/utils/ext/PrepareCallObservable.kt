/*
 * Ties a pending PrepareCall and an Rx Disposable to a fragment and bundle, so that
 * disposeWithPrepareCall can cancel the call and dispose the subscription together, skipping
 * whichever is null.
 */
package ru.zentevia.utils.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.disposables.Disposable
import ru.zentevia.server.entities.EntityDefaultData
import server.PrepareCall

class PrepareCallObservable<T: EntityDefaultData>(
    val fragment: Fragment?,
    val bundle: Bundle
) {
    var prepareCall: PrepareCall? = null
    var disposable: Disposable? = null

    fun disposeWithPrepareCall() {
        prepareCall?.cancel()
        disposable?.dispose()
    }
}
