/*
 * Turns a plain error callback into a RequestError handler, discarding the error's details
 * entirely.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal
class AddToCartErrorHandler4(
    private val error: () -> Unit,
) : (ServerApiRequest.RequestError) -> Unit {

    override fun invoke(it: ServerApiRequest.RequestError) {
        error()
    }
}
