/*
 * Loads landing page data over the network, turns the raw response into LandingData through the
 * injected Parser, and hands the result or a failure to callbacks. Only the latest request's
 * subscription is kept, and onDestroy disposes it so no callback runs after teardown. The class
 * also bumps the persisted cart counter.
 */
package ru.zentevia.presentation.fragment.landing.model

import io.reactivex.disposables.Disposable
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.consume
import ru.zentevia.presentation.fragment.landing.Contract

internal class Model(
    private val parser: Parser
) {

    private var landingDataDisposable: Disposable? = null

    fun loadLandingData(
        id: Any,
        onSuccess: (result: Contract.LandingData) -> Unit,
        onError: () -> Unit
    ) {
        // A String id uses the string overload; any other value is cast to Long, so an Int or
        // other type throws here before any request starts.
        if (id is String) {
            landingDataDisposable = getLmService().getLandingData(id)
                .consume({ result, _ ->
                    onSuccess(parser.parseRawData(result.data!!))
                }, { _, _ ->
                    onError()
                })
        } else {
            landingDataDisposable = getLmService().getLandingData(id as Long)
                .consume({ result, _ ->
                    onSuccess(parser.parseRawData(result.data!!))
                }, { _, _ ->
                    onError()
                })
        }
    }

    fun incrementCartCounter() {
        // Reads the stored value and writes it back plus one, so a stored 4 becomes 5.
        UserPersisted.saveCartCounter(UserPersisted.getCartCounter() + 1)
    }

    fun onDestroy() {
        // Only an active subscription is disposed; a call before any load, or after completion,
        // does nothing.
        if (landingDataDisposable != null && !landingDataDisposable!!.isDisposed) {
            landingDataDisposable!!.dispose()
        }
    }
}
