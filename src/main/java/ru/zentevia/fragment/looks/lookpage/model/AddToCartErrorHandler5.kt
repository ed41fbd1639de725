/*
 * Lets a no-argument error callback serve as a RequestError handler, ignoring its argument.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal
class AddToCartErrorHandler5(
    private val error: () -> Unit,
) : (ServerApiRequest.RequestError) -> Unit {

    override fun invoke(it: ServerApiRequest.RequestError) {
        error()
    }
}
