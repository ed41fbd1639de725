/*
 * Wraps a no-argument action as a RequestError callback that ignores the error.
 */
package ru.zentevia.fragment.looks.lookpage.model

import server.ServerApiRequest

internal inline fun errorCallback2(crossinline errorInlined: () -> Unit): (ServerApiRequest.RequestError) -> Unit = { _ -> errorInlined() }
