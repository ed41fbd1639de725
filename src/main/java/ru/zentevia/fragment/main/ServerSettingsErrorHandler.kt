/*
 * Adapts the error callback of the server settings request to a plain callback: it ignores the
 * exception and message and calls onError.
 */
package ru.zentevia.fragment.main

import server.ServerApiException

internal class ServerSettingsErrorHandler(
    private val onError: () -> Unit
) : (ServerApiException?, String?) -> Unit {

    override fun invoke(exception: ServerApiException?, message: String?) {
        onError()
    }
}
