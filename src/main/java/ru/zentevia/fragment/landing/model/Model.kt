/*
 * Wraps lmService calls and turns each consume outcome into a plain callback: landing data is
 * parsed into view data, and favorite changes are reported as true or false.
 */
package ru.zentevia.fragment.landing.model

import androidx.fragment.app.Fragment
import ru.zentevia.server.lmService
import ru.zentevia.utils.ext.consume

class Model(
    private val fragment: Fragment,
    private val parser: Parser
) {

    /**
     * A String id uses one request overload, and any other id is cast to Long. Successful data
     * goes through parser.parseRawData into onSuccess.
     */
    fun loadLandingData(id: Any, onSuccess: (List<ViewData>) -> Unit, onError: () -> Unit) {
        if (id is String) {
            lmService.getLandingData(id).consume(
                { result, _ ->
                    onSuccess(parser.parseRawData(result.data!!))
                },
                { _, _ -> onError() }
            )
        } else {
            lmService.getLandingData(id as Long).consume(
                { result, _ ->
                    onSuccess(parser.parseRawData(result.data!!))
                },
                { _, _ -> onError() }
            )
        }
    }

    /**
     * Any success callback gives true and any error gives false, and the response details are
     * discarded.
     */
    fun addInFavorites(objectId: Long, onResult: (Boolean) -> Unit) {
        lmService.appendToFavorites(objectId).consume(
            { _, _ ->
                onResult(true)
            },
            { _, _ -> onResult(false) }
        )
    }

    /**
     * Reports through onResult in the same way as addInFavorites.
     */
    fun removeFromFavorites(objectId: Long, onResult: (Boolean) -> Unit) {
        lmService.removeFromFavorites(objectId).consume(
            { _, _ ->
                onResult(true)
            },
            { _, _ -> onResult(false) }
        )
    }
}
