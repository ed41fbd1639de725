/*
 * Adapts a no-argument error callback into a RequestError handler that ignores the error itself.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal
class AddToCartErrorHandler2(
    private val error: () -> Unit,
) : (ServerApiRequest.RequestError) -> Unit {

    override fun invoke(it: ServerApiRequest.RequestError) {
        error()
    }
}
