/*
 * Adapts a plain action into a RequestError handler that drops the error.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal inline fun errorCallback4(crossinline errorInlined: () -> Unit): (ServerApiRequest.RequestError) -> Unit = { _ -> errorInlined() }
