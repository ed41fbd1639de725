/*
 * Wraps an error callback as a RequestError handler; the error argument is never read.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal
class AddToCartErrorHandler3(
    private val error: () -> Unit,
) : (ServerApiRequest.RequestError) -> Unit {

    override fun invoke(it: ServerApiRequest.RequestError) {
        error()
    }
}
